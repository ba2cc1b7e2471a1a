/*
 * Binds the view fields of a HomeCopyDialog to views looked up by resource id, and clears them
 * again. Construction does every lookup at once, under either the dialog window's decor view or a
 * supplied root view, and keeps the dialog in a field. unbind then releases the dialog and nulls
 * every field it set. All twelve ids must exist in the layout with the listed types before
 * construction, and unbind may be called only once.
 */
package com.lc.app.dialog.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class HomeCopyDialog_ViewBinding implements Unbinder {
  private HomeCopyDialog target;

  /**
   * Searches the whole dialog window, so the dialog's content view must already be set; otherwise
   * the lookups below find nothing and fail.
   */
  public HomeCopyDialog_ViewBinding(HomeCopyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCopyDialog_ViewBinding(HomeCopyDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is of another type, so one missing view aborts the whole binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.mineAvatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mineAvatar'", ImageView.class);
    target.pintuanName = Utils.findRequiredViewAsType(source, R.id.pintuan_name, "field 'pintuanName'", TextView.class);
    target.tvPintuanNum = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_num, "field 'tvPintuanNum'", TextView.class);
    target.imgPintuanIng = Utils.findRequiredViewAsType(source, R.id.img_pintuan_ing, "field 'imgPintuanIng'", ImageView.class);
    target.itemPtImg = Utils.findRequiredViewAsType(source, R.id.item_pt_img, "field 'itemPtImg'", ImageView.class);
    target.itemPtTitle = Utils.findRequiredViewAsType(source, R.id.item_pt_title, "field 'itemPtTitle'", TextView.class);
    target.itemPtPricep = Utils.findRequiredViewAsType(source, R.id.item_pt_pricep, "field 'itemPtPricep'", TextView.class);
    target.itemPtPrice = Utils.findRequiredViewAsType(source, R.id.item_pt_price, "field 'itemPtPrice'", TextView.class);
    target.itemPtOldprice = Utils.findRequiredViewAsType(source, R.id.item_pt_oldprice, "field 'itemPtOldprice'", TextView.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCopyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlClose = null;
    target.mineAvatar = null;
    target.pintuanName = null;
    target.tvPintuanNum = null;
    target.imgPintuanIng = null;
    target.itemPtImg = null;
    target.itemPtTitle = null;
    target.itemPtPricep = null;
    target.itemPtPrice = null;
    target.itemPtOldprice = null;
    target.viewDetails = null;
  }
}
