/*
 * Assigns the six views of InvitationActivity's layout into its annotated fields by id, and unbind
 * sets those fields back to null.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Uses the window's decor view as the root from which every id is looked up.
   */
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at bind time if the id is missing or the view has a different type;
   * the quoted field name appears in that error.
   */
  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.invitationRecycle = Utils.findRequiredViewAsType(source, R.id.invitation_recycle, "field 'invitationRecycle'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.priceNum = Utils.findRequiredViewAsType(source, R.id.price_num, "field 'priceNum'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.invitationRecycle = null;
    target.number = null;
    target.priceNum = null;
    target.imgCode = null;
    target.imgHead = null;
  }
}
