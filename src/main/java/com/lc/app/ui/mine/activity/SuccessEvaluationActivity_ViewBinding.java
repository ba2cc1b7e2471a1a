/*
 * Binds SuccessEvaluationActivity's title bar and its two action texts, searching from the
 * window's decor view when no root is given. unbind nulls them again and can be called only once.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class SuccessEvaluationActivity_ViewBinding implements Unbinder {
  private SuccessEvaluationActivity target;

  @UiThread
  public SuccessEvaluationActivity_ViewBinding(SuccessEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessEvaluationActivity_ViewBinding(SuccessEvaluationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.viewOrderTv = Utils.findRequiredViewAsType(source, R.id.view_order_tv, "field 'viewOrderTv'", TextView.class);
    target.gobacktv = Utils.findRequiredViewAsType(source, R.id.gobacktv, "field 'gobacktv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessEvaluationActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewOrderTv = null;
    target.gobacktv = null;
  }
}
