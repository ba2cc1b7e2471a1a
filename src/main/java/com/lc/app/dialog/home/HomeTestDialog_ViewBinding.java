/*
 * Binds the single button field of a HomeTestDialog by resource id, searching the dialog window's
 * decor view unless a root is passed. It nulls the field on unbind, which throws if repeated.
 */
package com.lc.app.dialog.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class HomeTestDialog_ViewBinding implements Unbinder {
  private HomeTestDialog target;

  public HomeTestDialog_ViewBinding(HomeTestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeTestDialog_ViewBinding(HomeTestDialog target, View source) {
    this.target = target;

    // Throws, naming btn, when the id is missing or its view is not a TextView.
    target.btn = Utils.findRequiredViewAsType(source, R.id.home_test_btn, "field 'btn'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
  }
}
