/*
 * Assigns the seven view fields of a HomeShopDialog from views found by resource id and clears
 * them on unbind. When only the dialog is given, the lookups run under its window's decor view, so
 * the content view must be set first. unbind drops the dialog, then nulls each field, and throws
 * if called again.
 */
package com.lc.app.dialog.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class HomeShopDialog_ViewBinding implements Unbinder {
  private HomeShopDialog target;

  public HomeShopDialog_ViewBinding(HomeShopDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeShopDialog_ViewBinding(HomeShopDialog target, View source) {
    this.target = target;

    // Every listed id must exist under source with the matching type, or construction throws an
    // exception naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.itemPtImg = Utils.findRequiredViewAsType(source, R.id.item_pt_img, "field 'itemPtImg'", ImageView.class);
    target.itemPtTitle = Utils.findRequiredViewAsType(source, R.id.item_pt_title, "field 'itemPtTitle'", TextView.class);
    target.itemPtPrice = Utils.findRequiredViewAsType(source, R.id.item_pt_price, "field 'itemPtPrice'", TextView.class);
    target.itemPtOldprice = Utils.findRequiredViewAsType(source, R.id.item_pt_oldprice, "field 'itemPtOldprice'", TextView.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeShopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog stop referencing its views; any later use of them inside
    // the dialog would then hit null.
    target.tvName = null;
    target.rlClose = null;
    target.itemPtImg = null;
    target.itemPtTitle = null;
    target.itemPtPrice = null;
    target.itemPtOldprice = null;
    target.viewDetails = null;
  }
}
