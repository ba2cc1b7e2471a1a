/*
 * Butter Knife binding for ExchangeRecordsActivity: the constructor finds the title bar, list and
 * refresh layout under a root view and assigns them to the activity's fields, failing if one is
 * missing or has the wrong type. unbind clears them and can be called once.
 */
package com.lc.app.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExchangeRecordsActivity_ViewBinding implements Unbinder {
  private ExchangeRecordsActivity target;

  public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target) {
    // Uses the activity window's decor view as the root, so every view in the inflated layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout has the id refresh but is bound to the field refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordsActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
