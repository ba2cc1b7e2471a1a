/*
 * Binds CommissionDetailsActivity's annotated fields to the layout's views: the title bar, the
 * balance texts, the four tab buttons and their group, both record lists and the refresh layout.
 * unbind clears them again. Without a given root view the window's decor view is searched, so the
 * activity's content must already be set when this constructor runs. unbind nulls the target
 * first, so calling it twice throws IllegalStateException.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommissionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this field's null check is what rejects a second unbind.
   */
  private CommissionDetailsActivity target;

  @UiThread
  public CommissionDetailsActivity_ViewBinding(CommissionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionDetailsActivity_ViewBinding(CommissionDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID or a view of another class throws an error naming the
    // quoted field, so layout changes show up here rather than as a null later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvCommissionMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_money, "field 'tvCommissionMoney'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.cmRb1 = Utils.findRequiredViewAsType(source, R.id.cm_rb1, "field 'cmRb1'", RadioButton.class);
    target.cmRb2 = Utils.findRequiredViewAsType(source, R.id.cm_rb2, "field 'cmRb2'", RadioButton.class);
    target.cmRb3 = Utils.findRequiredViewAsType(source, R.id.cm_rb3, "field 'cmRb3'", RadioButton.class);
    target.cmRb4 = Utils.findRequiredViewAsType(source, R.id.cm_rb4, "field 'cmRb4'", RadioButton.class);
    // Bound as MyRadioGroup, so the home_tab view in the layout must be of that class for the cast
    // to succeed.
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", MyRadioGroup.class);
    target.commissionDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.commission_details_recycle, "field 'commissionDetailsRecycle'", RecyclerView.class);
    target.commissionDetailsRecycle2 = Utils.findRequiredViewAsType(source, R.id.commission_details2_recycle, "field 'commissionDetailsRecycle2'", RecyclerView.class);
    // The refreshLayout ID must resolve to a SmartRefreshLayout, the class whose refresh and
    // load-more methods the activity calls.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to its views once bindings are cleared.
    target.titleBar = null;
    target.tvCommission = null;
    target.tvCommissionMoney = null;
    target.tvWithdrawal = null;
    target.cmRb1 = null;
    target.cmRb2 = null;
    target.cmRb3 = null;
    target.cmRb4 = null;
    target.homeTab = null;
    target.commissionDetailsRecycle = null;
    target.commissionDetailsRecycle2 = null;
    target.refreshLayout = null;
    target.tv_title = null;
  }
}
