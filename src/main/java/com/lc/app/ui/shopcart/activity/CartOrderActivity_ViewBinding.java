/*
 * Fills 40 CartOrderActivity view fields by looking up required views by id, and sets the same 40
 * fields back to null on unbind. The one-argument constructor searches the activity's whole
 * window; the two-argument one searches any root it is given. Lookups run in a fixed order, and
 * the first missing or mistyped view ends construction with an exception, leaving the fields after
 * it unset. The activity is held only from construction until unbind.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class CartOrderActivity_ViewBinding implements Unbinder {
    private CartOrderActivity target;

    @UiThread
    public CartOrderActivity_ViewBinding(CartOrderActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartOrderActivity_ViewBinding(CartOrderActivity target, View source) {
        // Stored so unbind can reach the same activity; after unbind this reference is null.
        this.target = target;

        // The quoted text only labels the exception thrown when the view is missing or of the
        // wrong type; it need not match the field name, as in the lines below.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        // The field name and the quoted label differ here (`addressLocation` against
        // 'checkorderAddressLocation'); renaming either one has no effect on the other.
        target.addressLocation = Utils.findRequiredViewAsType(source, R.id.checkorder_address_location, "field 'checkorderAddressLocation'", ImageView.class);
        target.addressName = Utils.findRequiredViewAsType(source, R.id.checkorder_address_name, "field 'checkorderAddressName'", TextView.class);
        target.addressPhone = Utils.findRequiredViewAsType(source, R.id.checkorder_address_phone, "field 'checkorderAddressPhone'", TextView.class);
        target.moren = Utils.findRequiredViewAsType(source, R.id.moren, "field 'moren'", CardView.class);
        target.addressAddr = Utils.findRequiredViewAsType(source, R.id.checkorder_address_addr, "field 'checkorderAddressAddr'", TextView.class);
        target.noAddress = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address, "field 'checkorderNoAddress'", TextView.class);
        target.addressRl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_rl, "field 'checkorderAddressRl'", RelativeLayout.class);
        target.noAddressAdd = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address_add, "field 'checkorderNoAddressAdd'", TextView.class);
        target.addressFl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_fl, "field 'checkorderAddressFl'", FrameLayout.class);
        target.imgAddressS = Utils.findRequiredViewAsType(source, R.id.img_address_s, "field 'imgAddressS'", ImageView.class);
        // Looked up without a type, so `line1` is a plain View and any view class in the layout
        // fits.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.checkorder_good_ll = Utils.findRequiredViewAsType(source, R.id.checkorder_good_ll, "field 'checkorderGoodLl'", LinearLayout.class);
        // The id `checkoder_list` is spelled as it stands in the layout resources; changing the
        // spelling on only one side breaks this lookup.
        target.goodList = Utils.findRequiredViewAsType(source, R.id.checkoder_list, "field 'checkoderList'", RecyclerView.class);
        target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.youhuiquan = Utils.findRequiredViewAsType(source, R.id.youhuiquan, "field 'youhuiquan'", RelativeLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.dikoujuan = Utils.findRequiredViewAsType(source, R.id.dikoujuan, "field 'dikoujuan'", RelativeLayout.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.gongji = Utils.findRequiredViewAsType(source, R.id.gongji, "field 'gongji'", TextView.class);
        target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);
        target.xiaoji_ll = Utils.findRequiredViewAsType(source, R.id.xiaoji_ll, "field 'xiaojiLl'", LinearLayout.class);
        target.youhui_ll = Utils.findRequiredViewAsType(source, R.id.youhui_ll, "field 'youhuiLl'", LinearLayout.class);
        // The only EditText bound here; every other field is a TextView, ImageView, layout, card
        // or list.
        target.liuyan = Utils.findRequiredViewAsType(source, R.id.liuyan, "field 'liuyan'", EditText.class);
        target.qian_tv = Utils.findRequiredViewAsType(source, R.id.qian_tv, "field 'qianTv'", TextView.class);
        target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
        target.shopcar_pay = Utils.findRequiredViewAsType(source, R.id.shopcar_pay, "field 'shopcarPay'", TextView.class);
        // The id `checkorder_bottom` is bound to the field `bottom`, so searching for the id will
        // not find the field's uses.
        target.bottom = Utils.findRequiredViewAsType(source, R.id.checkorder_bottom, "field 'checkorderBottom'", LinearLayout.class);
        target.hongbao_rl = Utils.findRequiredViewAsType(source, R.id.hongbao_rl, "field 'hongbaoRl'", RelativeLayout.class);
        target.manjian = Utils.findRequiredViewAsType(source, R.id.manjian, "field 'manjian'", RelativeLayout.class);
        // These last three labels keep the underscore form of their field names, unlike most
        // labels above.
        target.coupon_zk = Utils.findRequiredViewAsType(source, R.id.coupon_zk, "field 'coupon_zk'", TextView.class);
        target.coupon_pt = Utils.findRequiredViewAsType(source, R.id.coupon_pt, "field 'coupon_pt'", TextView.class);
        target.coupon_sj = Utils.findRequiredViewAsType(source, R.id.coupon_sj, "field 'coupon_sj'", TextView.class);
    }

    @Override
    public void unbind() {
        CartOrderActivity target = this.target;
        // Throws on a second call because the first call already set the target reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a failure partway through
        // still blocks a repeated unbind.
        this.target = null;

        // Clears every field set in the constructor, in the same order, so the activity no longer
        // holds its views.
        target.titleBar = null;
        target.addressLocation = null;
        target.addressName = null;
        target.addressPhone = null;
        target.moren = null;
        target.addressAddr = null;
        target.noAddress = null;
        target.addressRl = null;
        target.noAddressAdd = null;
        target.addressFl = null;
        target.imgAddressS = null;
        target.line1 = null;
        target.checkorder_good_ll = null;
        target.goodList = null;
        target.yunfei = null;
        target.tv1 = null;
        target.coupon = null;
        target.img = null;
        target.youhuiquan = null;
        target.tv2 = null;
        target.img2 = null;
        target.dikoujuan = null;
        target.tv3 = null;
        target.img3 = null;
        target.tv4 = null;
        target.img4 = null;
        target.gongji = null;
        target.xiaoji = null;
        target.xiaoji_ll = null;
        target.youhui_ll = null;
        target.liuyan = null;
        target.qian_tv = null;
        target.heji = null;
        target.shopcar_pay = null;
        target.bottom = null;
        target.hongbao_rl = null;
        target.manjian = null;
        target.coupon_zk = null;
        target.coupon_pt = null;
        // The last of the 40 fields; a field added to the constructor must also be cleared here,
        // or it keeps its view after unbind.
        target.coupon_sj = null;
    }
}
