/*
 * Binds MyInfoActivity's view fields (title bar, logout and unregister buttons, invite-code views,
 * avatar, nickname, id, rank and phone) to views by resource id, and releases them. Each
 * findRequiredViewAsType call throws if the id is missing or the view has the wrong type, naming
 * the field in the message. unbind nulls the target and every field, and calling it a second time
 * throws IllegalStateException.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Field names must match those in MyInfoActivity because they are assigned directly; the
    // quoted string only labels the field in error messages.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.myinfoExit = Utils.findRequiredViewAsType(source, R.id.myinfo_exit, "field 'myinfoExit'", TextView.class);
    target.myinfoUnReg = Utils.findRequiredViewAsType(source, R.id.myinfo_unreg, "field 'myinfoUnReg'", TextView.class);
    target.myinfo_copy_code = Utils.findRequiredViewAsType(source, R.id.myinfo_copy_code, "field 'myinfo_copy_code'", TextView.class);
    target.myinfo_code = Utils.findRequiredViewAsType(source, R.id.myinfo_code, "field 'myinfo_code'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.settingHeadLl = Utils.findRequiredViewAsType(source, R.id.setting_head_ll, "field 'settingHeadLl'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.settingNicknameLl = Utils.findRequiredViewAsType(source, R.id.setting_nickname_ll, "field 'settingNicknameLl'", LinearLayout.class);
    target.tv_Id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_Id'", TextView.class);
    target.rank_name = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'rank_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // target is set to null right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.titleBar = null;
    target.myinfoExit = null;
    target.myinfoUnReg = null;
    target.myinfo_copy_code = null;
    target.myinfo_code = null;
    target.headImg = null;
    target.settingHeadLl = null;
    target.tvNickname = null;
    target.settingNicknameLl = null;
    target.tv_Id = null;
    target.rank_name = null;
    target.tv_phone = null;
  }
}
