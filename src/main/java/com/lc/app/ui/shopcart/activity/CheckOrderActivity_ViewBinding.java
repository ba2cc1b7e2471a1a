/*
 * Connects the check-order screen's fields to views in its layout and releases them again,
 * following Butter Knife's Unbinder contract. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any root view it is given. Each lookup
 * fills one field of the target and throws at once if its id is absent or the view is of another
 * class. unbind clears the same fields and drops the target, so each binding object can be unbound
 * only once.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class CheckOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind detects a
   * second call.
   */
  private CheckOrderActivity target;

  /**
   * Uses the whole window as the search root, so the activity's content view must already be set
   * when this runs, or the first required lookup throws.
   */
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so if one id is missing the constructor throws partway, with the
   * earlier fields already set and the later ones left untouched.
   */
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception raised when this view is missing or
    // has the wrong class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.shopcarPay = Utils.findRequiredViewAsType(source, R.id.shopcar_pay, "field 'shopcarPay'", TextView.class);
    target.checkoderList = Utils.findRequiredViewAsType(source, R.id.checkoder_list, "field 'checkoderList'", RecyclerView.class);
    target.checkorderAddressName = Utils.findRequiredViewAsType(source, R.id.checkorder_address_name, "field 'checkorderAddressName'", TextView.class);
    target.checkorderAddressPhone = Utils.findRequiredViewAsType(source, R.id.checkorder_address_phone, "field 'checkorderAddressPhone'", TextView.class);
    target.checkorderAddressAddr = Utils.findRequiredViewAsType(source, R.id.checkorder_address_addr, "field 'checkorderAddressAddr'", TextView.class);
    // Both the filled-address views above and these no-address views are required, so the layout
    // must define every one of these ids.
    target.checkorderNoAddress = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address, "field 'checkorderNoAddress'", TextView.class);
    target.checkorderNoAddressAdd = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address_add, "field 'checkorderNoAddressAdd'", TextView.class);
    target.liuyan = Utils.findRequiredViewAsType(source, R.id.liuyan, "field 'liuyan'", TextView.class);
    target.gongji = Utils.findRequiredViewAsType(source, R.id.gongji, "field 'gongji'", TextView.class);
    target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    // The message string uses the field name exactly as the activity declares it, underscores
    // included.
    target.checkorder_address_rl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_rl, "field 'checkorder_address_rl'", RelativeLayout.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.coupon_zk = Utils.findRequiredViewAsType(source, R.id.coupon_zk, "field 'coupon_zk'", TextView.class);
    target.coupon_pt = Utils.findRequiredViewAsType(source, R.id.coupon_pt, "field 'coupon_pt'", TextView.class);
    target.coupon_sj = Utils.findRequiredViewAsType(source, R.id.coupon_sj, "field 'coupon_sj'", TextView.class);
    target.checkorderAddressLocation = Utils.findRequiredViewAsType(source, R.id.checkorder_address_location, "field 'checkorderAddressLocation'", ImageView.class);
    // moren is cast to CardView, so the layout element must be a CardView or a subclass of it, or
    // the lookup throws.
    target.moren = Utils.findRequiredViewAsType(source, R.id.moren, "field 'moren'", CardView.class);
    target.checkorderAddressFl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_fl, "field 'checkorderAddressFl'", FrameLayout.class);
    target.imgAddressS = Utils.findRequiredViewAsType(source, R.id.img_address_s, "field 'imgAddressS'", ImageView.class);
    // line1 is taken as a plain View with no cast, so any view type with this id satisfies it.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.checkorderGoodLl = Utils.findRequiredViewAsType(source, R.id.checkorder_good_ll, "field 'checkorderGoodLl'", LinearLayout.class);
    // From here the ids are bound one at a time, in TextView, ImageView and RelativeLayout groups.
    // Each lookup is independent, so renaming one id in the layout means changing only its line
    // here and its line in unbind.
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.sjYouhuiquan = Utils.findRequiredViewAsType(source, R.id.sj_youhuiquan, "field 'sjYouhuiquan'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.manjian = Utils.findRequiredViewAsType(source, R.id.manjian, "field 'manjian'", RelativeLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.hongbao = Utils.findRequiredViewAsType(source, R.id.hongbao, "field 'hongbao'", TextView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.hongbaoRl = Utils.findRequiredViewAsType(source, R.id.hongbao_rl, "field 'hongbaoRl'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", TextView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.youhuiquan = Utils.findRequiredViewAsType(source, R.id.youhuiquan, "field 'youhuiquan'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.dikoujuan = Utils.findRequiredViewAsType(source, R.id.dikoujuan, "field 'dikoujuan'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.youhuimanjian = Utils.findRequiredViewAsType(source, R.id.youhuimanjian, "field 'youhuimanjian'", RelativeLayout.class);
    // The LinearLayout containers are bound separately from the rows above, so showing or hiding a
    // container and a row are separate operations on separate fields.
    target.xiaojiLl = Utils.findRequiredViewAsType(source, R.id.xiaoji_ll, "field 'xiaojiLl'", LinearLayout.class);
    target.youhuiLl = Utils.findRequiredViewAsType(source, R.id.youhui_ll, "field 'youhuiLl'", LinearLayout.class);
    target.qianTv = Utils.findRequiredViewAsType(source, R.id.qian_tv, "field 'qianTv'", TextView.class);
    target.checkorderBottom = Utils.findRequiredViewAsType(source, R.id.checkorder_bottom, "field 'checkorderBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before the views are cleared, so a repeat
    // call finds null and throws instead of clearing twice.
    CheckOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order. A field added to the constructor
    // must also be cleared here, or the activity keeps holding that view after unbinding.
    target.titleBar = null;
    target.shopcarPay = null;
    target.checkoderList = null;
    target.checkorderAddressName = null;
    target.checkorderAddressPhone = null;
    target.checkorderAddressAddr = null;
    target.checkorderNoAddress = null;
    target.checkorderNoAddressAdd = null;
    target.liuyan = null;
    target.gongji = null;
    target.xiaoji = null;
    target.heji = null;
    target.checkorder_address_rl = null;
    target.yunfei = null;
    target.coupon = null;
    target.coupon_zk = null;
    target.coupon_pt = null;
    target.coupon_sj = null;
    target.checkorderAddressLocation = null;
    target.moren = null;
    target.checkorderAddressFl = null;
    target.imgAddressS = null;
    target.line1 = null;
    target.checkorderGoodLl = null;
    target.tv5 = null;
    target.img = null;
    target.sjYouhuiquan = null;
    target.tv4 = null;
    target.img4 = null;
    target.manjian = null;
    target.tv6 = null;
    target.hongbao = null;
    target.img6 = null;
    target.hongbaoRl = null;
    target.tv1 = null;
    target.youhui = null;
    target.img7 = null;
    target.youhuiquan = null;
    target.tv2 = null;
    target.img2 = null;
    target.dikoujuan = null;
    target.tv3 = null;
    target.img3 = null;
    target.youhuimanjian = null;
    target.xiaojiLl = null;
    target.youhuiLl = null;
    target.qianTv = null;
    // This is the last binding, and this list must stay in step with the constructor's list.
    target.checkorderBottom = null;
  }
}
