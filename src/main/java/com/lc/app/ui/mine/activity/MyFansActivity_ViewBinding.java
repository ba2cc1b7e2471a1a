/*
 * Binds MyFansActivity's view fields to views by resource id and releases them again. Each lookup
 * uses findRequiredViewAsType, which throws if the id is missing from the layout or the view has a
 * different type, and the error message names the field. unbind nulls the target and every field,
 * and a second call fails.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    // Field names here must match those in MyFansActivity, because the assignments write to them
    // directly.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.directPushFansRb = Utils.findRequiredViewAsType(source, R.id.direct_push_fans_rb, "field 'directPushFansRb'", RadioButton.class);
    target.interpositionFansRb = Utils.findRequiredViewAsType(source, R.id.interposition_fans_rb, "field 'interpositionFansRb'", RadioButton.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", MyRadioGroup.class);
    target.fansRecycle = Utils.findRequiredViewAsType(source, R.id.fans_recycle, "field 'fansRecycle'", RecyclerView.class);
    target.lose_recycle = Utils.findRequiredViewAsType(source, R.id.lose_recycle, "field 'lose_recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the activity's references to its view tree after unbinding.
    target.titleBar = null;
    target.directPushFansRb = null;
    target.interpositionFansRb = null;
    target.homeTab = null;
    target.fansRecycle = null;
    target.lose_recycle = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.rl = null;
    target.ll = null;
  }
}
