/*
 * Assigns the required TextView home_test_btn from the inflated view into HomeTestPopup when
 * ButterKnife binds it, and clears it again on unbind.
 */
package com.lc.app.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class HomeTestPopup_ViewBinding implements Unbinder {
  private HomeTestPopup target;

  public HomeTestPopup_ViewBinding(HomeTestPopup target, View source) {
    this.target = target;

    target.home_test_btn = Utils.findRequiredViewAsType(source, R.id.home_test_btn, "field 'home_test_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTestPopup target = this.target;
    // The target is cleared first, so a second unbind call throws instead of nulling the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_test_btn = null;
  }
}
