/*
 * Connects RetrievePasswordActivity's view fields to the views with matching ids and releases them
 * again. The constructor looks up each field by id inside a source view, and unbind nulls them
 * all. Unbind may run only once per binding.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.LoginRegisterTitleBar;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // With no source given, lookups search the activity window's decor view, which contains the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so a layout lacking any of these ids fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LoginRegisterTitleBar.class);
    target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_getYzm, "field 'tvGetYzm'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.ibSee1 = Utils.findRequiredViewAsType(source, R.id.ib_see1, "field 'ibSee1'", ImageButton.class);
    target.ibSee2 = Utils.findRequiredViewAsType(source, R.id.ib_see2, "field 'ibSee2'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.tv_wancheng = null;
    target.tvGetYzm = null;
    target.etPhone = null;
    target.etYzm = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.ibSee1 = null;
    target.ibSee2 = null;
  }
}
