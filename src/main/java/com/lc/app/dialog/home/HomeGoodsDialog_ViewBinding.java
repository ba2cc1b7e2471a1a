/*
 * Looks up the eight view fields of a HomeGoodsDialog by resource id, assigns them, and later
 * clears them. The constructor searches either the dialog window's decor view or a root supplied
 * by the caller, and remembers the dialog. unbind forgets the dialog first and then nulls each
 * field, so the views can be released while the dialog object lives on.
 */
package com.lc.app.dialog.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class HomeGoodsDialog_ViewBinding implements Unbinder {
  private HomeGoodsDialog target;

  public HomeGoodsDialog_ViewBinding(HomeGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeGoodsDialog_ViewBinding(HomeGoodsDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.itemPtImg = Utils.findRequiredViewAsType(source, R.id.item_pt_img, "field 'itemPtImg'", ImageView.class);
    target.itemPtTitle = Utils.findRequiredViewAsType(source, R.id.item_pt_title, "field 'itemPtTitle'", TextView.class);
    target.itemPtPricep = Utils.findRequiredViewAsType(source, R.id.item_pt_pricep, "field 'itemPtPricep'", TextView.class);
    target.itemPtPrice = Utils.findRequiredViewAsType(source, R.id.item_pt_price, "field 'itemPtPrice'", TextView.class);
    target.itemPtOldprice = Utils.findRequiredViewAsType(source, R.id.item_pt_oldprice, "field 'itemPtOldprice'", TextView.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGoodsDialog target = this.target;
    // Because target is nulled right after this check, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlClose = null;
    target.itemPtImg = null;
    target.itemPtTitle = null;
    target.itemPtPricep = null;
    target.itemPtPrice = null;
    target.itemPtOldprice = null;
    target.viewDetails = null;
  }
}
