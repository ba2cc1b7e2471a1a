/*
 * Looks up each view that WithdrawalActivity marks with @BindView, stores it in the matching
 * field, and clears those fields again on unbind, following ButterKnife's Unbinder contract. The
 * one-argument constructor searches the activity's whole window decor view, while the two-argument
 * one searches any given root. Binding must happen after the layout is set, since each lookup
 * requires the view to already exist.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Delegates with the decor view, so the layout from getLayoutId must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.editWithdrawal = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal, "field 'editWithdrawal'", EditText.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.payWxRb = Utils.findRequiredViewAsType(source, R.id.pay_wx_rb, "field 'payWxRb'", RadioButton.class);
    target.payAlipayRb = Utils.findRequiredViewAsType(source, R.id.pay_alipay_rb, "field 'payAlipayRb'", RadioButton.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", MyRadioGroup.class);
    target.payWxLl = Utils.findRequiredViewAsType(source, R.id.pay_wx_ll, "field 'payWxLl'", LinearLayout.class);
    target.payAlipayLl = Utils.findRequiredViewAsType(source, R.id.pay_alipay_ll, "field 'payAlipayLl'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tv_tx'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind call fails fast rather than silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be released even if this binder outlives it;
    // the nulling below then releases the views.
    this.target = null;

    target.titleBar = null;
    target.editWithdrawal = null;
    target.tvWithdrawal = null;
    target.confirmTv = null;
    target.payWxRb = null;
    target.payAlipayRb = null;
    target.payWay = null;
    target.payWxLl = null;
    target.payAlipayLl = null;
    target.tv_title = null;
    target.tv_tx = null;
  }
}
