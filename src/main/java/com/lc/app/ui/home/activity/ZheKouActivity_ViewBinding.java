/*
 * Binds the activity's four view fields to views looked up by id in its layout, and clears them
 * again on unbind.
 */
package com.lc.app.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZheKouActivity_ViewBinding implements Unbinder {
  private ZheKouActivity target;

  public ZheKouActivity_ViewBinding(ZheKouActivity target) {
    // Without an explicit root, views are searched in the window's decor view, which holds the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZheKouActivity_ViewBinding(ZheKouActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recycleTime = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'recycleTime'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZheKouActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycleTime = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
