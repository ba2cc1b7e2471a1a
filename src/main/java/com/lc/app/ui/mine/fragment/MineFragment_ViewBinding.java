/*
 * Connects MineFragment's view fields to the views in its layout and releases them again. The
 * constructor looks up each view by id inside the given root view and stores it, typed, in the
 * fragment field; unbind later sets every one of those fields back to null. The two lists must
 * stay in step: a field added to the constructor but not to unbind keeps its view alive after
 * unbinding, and unbind can run only once per binding.
 */
package com.lc.app.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; non-null from construction until unbind, which uses null to mark the
   * binding as already released.
   */
  private MineFragment target;

  /**
   * source must be the root that contains every listed id; the lookups run in order, so a failure
   * part way leaves the earlier fields set and the rest untouched.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is not found
    // under source or the view is not of the given class, so a layout change that drops or retypes
    // a view breaks binding here rather than later.
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", LinearLayout.class);
    target.mineAvatarCv = Utils.findRequiredViewAsType(source, R.id.mine_avatar_cv, "field 'mineAvatarCv'", CardView.class);
    target.mine_avatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mine_avatar'", ImageView.class);
    target.mineNick = Utils.findRequiredViewAsType(source, R.id.mine_nick, "field 'mineNick'", TextView.class);
    target.mineExit = Utils.findRequiredViewAsType(source, R.id.mine_exit, "field 'mineExit'", TextView.class);
    target.mineUnreg = Utils.findRequiredViewAsType(source, R.id.mine_unreg, "field 'mineUnreg'", TextView.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    target.information_img = Utils.findRequiredViewAsType(source, R.id.information_img, "field 'information_img'", ImageView.class);
    target.feedback_ll = Utils.findRequiredViewAsType(source, R.id.feedback_ll, "field 'feedback_ll'", LinearLayout.class);
    target.aboutus_ll = Utils.findRequiredViewAsType(source, R.id.aboutus_ll, "field 'aboutus_ll'", LinearLayout.class);
    target.redenvelope_ll = Utils.findRequiredViewAsType(source, R.id.redenvelope_ll, "field 'redenvelope_ll'", LinearLayout.class);
    target.distributioncenter_ll = Utils.findRequiredViewAsType(source, R.id.distributioncenter_ll, "field 'distributioncenter_ll'", LinearLayout.class);
    target.kehu_ll = Utils.findRequiredViewAsType(source, R.id.kehu_ll, "field 'kehu_ll'", LinearLayout.class);
    target.mine_daifukuan = Utils.findRequiredViewAsType(source, R.id.mine_daifukuan, "field 'mine_daifukuan'", LinearLayout.class);
    target.mineDaifahuo = Utils.findRequiredViewAsType(source, R.id.mine_daifahuo, "field 'mineDaifahuo'", LinearLayout.class);
    target.mineDaishouhuo = Utils.findRequiredViewAsType(source, R.id.mine_daishouhuo, "field 'mineDaishouhuo'", LinearLayout.class);
    target.minePingjia = Utils.findRequiredViewAsType(source, R.id.mine_pingjia, "field 'minePingjia'", LinearLayout.class);
    target.mine_shouhou = Utils.findRequiredViewAsType(source, R.id.mine_shouhou, "field 'mine_shouhou'", LinearLayout.class);
    target.mine_order_rl = Utils.findRequiredViewAsType(source, R.id.mine_order_rl, "field 'mine_order_rl'", RelativeLayout.class);
    target.coupon_ll = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'coupon_ll'", LinearLayout.class);
    target.my_credit_roll = Utils.findRequiredViewAsType(source, R.id.my_credit_roll, "field 'my_credit_roll'", LinearLayout.class);
    target.help_center_ll = Utils.findRequiredViewAsType(source, R.id.help_center_ll, "field 'help_center_ll'", LinearLayout.class);
    target.invitation_img = Utils.findRequiredViewAsType(source, R.id.invitation_img, "field 'invitation_img'", ImageView.class);
    target.package_money = Utils.findRequiredViewAsType(source, R.id.package_money, "field 'package_money'", TextView.class);
    target.businesssettlement_ll = Utils.findRequiredViewAsType(source, R.id.businesssettlement_ll, "field 'businesssettlement_ll'", LinearLayout.class);
    target.yun_ll = Utils.findRequiredViewAsType(source, R.id.yun_ll, "field 'yun_ll'", LinearLayout.class);
    target.my_pintuan_ll = Utils.findRequiredViewAsType(source, R.id.my_pintuan_ll, "field 'my_pintuan_ll'", LinearLayout.class);
    target.yhxy_ll = Utils.findRequiredViewAsType(source, R.id.yhxy_ll, "field 'yhxy_ll'", LinearLayout.class);
    target.yszc_ll = Utils.findRequiredViewAsType(source, R.id.yszc_ll, "field 'yszc_ll'", LinearLayout.class);
    // The refresh container comes from the SmartRefreshLayout library, so the layout must use that
    // class for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", RelativeLayout.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
    // Five separate count text views, order_num through order_num4, each found by its own id.
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_num1 = Utils.findRequiredViewAsType(source, R.id.order_num1, "field 'order_num1'", TextView.class);
    target.order_num2 = Utils.findRequiredViewAsType(source, R.id.order_num2, "field 'order_num2'", TextView.class);
    target.order_num3 = Utils.findRequiredViewAsType(source, R.id.order_num3, "field 'order_num3'", TextView.class);
    target.order_num4 = Utils.findRequiredViewAsType(source, R.id.order_num4, "field 'order_num4'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first is what lets the check above reject any later call.
    this.target = null;

    // Nulling each field lets the views be collected while the fragment lives on; code that
    // touches these fields after unbind will get a NullPointerException.
    target.root_ll = null;
    target.mineAvatarCv = null;
    target.mine_avatar = null;
    target.mineNick = null;
    target.mineExit = null;
    target.mineUnreg = null;
    target.address_ll = null;
    target.information_img = null;
    target.feedback_ll = null;
    target.aboutus_ll = null;
    target.redenvelope_ll = null;
    target.distributioncenter_ll = null;
    target.kehu_ll = null;
    target.mine_daifukuan = null;
    target.mineDaifahuo = null;
    target.mineDaishouhuo = null;
    target.minePingjia = null;
    target.mine_shouhou = null;
    target.mine_order_rl = null;
    target.coupon_ll = null;
    target.my_credit_roll = null;
    target.help_center_ll = null;
    target.invitation_img = null;
    target.package_money = null;
    target.businesssettlement_ll = null;
    target.yun_ll = null;
    target.my_pintuan_ll = null;
    target.yhxy_ll = null;
    target.yszc_ll = null;
    target.refreshLayout = null;
    target.vipBg = null;
    target.vipImg = null;
    target.vipTv = null;
    target.order_num = null;
    target.order_num1 = null;
    target.order_num2 = null;
    target.order_num3 = null;
    target.order_num4 = null;
  }
}
