/*
 * Binds the address list activity's three view fields by id, and sets them to null on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is another type. The quoted field name
    // appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.address_list = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'address_list'", RecyclerView.class);
    target.address_add = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'address_add'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // Unbind can succeed only once, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.address_list = null;
    target.address_add = null;
  }
}
