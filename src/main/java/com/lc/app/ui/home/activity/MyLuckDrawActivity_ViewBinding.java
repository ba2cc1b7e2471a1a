/*
 * Binds the sixteen views of MyLuckDrawActivity to its fields and releases them again, following
 * ButterKnife's Unbinder contract. The constructor looks up each id under a root view, checks its
 * class and writes it into the activity's non-private fields; unbind nulls the same fields and
 * works once per binding. Each view added to the activity needs a matching line in both places.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class MyLuckDrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyLuckDrawActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the first lookup throws.
   */
  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or bound to a view of another class, throws IllegalStateException
   * naming the field and stops binding at that line, with later fields left null.
   */
  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target, View source) {
    this.target = target;

    // The title bar is bound as a whole; the activity reaches its back button through
    // titlebar_back rather than a separate binding.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.checkorderAddressLocation = Utils.findRequiredViewAsType(source, R.id.checkorder_address_location, "field 'checkorderAddressLocation'", ImageView.class);
    target.checkorderAddressName = Utils.findRequiredViewAsType(source, R.id.checkorder_address_name, "field 'checkorderAddressName'", TextView.class);
    target.checkorderAddressPhone = Utils.findRequiredViewAsType(source, R.id.checkorder_address_phone, "field 'checkorderAddressPhone'", TextView.class);
    target.moren = Utils.findRequiredViewAsType(source, R.id.moren, "field 'moren'", CardView.class);
    target.checkorderAddressAddr = Utils.findRequiredViewAsType(source, R.id.checkorder_address_addr, "field 'checkorderAddressAddr'", TextView.class);
    target.checkorderNoAddress = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address, "field 'checkorderNoAddress'", TextView.class);
    target.checkorderAddressRl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_rl, "field 'checkorderAddressRl'", RelativeLayout.class);
    target.checkorderNoAddressAdd = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address_add, "field 'checkorderNoAddressAdd'", TextView.class);
    target.checkorderAddressFl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_fl, "field 'checkorderAddressFl'", FrameLayout.class);
    target.imgAddressS = Utils.findRequiredViewAsType(source, R.id.img_address_s, "field 'imgAddressS'", ImageView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.attr_tv = Utils.findRequiredViewAsType(source, R.id.attr_tv, "field 'attr_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears the target before touching the fields, so a second call throws Bindings already
    // cleared instead of running twice.
    MyLuckDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views; they must not be used after this
    // without binding again.
    target.titleBarView = null;
    target.checkorderAddressLocation = null;
    target.checkorderAddressName = null;
    target.checkorderAddressPhone = null;
    target.moren = null;
    target.checkorderAddressAddr = null;
    target.checkorderNoAddress = null;
    target.checkorderAddressRl = null;
    target.checkorderNoAddressAdd = null;
    target.checkorderAddressFl = null;
    target.imgAddressS = null;
    target.shopImg = null;
    target.tvShop = null;
    target.tvPrice = null;
    target.submitTv = null;
    target.attr_tv = null;
  }
}
