/*
 * Looks up each view of the login layout by resource id and stores it in the matching
 * LoginActivity field, then clears all those fields again when unbind is called. The one-argument
 * constructor searches the activity's window decor view, so the activity's content must already be
 * set when it runs. A binding can be cleared only once, because the second unbind finds no target
 * and throws.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.LoginRegisterTitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window as the search root, so any view under the decor view with one of the
    // ids below can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The target is stored before the lookups, so if a lookup throws, this object already refers
    // to a partly bound activity.
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is absent under
    // source or the view found has a different class, so every id in this constructor must exist
    // in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LoginRegisterTitleBar.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // view1 and view2 are found by id only, with no class check, so any kind of view with these
    // ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ll_pw = Utils.findRequiredViewAsType(source, R.id.ll_pw, "field 'll_pw'", LinearLayout.class);
    target.ll_yzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'll_yzm'", LinearLayout.class);
    target.tv_zhuce = Utils.findRequiredViewAsType(source, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
    target.tv_wangji = Utils.findRequiredViewAsType(source, R.id.tv_wangji, "field 'tv_wangji'", TextView.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.zhPhoneEdit = Utils.findRequiredViewAsType(source, R.id.zh_phone_edit, "field 'zhPhoneEdit'", EditText.class);
    target.zhPwdEdit = Utils.findRequiredViewAsType(source, R.id.zh_pwd_edit, "field 'zhPwdEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_getYzm, "field 'tvGetYzm'", TextView.class);
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    target.login_ll = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'login_ll'", LinearLayout.class);
    target.yqm_ll = Utils.findRequiredViewAsType(source, R.id.yqm_ll, "field 'yqm_ll'", LinearLayout.class);
    target.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading the field into a local and checking it first makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so the activity holds no views after
    // unbinding; a new field must be added to both lists.
    target.titleBar = null;
    target.tv_login = null;
    target.ll_account = null;
    target.tv_account = null;
    target.view1 = null;
    target.ll_message = null;
    target.tv_message = null;
    target.view2 = null;
    target.ll_pw = null;
    target.ll_yzm = null;
    target.tv_zhuce = null;
    target.tv_wangji = null;
    target.ll_wechat = null;
    target.zhPhoneEdit = null;
    target.zhPwdEdit = null;
    target.codeEdit = null;
    target.tvGetYzm = null;
    target.etYqm = null;
    target.login_ll = null;
    target.yqm_ll = null;
    target.commit_tv = null;
  }
}
