/*
 * Binds views from a ZheKoDetailsActivity's layout to fields of that activity, and clears them
 * again on unbind. It follows the same pattern as the TuiJianDetailsActivity binding: look up each
 * id under a root view, check its type and assign it to the activity. Compared with that binding,
 * it adds a progress bar, its labels, and a countdown view with two text views, and drops
 * tv_sales, tv_type and type_rl. The views must already be in the window when the constructor
 * runs, and unbind may be called only once.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Implements Butterknife's Unbinder, letting the activity release every bound view through one
 * unbind call on the object it kept.
 */
public class ZheKoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check in unbind relies on it to reject a
     * repeated call.
     */
    private ZheKoDetailsActivity target;

    public ZheKoDetailsActivity_ViewBinding(ZheKoDetailsActivity target) {
        // Searches the entire window hierarchy through the decor view. It only works after the
        // activity has a window and its content view is set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each assignment below either stores the found view or throws. A missing id or wrong view
     * class stops the remaining lookups, leaving earlier fields already set on the activity.
     */
    public ZheKoDetailsActivity_ViewBinding(ZheKoDetailsActivity target, View source) {
        this.target = target;

        // The lookup finds the id under source and casts to the class given. The quoted field name
        // appears only in the exception text when that fails.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.webviewPintuan = Utils.findRequiredViewAsType(source, R.id.webview_pintuan, "field 'webviewPintuan'", WebView.class);
        target.evaluetag_rl = Utils.findRequiredViewAsType(source, R.id.evaluetag_rl, "field 'evaluetag_rl'", RelativeLayout.class);
        target.tv_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tv_oldprice'", TextView.class);
        target.tv_goodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tv_goodname'", TextView.class);
        // The id iv_store_icon feeds the field storeIcon, so the id and field names differ here.
        target.storeIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'storeIcon'", ImageView.class);
        target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
        target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
        target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", TextView.class);
        target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
        target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
        target.good_img = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'good_img'", ImageView.class);
        target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
        target.iv_evaluate_icon = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_icon, "field 'iv_evaluate_icon'", ImageView.class);
        target.tv_evaluate_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tv_evaluate_name'", TextView.class);
        target.tv_evaluate_message = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_message, "field 'tv_evaluate_message'", TextView.class);
        target.rl_guige = Utils.findRequiredViewAsType(source, R.id.rl_guige, "field 'rl_guige'", RelativeLayout.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.jindian = Utils.findRequiredViewAsType(source, R.id.jindian, "field 'jindian'", TextView.class);
        target.ll_addcart = Utils.findRequiredViewAsType(source, R.id.ll_addcart, "field 'll_addcart'", LinearLayout.class);
        // The id is ll_nowbuy but the field and message name ll_nowbut, so searching by one
        // spelling will not find the other.
        target.ll_nowbut = Utils.findRequiredViewAsType(source, R.id.ll_nowbuy, "field 'll_nowbut'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.fanhui_home = Utils.findRequiredViewAsType(source, R.id.fanhui_home, "field 'fanhui_home'", LinearLayout.class);
        target.goodImgJf = Utils.findRequiredViewAsType(source, R.id.good_img_jf, "field 'goodImgJf'", ImageView.class);
        target.tvGoodJf = Utils.findRequiredViewAsType(source, R.id.tv_good_jf, "field 'tvGoodJf'", TextView.class);
        target.tvGoodJf2 = Utils.findRequiredViewAsType(source, R.id.tv_good_jf2, "field 'tvGoodJf2'", TextView.class);
        target.tvGoodJf3 = Utils.findRequiredViewAsType(source, R.id.tv_good_jf3, "field 'tvGoodJf3'", TextView.class);
        target.rlGoodJf = Utils.findRequiredViewAsType(source, R.id.rl_good_jf, "field 'rlGoodJf'", RelativeLayout.class);
        target.tvZuanzhe = Utils.findRequiredViewAsType(source, R.id.tv_zuanzhe, "field 'tvZuanzhe'", TextView.class);
        target.pingjia_num = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjia_num'", TextView.class);
        target.pinjia_du = Utils.findRequiredViewAsType(source, R.id.pinjia_du, "field 'pinjia_du'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.sales_volume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'sales_volume'", TextView.class);
        target.item_zk_zk = Utils.findRequiredViewAsType(source, R.id.item_zk_zk, "field 'item_zk_zk'", TextView.class);
        // The type check accepts a ProgressBar or any subclass placed at item_zk_progress. Any
        // other widget type makes construction throw.
        target.item_zk_progress = Utils.findRequiredViewAsType(source, R.id.item_zk_progress, "field 'item_zk_progress'", ProgressBar.class);
        target.item_zk_sy = Utils.findRequiredViewAsType(source, R.id.item_zk_sy, "field 'item_zk_sy'", TextView.class);
        target.cardImg1 = Utils.findRequiredViewAsType(source, R.id.card_img1, "field 'cardImg1'", CardView.class);
        target.cardImg2 = Utils.findRequiredViewAsType(source, R.id.card_img2, "field 'cardImg2'", CardView.class);
        // This lookup sits later in the list than in the TuiJianDetailsActivity binding. The order
        // only changes which field is reported first when several views are missing.
        target.kehu_ll = Utils.findRequiredViewAsType(source, R.id.kehu_ll, "field 'kehu_ll'", LinearLayout.class);
        target.time_day = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'time_day'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // Requires the layout element at miaosha_jishi to be a CountDownView from the cc.ibooker
        // library, or a subclass of it.
        target.miaosha_jishi = Utils.findRequiredViewAsType(source, R.id.miaosha_jishi, "field 'miaosha_jishi'", CountDownView.class);
    }

    @Override
    public void unbind() {
        ZheKoDetailsActivity target = this.target;
        // Repeating unbind throws IllegalStateException, because the first call has already set
        // the reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields makes the binding object stop holding
        // the activity in every case.
        this.target = null;

        // After this point, activity code that touches any bound field gets null. Work that may
        // run after unbind, such as delayed callbacks, has to check for that.
        target.banner = null;
        target.title_bar = null;
        target.tvMoney = null;
        target.webviewPintuan = null;
        target.evaluetag_rl = null;
        target.tv_oldprice = null;
        target.tv_goodname = null;
        target.storeIcon = null;
        target.tv_shop = null;
        target.rl_good = null;
        target.tv_good_title = null;
        target.tv_good_price = null;
        target.tv_good_name = null;
        target.good_img = null;
        target.ll_evaluate = null;
        target.iv_evaluate_icon = null;
        target.tv_evaluate_name = null;
        target.tv_evaluate_message = null;
        target.rl_guige = null;
        target.tv_message = null;
        target.jindian = null;
        target.ll_addcart = null;
        target.ll_nowbut = null;
        target.scroll = null;
        target.fanhui_home = null;
        target.goodImgJf = null;
        target.tvGoodJf = null;
        target.tvGoodJf2 = null;
        target.tvGoodJf3 = null;
        target.rlGoodJf = null;
        target.tvZuanzhe = null;
        target.pingjia_num = null;
        target.pinjia_du = null;
        target.type_tv = null;
        target.sales_volume = null;
        // The three item_zk fields exist only in this binding, so changes that share code with the
        // other details binding must not assume them there.
        target.item_zk_zk = null;
        target.item_zk_progress = null;
        target.item_zk_sy = null;
        target.cardImg1 = null;
        target.cardImg2 = null;
        target.kehu_ll = null;
        target.time_day = null;
        target.tv1 = null;
        // Only the field is nulled. No method is called on the countdown view, so stopping
        // anything it runs is left to the activity.
        target.miaosha_jishi = null;
    }
}
