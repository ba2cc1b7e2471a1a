/*
 * Butter Knife binder for HomePinTuanActivity. The constructor resolves the title bar, the two
 * RecyclerViews and the my_pintuan text by ID under a source view and stores them into the
 * activity's fields. unbind() clears those fields, and calling it twice throws.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class HomePinTuanActivity_ViewBinding implements Unbinder {
  private HomePinTuanActivity target;

  public HomePinTuanActivity_ViewBinding(HomePinTuanActivity target) {
    // Uses the window decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomePinTuanActivity_ViewBinding(HomePinTuanActivity target, View source) {
    this.target = target;

    // Throws if an ID is missing or its view has the wrong class. The string names the field in
    // that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.pintuan_changci_list = Utils.findRequiredViewAsType(source, R.id.pintuan_changci_list, "field 'pintuan_changci_list'", RecyclerView.class);
    target.pintuan_list = Utils.findRequiredViewAsType(source, R.id.pintuan_list, "field 'pintuan_list'", RecyclerView.class);
    target.my_pintuan = Utils.findRequiredViewAsType(source, R.id.my_pintuan, "field 'my_pintuan'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePinTuanActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.pintuan_changci_list = null;
    target.pintuan_list = null;
    target.my_pintuan = null;
  }
}
