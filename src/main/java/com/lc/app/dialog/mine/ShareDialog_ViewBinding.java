/*
 * Binds ShareDialog's four @BindView rows to views found in a source view, and clears them in
 * unbind. The fl field is not bound here.
 */
package com.lc.app.dialog.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each row is found by id and cast to LinearLayout.
    target.weixinHaoyou = Utils.findRequiredViewAsType(source, R.id.weixin_haoyou, "field 'weixinHaoyou'", LinearLayout.class);
    target.weixinQuan = Utils.findRequiredViewAsType(source, R.id.weixin_quan, "field 'weixinQuan'", LinearLayout.class);
    target.qqHaoyou = Utils.findRequiredViewAsType(source, R.id.qq_haoyou, "field 'qqHaoyou'", LinearLayout.class);
    target.copyCode = Utils.findRequiredViewAsType(source, R.id.copy_code, "field 'copyCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Throws when called a second time, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call fails at the check above.
    this.target = null;

    target.weixinHaoyou = null;
    target.weixinQuan = null;
    target.qqHaoyou = null;
    target.copyCode = null;
  }
}
