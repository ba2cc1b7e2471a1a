/*
 * Binds the add/edit address activity's six view fields by id, and sets them to null on unbind.
 * The one-argument constructor searches the activity's decor view. The two-argument one searches a
 * given root view.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or its view is not the stated class. The
    // quoted text names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.address_add = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'address_add'", TextView.class);
    target.address_ssq = Utils.findRequiredViewAsType(source, R.id.address_ssq, "field 'address_ssq'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", EditText.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", EditText.class);
    target.address_xxdz = Utils.findRequiredViewAsType(source, R.id.address_xxdz, "field 'address_xxdz'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the first one nulls the target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.address_add = null;
    target.address_ssq = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_xxdz = null;
  }
}
