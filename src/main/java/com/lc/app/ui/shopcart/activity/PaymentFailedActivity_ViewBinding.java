/*
 * Binds the failure screen's single title bar field from its layout and clears it on unbind. It
 * throws if the view is missing, or if unbind runs twice.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class PaymentFailedActivity_ViewBinding implements Unbinder {
  private PaymentFailedActivity target;

  /**
   * Searches the window's decor view, so the content view must be set first or the lookup throws.
   */
  public PaymentFailedActivity_ViewBinding(PaymentFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentFailedActivity_ViewBinding(PaymentFailedActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    PaymentFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
