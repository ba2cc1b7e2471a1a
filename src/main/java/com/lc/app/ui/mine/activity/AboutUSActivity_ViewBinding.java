/*
 * Binds the about activity's five view fields by id, and sets them back to null on unbind. The
 * one-argument constructor searches the activity's decor view. The two-argument one searches any
 * given root view.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class AboutUSActivity_ViewBinding implements Unbinder {
  private AboutUSActivity target;

  public AboutUSActivity_ViewBinding(AboutUSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutUSActivity_ViewBinding(AboutUSActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.aboutLogo = Utils.findRequiredViewAsType(source, R.id.about_logo, "field 'aboutLogo'", ImageView.class);
    target.customerServicePhone = Utils.findRequiredViewAsType(source, R.id.customer_service_phone, "field 'customerServicePhone'", TextView.class);
    target.versionNoNumber = Utils.findRequiredViewAsType(source, R.id.version_no_number, "field 'versionNoNumber'", TextView.class);
    target.customer_service_time = Utils.findRequiredViewAsType(source, R.id.customer_service_time, "field 'customer_service_time'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUSActivity target = this.target;
    // Unbinding works once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.aboutLogo = null;
    target.customerServicePhone = null;
    target.versionNoNumber = null;
    target.customer_service_time = null;
  }
}
