/*
 * Finds the fifteen views that DistributionCenterActivity marks with BindView and stores them in
 * its fields. Each lookup is by id and checks the type, and findRequiredViewAsType throws when a
 * view is missing or of another class. unbind reverses this by setting every field to null and
 * dropping the reference to the activity.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class DistributionCenterActivity_ViewBinding implements Unbinder {
  private DistributionCenterActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before binding.
   */
  public DistributionCenterActivity_ViewBinding(DistributionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup names the field in the error raised when that view cannot
   * be found or cast.
   */
  public DistributionCenterActivity_ViewBinding(DistributionCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.memberType = Utils.findRequiredViewAsType(source, R.id.member_type, "field 'memberType'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.myCommissionRl = Utils.findRequiredViewAsType(source, R.id.my_commission_rl, "field 'myCommissionRl'", RelativeLayout.class);
    target.myFansRl = Utils.findRequiredViewAsType(source, R.id.my_fans_rl, "field 'myFansRl'", RelativeLayout.class);
    target.bindingRl = Utils.findRequiredViewAsType(source, R.id.binding_rl, "field 'bindingRl'", RelativeLayout.class);
    target.ruleRl = Utils.findRequiredViewAsType(source, R.id.rule_rl, "field 'ruleRl'", RelativeLayout.class);
    target.mine_avatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mine_avatar'", ImageView.class);
    target.myCommissionMoney = Utils.findRequiredViewAsType(source, R.id.my_commission_money, "field 'myCommissionMoney'", TextView.class);
    target.myFansNumber = Utils.findRequiredViewAsType(source, R.id.my_fans_number, "field 'myFansNumber'", TextView.class);
    target.hehuoren_rl = Utils.findRequiredViewAsType(source, R.id.hehuoren_rl, "field 'hehuoren_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DistributionCenterActivity target = this.target;
    // A second unbind fails here rather than setting the already-cleared fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all fifteen bound fields to null leaves the activity holding no view references
    // after unbinding.
    target.titleBar = null;
    target.cardImg = null;
    target.tvName = null;
    target.memberType = null;
    target.moneyTv = null;
    target.tvMoneyNumber = null;
    target.tvWithdrawal = null;
    target.myCommissionRl = null;
    target.myFansRl = null;
    target.bindingRl = null;
    target.ruleRl = null;
    target.mine_avatar = null;
    target.myCommissionMoney = null;
    target.myFansNumber = null;
    target.hehuoren_rl = null;
  }
}
