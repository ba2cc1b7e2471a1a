/*
 * Connects the activity's view fields to views found by ID. The two-argument constructor looks up
 * each field's ID under the source view with Utils.findRequiredViewAsType, which fails when a view
 * is missing or of another type. The one-argument constructor uses the window's decor view as that
 * source. unbind clears every field and the stored target, so a second call throws.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields; null after unbinding.
   */
  private ConfirmOrderActivity target;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searching from the decor view requires the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the lookup fails.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.checkorderAddressName = Utils.findRequiredViewAsType(source, R.id.checkorder_address_name, "field 'checkorderAddressName'", TextView.class);
    target.checkorderAddressPhone = Utils.findRequiredViewAsType(source, R.id.checkorder_address_phone, "field 'checkorderAddressPhone'", TextView.class);
    target.checkorderAddressAddr = Utils.findRequiredViewAsType(source, R.id.checkorder_address_addr, "field 'checkorderAddressAddr'", TextView.class);
    target.checkorderNoAddress = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address, "field 'checkorderNoAddress'", TextView.class);
    target.checkorderNoAddressAdd = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address_add, "field 'checkorderNoAddressAdd'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceIn = Utils.findRequiredViewAsType(source, R.id.tv_price_in, "field 'tvPriceIn'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.checkorderAddressRl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_rl, "field 'checkorderAddressRl'", RelativeLayout.class);
    target.checkorder_address_fl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_fl, "field 'checkorder_address_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBarView = null;
    target.checkorderAddressName = null;
    target.checkorderAddressPhone = null;
    target.checkorderAddressAddr = null;
    target.checkorderNoAddress = null;
    target.checkorderNoAddressAdd = null;
    target.shopImg = null;
    target.tvShop = null;
    target.tvPrice = null;
    target.tvPriceIn = null;
    target.submitTv = null;
    target.checkorderAddressRl = null;
    target.checkorder_address_fl = null;
  }
}
