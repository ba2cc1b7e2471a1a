/*
 * Binds ChangeNickNameActivity's title bar, nickname input and confirm button to views found by
 * id, and nulls them in unbind.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  private ChangeNickNameActivity target;

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // Throws if the layout lacks update_nickname or it is not an EditText, naming the field in the
    // message.
    target.updateNickname = Utils.findRequiredViewAsType(source, R.id.update_nickname, "field 'updateNickname'", EditText.class);
    target.nicknameConfirm = Utils.findRequiredViewAsType(source, R.id.nickname_confirm, "field 'nicknameConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeNickNameActivity target = this.target;
    // Prevents a second unbind; after the first one, the target reference and all three fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.updateNickname = null;
    target.nicknameConfirm = null;
  }
}
