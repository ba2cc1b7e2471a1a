/*
 * Attaches views to RelationWeChatActivity: each required ID is looked up under a root view and
 * stored in the matching field, and an ID that is missing or of the wrong type fails binding.
 * unbind() nulls those same fields and drops the activity reference.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.LoginRegisterTitleBar;

public class RelationWeChatActivity_ViewBinding implements Unbinder {
  private RelationWeChatActivity target;

  public RelationWeChatActivity_ViewBinding(RelationWeChatActivity target) {
    // The default root is the window's decor view, so the content layout must already be set
    // before this is called.
    this(target, target.getWindow().getDecorView());
  }

  public RelationWeChatActivity_ViewBinding(RelationWeChatActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LoginRegisterTitleBar.class);
    target.tv_yanzheng = Utils.findRequiredViewAsType(source, R.id.tv_yanzheng, "field 'tv_yanzheng'", TextView.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.ll_password = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_getYzm, "field 'tvGetYzm'", TextView.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
    target.yqmEdit = Utils.findRequiredViewAsType(source, R.id.yqm_edit, "field 'yqmEdit'", EditText.class);
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.ibSee1 = Utils.findRequiredViewAsType(source, R.id.ib_see1, "field 'ibSee1'", ImageButton.class);
    target.relation_ll = Utils.findRequiredViewAsType(source, R.id.relation_ll, "field 'relation_ll'", LinearLayout.class);
    target.yqm_ll = Utils.findRequiredViewAsType(source, R.id.yqm_ll, "field 'yqm_ll'", LinearLayout.class);
    target.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RelationWeChatActivity target = this.target;
    // The first call clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the activity object may still exist.
    target.titleBar = null;
    target.tv_yanzheng = null;
    target.ll_number = null;
    target.ll_password = null;
    target.codeEdit = null;
    target.tvGetYzm = null;
    target.pwdEdit = null;
    target.yqmEdit = null;
    target.tvReg = null;
    target.phone = null;
    target.ibSee1 = null;
    target.relation_ll = null;
    target.yqm_ll = null;
    target.commit_tv = null;
  }
}
