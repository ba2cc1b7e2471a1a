/*
 * Wires CommissionActivity's annotated view fields to the views in its layout and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root,
 * so lookups cover the whole activity. unbind drops the target before nulling the fields, so a
 * second call fails with IllegalStateException.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class CommissionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CommissionActivity target;

  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target, View source) {
    this.target = target;

    // Each lookup requires the ID to exist and the view to match the given type, and the quoted
    // field name appears in the error raised otherwise. A renamed ID or a changed view class in
    // the layout therefore fails here, at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvCommissionMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_money, "field 'tvCommissionMoney'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.commissionDetailsRl = Utils.findRequiredViewAsType(source, R.id.commission_details_rl, "field 'commissionDetailsRl'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgBg = null;
    target.tvCommission = null;
    target.tvCommissionMoney = null;
    target.tvWithdrawal = null;
    target.commissionDetailsRl = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_title = null;
  }
}
