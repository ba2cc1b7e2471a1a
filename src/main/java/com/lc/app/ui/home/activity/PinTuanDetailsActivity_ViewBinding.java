/*
 * Binds PinTuanDetailsActivity's 25 view fields, including two RecyclerViews, a CardView and a
 * CountDownView, by finding each id in a view tree and casting it to the field's type. unbind sets
 * the same 25 fields back to null and drops the activity reference, so it can run only once. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set when it runs. Adding a bound field needs a matching lookup in the constructor and a
 * matching null assignment in unbind.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class PinTuanDetailsActivity_ViewBinding implements Unbinder {
    private PinTuanDetailsActivity target;

    /**
     * Searches the whole window, so it works only after the activity has called setContentView
     * with the layout that holds these ids.
     */
    public PinTuanDetailsActivity_ViewBinding(PinTuanDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view can be any root that contains all 25 ids; lookups happen once here and are
     * not repeated later.
     */
    public PinTuanDetailsActivity_ViewBinding(PinTuanDetailsActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a missing id or a wrong view class in the
        // layout is reported against the field that needs it.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.pintuanSuccessRecycle = Utils.findRequiredViewAsType(source, R.id.pintuan_success_recycle, "field 'pintuanSuccessRecycle'", RecyclerView.class);
        target.goodTuijianRecycle = Utils.findRequiredViewAsType(source, R.id.good_tuijian_recycle, "field 'goodTuijianRecycle'", RecyclerView.class);
        target.imgPintuanSuccess = Utils.findRequiredViewAsType(source, R.id.img_pintuan_success, "field 'imgPintuanSuccess'", ImageView.class);
        target.imgPintuanIng = Utils.findRequiredViewAsType(source, R.id.img_pintuan_ing, "field 'imgPintuanIng'", ImageView.class);
        target.imgPintuanFail = Utils.findRequiredViewAsType(source, R.id.img_pintuan_fail, "field 'imgPintuanFail'", ImageView.class);
        target.mineAvatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mineAvatar'", ImageView.class);
        target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CardView.class);
        target.pintuanName = Utils.findRequiredViewAsType(source, R.id.pintuan_name, "field 'pintuanName'", TextView.class);
        target.tvPintuanNum = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_num, "field 'tvPintuanNum'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.pintuanSuccess = Utils.findRequiredViewAsType(source, R.id.pintuan_success, "field 'pintuanSuccess'", TextView.class);
        target.tv_pintuan_success = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_success, "field 'tv_pintuan_success'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        // miaoshaJishi must be a CountDownView from the cc.ibooker countdown library or a subclass
        // of it, or this cast fails.
        target.miaoshaJishi = Utils.findRequiredViewAsType(source, R.id.miaosha_jishi, "field 'miaoshaJishi'", CountDownView.class);
        target.pintuan_ll = Utils.findRequiredViewAsType(source, R.id.pintuan_ll, "field 'pintuan_ll'", LinearLayout.class);
        target.itemPtImg = Utils.findRequiredViewAsType(source, R.id.item_pt_img, "field 'itemPtImg'", ImageView.class);
        target.itemPtTitle = Utils.findRequiredViewAsType(source, R.id.item_pt_title, "field 'itemPtTitle'", TextView.class);
        target.itemPtPts = Utils.findRequiredViewAsType(source, R.id.item_pt_pts, "field 'itemPtPts'", TextView.class);
        target.itemPtPricep = Utils.findRequiredViewAsType(source, R.id.item_pt_pricep, "field 'itemPtPricep'", TextView.class);
        target.itemPtPrice = Utils.findRequiredViewAsType(source, R.id.item_pt_price, "field 'itemPtPrice'", TextView.class);
        target.itemPtOldprice = Utils.findRequiredViewAsType(source, R.id.item_pt_oldprice, "field 'itemPtOldprice'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tuijian_rl = Utils.findRequiredViewAsType(source, R.id.tuijian_rl, "field 'tuijian_rl'", RelativeLayout.class);
        // This is the last lookup; any field added above needs a matching null assignment in
        // unbind.
        target.time_day = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'time_day'", TextView.class);
    }

    @Override
    public void unbind() {
        PinTuanDetailsActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer holds the activity, even while
        // the fields are being cleared.
        this.target = null;

        // Nulling the fields releases the views from the activity; code that reads any of them
        // after unbind gets null.
        target.titleBar = null;
        target.pintuanSuccessRecycle = null;
        target.goodTuijianRecycle = null;
        target.imgPintuanSuccess = null;
        target.imgPintuanIng = null;
        target.imgPintuanFail = null;
        target.mineAvatar = null;
        target.cardImg = null;
        target.pintuanName = null;
        target.tvPintuanNum = null;
        target.rl = null;
        target.pintuanSuccess = null;
        target.tv_pintuan_success = null;
        target.tv_btn = null;
        target.miaoshaJishi = null;
        target.pintuan_ll = null;
        target.itemPtImg = null;
        target.itemPtTitle = null;
        target.itemPtPts = null;
        target.itemPtPricep = null;
        target.itemPtPrice = null;
        target.itemPtOldprice = null;
        target.tv = null;
        target.tuijian_rl = null;
        target.time_day = null;
    }
}
