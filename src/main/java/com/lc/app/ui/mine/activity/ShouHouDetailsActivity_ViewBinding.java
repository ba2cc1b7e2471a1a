/*
 * Wires ShouHouDetailsActivity's view fields to its layout and clears them again. The constructor
 * looks up each id under the given root view and assigns the result to the matching field of the
 * target. unbind later nulls every one of those fields and forgets the target, so one instance
 * serves exactly one bind followed by one unbind.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class ShouHouDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null also marks the binding
   * as already released.
   */
  private ShouHouDetailsActivity target;

  /**
   * Form used for an activity: it searches the window's decor view, so the content layout must
   * already be set or every required lookup fails.
   */
  public ShouHouDetailsActivity_ViewBinding(ShouHouDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and throw at the first id that is missing or has the wrong type, so
   * fields assigned before the failure stay set.
   */
  public ShouHouDetailsActivity_ViewBinding(ShouHouDetailsActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error, so a layout without title_bar reports "field
    // 'titleBar'" rather than only the id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    // line1 is declared as a plain View, so it uses the untyped lookup with no class check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.shouhouTkzjeTv = Utils.findRequiredViewAsType(source, R.id.shouhou_tkzje_tv, "field 'shouhouTkzjeTv'", TextView.class);
    target.shouhouTkzje = Utils.findRequiredViewAsType(source, R.id.shouhou_tkzje, "field 'shouhouTkzje'", TextView.class);
    target.wuliuImg = Utils.findRequiredViewAsType(source, R.id.wuliu_img, "field 'wuliuImg'", ImageView.class);
    target.receivingInformation = Utils.findRequiredViewAsType(source, R.id.receiving_information, "field 'receivingInformation'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", RelativeLayout.class);
    target.tuikuaninfoTv = Utils.findRequiredViewAsType(source, R.id.tuikuaninfo_tv, "field 'tuikuaninfoTv'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressDelivery = Utils.findRequiredViewAsType(source, R.id.express_delivery, "field 'expressDelivery'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.shibaiTv = Utils.findRequiredViewAsType(source, R.id.shibai_tv, "field 'shibaiTv'", TextView.class);
    target.shouhouFl = Utils.findRequiredViewAsType(source, R.id.shouhou_fl, "field 'shouhouFl'", FrameLayout.class);
    target.shouhouBottom = Utils.findRequiredViewAsType(source, R.id.shouhou_bottom, "field 'shouhouBottom'", LinearLayout.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.guigeTv = Utils.findRequiredViewAsType(source, R.id.guige_tv, "field 'guigeTv'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.yuanyin_tv = Utils.findRequiredViewAsType(source, R.id.yuanyin_tv, "field 'yuanyin_tv'", TextView.class);
    target.modify_tv = Utils.findRequiredViewAsType(source, R.id.modify_tv, "field 'modify_tv'", TextView.class);
    target.shopRl = Utils.findRequiredViewAsType(source, R.id.shop_rl, "field 'shopRl'", RelativeLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.tuikuaninfoRl = Utils.findRequiredViewAsType(source, R.id.tuikuaninfo_rl, "field 'tuikuaninfoRl'", RelativeLayout.class);
    target.failRl = Utils.findRequiredViewAsType(source, R.id.fail_rl, "field 'failRl'", RelativeLayout.class);
    // The activity attaches its two dial handlers to maijia_ll and phone_ll, so both ids must
    // exist in the layout.
    target.maijia_ll = Utils.findRequiredViewAsType(source, R.id.maijia_ll, "field 'maijia_ll'", LinearLayout.class);
    target.phone_ll = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    target.information_rl = Utils.findRequiredViewAsType(source, R.id.information_rl, "field 'information_rl'", RelativeLayout.class);
  }

  /**
   * Drops every view reference so the activity's views are no longer reachable through its fields.
   */
  @Override
  public void unbind() {
    ShouHouDetailsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, and the local copy taken above is used for the resets.
    this.target = null;

    // Every field set in the constructor is reset here. A new binding added above needs a matching
    // line in this list, or its view stays referenced after unbind.
    target.titleBar = null;
    target.img = null;
    target.business = null;
    target.line1 = null;
    target.shouhouTkzjeTv = null;
    target.shouhouTkzje = null;
    target.wuliuImg = null;
    target.receivingInformation = null;
    target.time_tv = null;
    target.addres = null;
    target.information = null;
    target.tuikuaninfoTv = null;
    target.deliveryTime = null;
    target.expressDelivery = null;
    target.paymentMethod = null;
    target.orderNo = null;
    target.orderTime = null;
    target.shibaiTv = null;
    target.shouhouFl = null;
    target.shouhouBottom = null;
    target.shopImg = null;
    target.titleTv = null;
    target.guigeTv = null;
    target.payType = null;
    target.yuanyin_tv = null;
    target.modify_tv = null;
    target.shopRl = null;
    target.titleRl = null;
    target.tuikuaninfoRl = null;
    target.failRl = null;
    target.maijia_ll = null;
    target.phone_ll = null;
    target.information_rl = null;
  }
}
