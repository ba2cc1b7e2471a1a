/*
 * Connects MyCreditRollActivity's four view fields to views in its layout by id, and clears them
 * again on unbind. Every lookup is required, so a missing id or a view of the wrong type fails at
 * bind time, naming the field.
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
import com.snow.layout.tablayout.SnTabLayout;

public class MyCreditRollActivity_ViewBinding implements Unbinder {
  private MyCreditRollActivity target;

  @UiThread
  public MyCreditRollActivity_ViewBinding(MyCreditRollActivity target) {
    // With no explicit source, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditRollActivity_ViewBinding(MyCreditRollActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.mycouponTab = Utils.findRequiredViewAsType(source, R.id.mycoupon_tab, "field 'mycouponTab'", SnTabLayout.class);
    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditRollActivity target = this.target;
    // A binding can be cleared once; a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mycouponTab = null;
    target.couponList = null;
    target.refreshLayout = null;
  }
}
