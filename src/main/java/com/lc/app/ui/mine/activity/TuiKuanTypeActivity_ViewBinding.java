/*
 * Looks up six required views of a TuiKuanTypeActivity by resource id, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor passes to the
 * two-argument one with the window's decor view as the search root, so the content view must
 * already be set. unbind may run once; a second call throws.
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

public class TuiKuanTypeActivity_ViewBinding implements Unbinder {
  private TuiKuanTypeActivity target;

  @UiThread
  public TuiKuanTypeActivity_ViewBinding(TuiKuanTypeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiKuanTypeActivity_ViewBinding(TuiKuanTypeActivity target, View source) {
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
    TuiKuanTypeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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
