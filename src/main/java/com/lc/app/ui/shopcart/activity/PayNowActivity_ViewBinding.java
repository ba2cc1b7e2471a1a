/*
 * Binds PayNowActivity's twelve view fields from its layout and clears them again, following
 * Butter Knife's Unbinder contract. Binding must come after the layout is set, because each
 * required lookup throws if its id is absent or its view is of another class. unbind nulls every
 * field and the target, and throws if it is called twice.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;

public class PayNowActivity_ViewBinding implements Unbinder {
  private PayNowActivity target;

  /**
   * Searches the window's decor view, so every id below must be present somewhere in the
   * activity's content.
   */
  public PayNowActivity_ViewBinding(PayNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayNowActivity_ViewBinding(PayNowActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.payWxRb = Utils.findRequiredViewAsType(source, R.id.pay_wx_rb, "field 'payWxRb'", RadioButton.class);
    target.payAlipayRb = Utils.findRequiredViewAsType(source, R.id.pay_alipay_rb, "field 'payAlipayRb'", RadioButton.class);
    // payWay is cast to MyRadioGroup, so the layout must use that class or a subclass of it for
    // this id.
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", MyRadioGroup.class);
    target.payGo = Utils.findRequiredViewAsType(source, R.id.pay_go, "field 'payGo'", TextView.class);
    target.payJine = Utils.findRequiredViewAsType(source, R.id.pay_jine, "field 'payJine'", TextView.class);
    target.payJineTv = Utils.findRequiredViewAsType(source, R.id.pay_jine_tv, "field 'payJineTv'", TextView.class);
    target.payWxLl = Utils.findRequiredViewAsType(source, R.id.pay_wx_ll, "field 'payWxLl'", LinearLayout.class);
    target.payAlipayLl = Utils.findRequiredViewAsType(source, R.id.pay_alipay_ll, "field 'payAlipayLl'", LinearLayout.class);
    // Lookup order does not have to follow the activity's field order; each line fills its own
    // field.
    target.payyuLl = Utils.findRequiredViewAsType(source, R.id.pay_yu_ll, "field 'payyuLl'", LinearLayout.class);
    target.payyuRb = Utils.findRequiredViewAsType(source, R.id.pay_yu_rb, "field 'payyuRb'", RadioButton.class);
    target.tv_num_price = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tv_num_price'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the views are cleared, so a second unbind sees null and throws.
    PayNowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.payWxRb = null;
    target.payAlipayRb = null;
    target.payWay = null;
    target.payGo = null;
    target.payJine = null;
    target.payJineTv = null;
    target.payWxLl = null;
    target.payAlipayLl = null;
    target.payyuLl = null;
    target.payyuRb = null;
    target.tv_num_price = null;
  }
}
