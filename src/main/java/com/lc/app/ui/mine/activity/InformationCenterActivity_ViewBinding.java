/*
 * Assigns the nine views of InformationCenterActivity's layout into its annotated fields by id,
 * and unbind sets every one of those fields back to null.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class InformationCenterActivity_ViewBinding implements Unbinder {
  private InformationCenterActivity target;

  public InformationCenterActivity_ViewBinding(InformationCenterActivity target) {
    // Uses the window's decor view as the root from which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at bind time if the id is missing or the view has a different type;
   * the quoted field name appears in that error.
   */
  public InformationCenterActivity_ViewBinding(InformationCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.informationTitle = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'informationTitle'", TextView.class);
    target.informationContext = Utils.findRequiredViewAsType(source, R.id.information_context, "field 'informationContext'", TextView.class);
    target.informationLayout = Utils.findRequiredViewAsType(source, R.id.information_layout, "field 'informationLayout'", RelativeLayout.class);
    target.noticeInformationTitle = Utils.findRequiredViewAsType(source, R.id.notice_information_title, "field 'noticeInformationTitle'", TextView.class);
    target.information_timet = Utils.findRequiredViewAsType(source, R.id.information_timet, "field 'information_timet'", TextView.class);
    target.noticeInformationLayout = Utils.findRequiredViewAsType(source, R.id.notice_information_layout, "field 'noticeInformationLayout'", RelativeLayout.class);
    target.noticeInformationContext = Utils.findRequiredViewAsType(source, R.id.notice_information_context, "field 'noticeInformationContext'", TextView.class);
    target.notice_information_timet = Utils.findRequiredViewAsType(source, R.id.notice_information_timet, "field 'notice_information_timet'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationCenterActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views so they are not reached
    // after unbinding.
    target.titleBar = null;
    target.informationTitle = null;
    target.informationContext = null;
    target.informationLayout = null;
    target.noticeInformationTitle = null;
    target.information_timet = null;
    target.noticeInformationLayout = null;
    target.noticeInformationContext = null;
    target.notice_information_timet = null;
  }
}
