/*
 * Fills GoodEvaluateActivity's four view fields by looking each ID up under a root view and
 * casting it to the field's type, then clears them again on unbind.
 */
package com.lc.app.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodEvaluateActivity_ViewBinding implements Unbinder {
  private GoodEvaluateActivity target;

  public GoodEvaluateActivity_ViewBinding(GoodEvaluateActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public GoodEvaluateActivity_ViewBinding(GoodEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is absent or the view has
    // another type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    target.evaluate_tag = Utils.findRequiredViewAsType(source, R.id.evaluate_tag, "field 'evaluate_tag'", RecyclerView.class);
    target.evaluate_list = Utils.findRequiredViewAsType(source, R.id.evaluate_list, "field 'evaluate_list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodEvaluateActivity target = this.target;
    // A second unbind is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.evaluate_tag = null;
    target.evaluate_list = null;
    target.refresh = null;
  }
}
