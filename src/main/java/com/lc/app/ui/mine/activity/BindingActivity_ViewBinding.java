/*
 * Binds BindingActivity's title bar and its nine text views to views found by id, and nulls them
 * all in unbind. Binding must happen before the activity touches these fields, and unbind works
 * only once.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  public BindingActivity_ViewBinding(BindingActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BindingActivity_ViewBinding(BindingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, naming the
    // field in the message. As a result, every view listed here must exist in the layout that is
    // bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvNameWx = Utils.findRequiredViewAsType(source, R.id.tv_name_wx, "field 'tvNameWx'", TextView.class);
    target.tvPhoneWx = Utils.findRequiredViewAsType(source, R.id.tv_phone_wx, "field 'tvPhoneWx'", TextView.class);
    target.tvNameZfb = Utils.findRequiredViewAsType(source, R.id.tv_name_zfb, "field 'tvNameZfb'", TextView.class);
    target.tvPhoneZfb = Utils.findRequiredViewAsType(source, R.id.tv_phone_zfb, "field 'tvPhoneZfb'", TextView.class);
    target.changeWx = Utils.findRequiredViewAsType(source, R.id.change_wx, "field 'changeWx'", TextView.class);
    target.changeZfb = Utils.findRequiredViewAsType(source, R.id.change_zfb, "field 'changeZfb'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingActivity target = this.target;
    // Clearing twice is an error; the target is dropped first, then each bound field is reset to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNameWx = null;
    target.tvPhoneWx = null;
    target.tvNameZfb = null;
    target.tvPhoneZfb = null;
    target.changeWx = null;
    target.changeZfb = null;
    target.tvWx = null;
    target.tvZfb = null;
  }
}
