/*
 * Finds the five views that ZFBBindingActivityActivity marks with @BindView and assigns them to
 * its fields. On unbind it nulls those fields and its own reference, as ButterKnife's Unbinder
 * expects. The one-argument constructor searches the activity's decor view, so the content layout
 * must be set first.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class ZFBBindingActivityActivity_ViewBinding implements Unbinder {
  private ZFBBindingActivityActivity target;

  public ZFBBindingActivityActivity_ViewBinding(ZFBBindingActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZFBBindingActivityActivity_ViewBinding(ZFBBindingActivityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the field is
    // named in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.alipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'alipayName'", EditText.class);
    target.alipayId = Utils.findRequiredViewAsType(source, R.id.alipay_id, "field 'alipayId'", EditText.class);
    target.alipayImg = Utils.findRequiredViewAsType(source, R.id.alipay_img, "field 'alipayImg'", ImageView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZFBBindingActivityActivity target = this.target;
    // unbind may run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.alipayName = null;
    target.alipayId = null;
    target.alipayImg = null;
    target.confirmTv = null;
  }
}
