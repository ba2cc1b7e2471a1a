/*
 * Binds the views of ShouHouTypeActivity's layout onto its fields and clears them again. The
 * one-argument constructor takes the activity window's decor view as the search root and delegates
 * to the two-argument one, which assigns each field. unbind then nulls the fields and can run only
 * once per binding.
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

public class ShouHouTypeActivity_ViewBinding implements Unbinder {
  private ShouHouTypeActivity target;

  @UiThread
  public ShouHouTypeActivity_ViewBinding(ShouHouTypeActivity target) {
    // The decor view is the root, so each id is searched across the whole window content; the
    // activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouTypeActivity_ViewBinding(ShouHouTypeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.shouhuo_rl = Utils.findRequiredViewAsType(source, R.id.shouhuo_rl, "field 'shouhuo_rl'", RelativeLayout.class);
    target.tuihuo_rl = Utils.findRequiredViewAsType(source, R.id.tuihuo_rl, "field 'tuihuo_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouTypeActivity target = this.target;
    // A second unbind call finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.shopImg = null;
    target.title = null;
    target.subtitle = null;
    target.shouhuo_rl = null;
    target.tuihuo_rl = null;
  }
}
