/*
 * Connects DpNewestFragment's list and refresh layout fields to their views by id and clears them
 * on unbind.
 */
package com.lc.app.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DpNewestFragment_ViewBinding implements Unbinder {
  private DpNewestFragment target;

  public DpNewestFragment_ViewBinding(DpNewestFragment target, View source) {
    this.target = target;

    target.dp_newest_list = Utils.findRequiredViewAsType(source, R.id.dp_newest_list, "field 'dp_newest_list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of silently running twice.
   */
  @Override
  public void unbind() {
    DpNewestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dp_newest_list = null;
    target.refresh = null;
  }
}
