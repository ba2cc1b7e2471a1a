/*
 * Binds fifteen required views of VIPCenterActivity by resource id into its package-visible fields
 * and nulls them on unbind. The activity's response callback and tab listener read these fields,
 * so after unbind they would find null. The one-argument constructor searches from the window's
 * decor view, so the content view must be set first.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class VIPCenterActivity_ViewBinding implements Unbinder {
  private VIPCenterActivity target;

  @UiThread
  public VIPCenterActivity_ViewBinding(VIPCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPCenterActivity_ViewBinding(VIPCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
    target.progressNum = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'progressNum'", TextView.class);
    target.vipcenterRecycle = Utils.findRequiredViewAsType(source, R.id.vipcenter_recycle, "field 'vipcenterRecycle'", RecyclerView.class);
    target.tab_recycle = Utils.findRequiredViewAsType(source, R.id.tab_recycle, "field 'tab_recycle'", RecyclerView.class);
    target.vipMineAvatar = Utils.findRequiredViewAsType(source, R.id.vip_mine_avatar, "field 'vipMineAvatar'", ImageView.class);
    target.integrityBar = Utils.findRequiredViewAsType(source, R.id.integrity_bar, "field 'integrityBar'", ProgressBar.class);
    target.vipRl = Utils.findRequiredViewAsType(source, R.id.vip_rl, "field 'vipRl'", RelativeLayout.class);
    target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", RelativeLayout.class);
    target.consumptionTv = Utils.findRequiredViewAsType(source, R.id.consumption_tv, "field 'consumptionTv'", TextView.class);
    target.vip_title = Utils.findRequiredViewAsType(source, R.id.vip_title, "field 'vip_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCenterActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected after unbind.
    this.target = null;

    // Nulling the fields releases the views; any code that reads them afterwards gets null.
    target.titleBar = null;
    target.cardImg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.vipImg = null;
    target.vipTv = null;
    target.progressNum = null;
    target.vipcenterRecycle = null;
    target.tab_recycle = null;
    target.vipMineAvatar = null;
    target.integrityBar = null;
    target.vipRl = null;
    target.vipBg = null;
    target.consumptionTv = null;
    target.vip_title = null;
  }
}
