/*
 * Connects IntegealPayNowActivity's view fields to the views in its layout, and later disconnects
 * them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches a given root and assigns each field by resource id and expected class.
 * unbind clears the same fields and the stored target.
 */
package com.lc.app.http.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;

public class IntegealPayNowActivity_ViewBinding implements Unbinder {
  private IntegealPayNowActivity target;

  public IntegealPayNowActivity_ViewBinding(IntegealPayNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegealPayNowActivity_ViewBinding(IntegealPayNowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another class, naming the
    // field in the message. The layout must therefore contain all twelve ids with the types below.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.payJine = Utils.findRequiredViewAsType(source, R.id.pay_jine, "field 'payJine'", TextView.class);
    target.payJineLl = Utils.findRequiredViewAsType(source, R.id.pay_jine_ll, "field 'payJineLl'", LinearLayout.class);
    target.payJineTv = Utils.findRequiredViewAsType(source, R.id.pay_jine_tv, "field 'payJineTv'", TextView.class);
    target.payWxRb = Utils.findRequiredViewAsType(source, R.id.pay_wx_rb, "field 'payWxRb'", RadioButton.class);
    target.payWxLl = Utils.findRequiredViewAsType(source, R.id.pay_wx_ll, "field 'payWxLl'", LinearLayout.class);
    target.payAlipayRb = Utils.findRequiredViewAsType(source, R.id.pay_alipay_rb, "field 'payAlipayRb'", RadioButton.class);
    target.payAlipayLl = Utils.findRequiredViewAsType(source, R.id.pay_alipay_ll, "field 'payAlipayLl'", LinearLayout.class);
    target.payYuRb = Utils.findRequiredViewAsType(source, R.id.pay_yu_rb, "field 'payYuRb'", RadioButton.class);
    target.payYuLl = Utils.findRequiredViewAsType(source, R.id.pay_yu_ll, "field 'payYuLl'", LinearLayout.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", MyRadioGroup.class);
    target.payGo = Utils.findRequiredViewAsType(source, R.id.pay_go, "field 'payGo'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegealPayNowActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.payJine = null;
    target.payJineLl = null;
    target.payJineTv = null;
    target.payWxRb = null;
    target.payWxLl = null;
    target.payAlipayRb = null;
    target.payAlipayLl = null;
    target.payYuRb = null;
    target.payYuLl = null;
    target.payWay = null;
    target.payGo = null;
  }
}
