/*
 * Finds the four views that CouponActivity marks with BindView by their ids and stores them in its
 * fields; findRequiredViewAsType throws if a view is missing or has another type. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set.
 * unbind sets the same fields to null and clears the target, and a second call throws
 * IllegalStateException.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.snow.layout.tablayout.SnTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.mycouponTab = Utils.findRequiredViewAsType(source, R.id.mycoupon_tab, "field 'mycouponTab'", SnTabLayout.class);
    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mycouponTab = null;
    target.couponList = null;
    target.refreshLayout = null;
  }
}
