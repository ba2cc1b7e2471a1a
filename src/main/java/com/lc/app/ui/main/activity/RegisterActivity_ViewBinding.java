/*
 * Connects RegisterActivity's @BindView fields to the views in its layout and releases them later.
 * The constructor looks up each id in a root view and assigns the match to the field of the same
 * name. unbind() then nulls every one of those fields and can be called only once.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.LoginRegisterTitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LoginRegisterTitleBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
    target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_getYzm, "field 'tvGetYzm'", TextView.class);
    target.ivYan = Utils.findRequiredViewAsType(source, R.id.ib_yan, "field 'ivYan'", ImageButton.class);
    target.regAgreeCb = Utils.findRequiredViewAsType(source, R.id.reg_agree_cb, "field 'regAgreeCb'", CheckBox.class);
    target.tvYhxy = Utils.findRequiredViewAsType(source, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    target.tvYszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    target.createLl = Utils.findRequiredViewAsType(source, R.id.create_ll, "field 'createLl'", LinearLayout.class);
    target.zhuce_ll = Utils.findRequiredViewAsType(source, R.id.zhuce_ll, "field 'zhuce_ll'", LinearLayout.class);
    target.yqm_ll = Utils.findRequiredViewAsType(source, R.id.yqm_ll, "field 'yqm_ll'", LinearLayout.class);
    target.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind a second time fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds its views after unbinding.
    target.titleBar = null;
    target.et_phone = null;
    target.et_yzm = null;
    target.etPassword = null;
    target.etYqm = null;
    target.tvReg = null;
    target.tvGetYzm = null;
    target.ivYan = null;
    target.regAgreeCb = null;
    target.tvYhxy = null;
    target.tvYszc = null;
    target.createLl = null;
    target.zhuce_ll = null;
    target.yqm_ll = null;
    target.commit_tv = null;
  }
}
