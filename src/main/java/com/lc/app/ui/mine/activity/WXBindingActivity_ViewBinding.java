/*
 * Finds WXBindingActivity's five required views by resource id and assigns them to its fields;
 * unbind nulls them again and may run only once. A missing id or a wrong view class makes
 * construction throw, naming the field in the message.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class WXBindingActivity_ViewBinding implements Unbinder {
  private WXBindingActivity target;

  @UiThread
  public WXBindingActivity_ViewBinding(WXBindingActivity target) {
    // The decor view is the window's root, so the content view must already be set for the lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXBindingActivity_ViewBinding(WXBindingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", EditText.class);
    target.wxId = Utils.findRequiredViewAsType(source, R.id.wx_id, "field 'wxId'", EditText.class);
    target.wxImg = Utils.findRequiredViewAsType(source, R.id.wx_img, "field 'wxImg'", ImageView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXBindingActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.wxName = null;
    target.wxId = null;
    target.wxImg = null;
    target.confirmTv = null;
  }
}
