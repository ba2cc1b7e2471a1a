/*
 * Connects OrderAssistantActivity's title bar, list and refresh layout fields to their views by
 * id, and nulls them on unbind.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderAssistantActivity_ViewBinding implements Unbinder {
  private OrderAssistantActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public OrderAssistantActivity_ViewBinding(OrderAssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAssistantActivity_ViewBinding(OrderAssistantActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, fails here, naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.orderAssistantRecycle = Utils.findRequiredViewAsType(source, R.id.order_assistant_recycle, "field 'orderAssistantRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderAssistantActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.orderAssistantRecycle = null;
    target.refreshLayout = null;
  }
}
