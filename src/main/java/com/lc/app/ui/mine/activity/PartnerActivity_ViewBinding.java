/*
 * Binds PartnerActivity's title bar, list and refresh layout by id and clears them in unbind. The
 * lookups are required and type-checked, so a missing id or wrong view class throws during
 * construction. The one-argument constructor searches the window's decor view. unbind throws on a
 * second call because the first one nulls target.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.partnerRecycle = Utils.findRequiredViewAsType(source, R.id.partner_recycle, "field 'partnerRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.partnerRecycle = null;
    target.refreshLayout = null;
  }
}
