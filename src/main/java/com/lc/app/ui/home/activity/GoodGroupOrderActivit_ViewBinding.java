/*
 * Butter Knife binder that wires the order-screen views of GoodGroupOrderActivit. The constructor
 * looks up each view by ID under a source view and stores it into the matching package-visible
 * field of the activity, and unbind() sets those fields back to null. The one-argument constructor
 * uses the window's decor view as the source, so the activity's layout must already be set when it
 * runs. The binder holds the target until unbind() clears it, and this is what makes a second
 * unbind() call throw.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class GoodGroupOrderActivit_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. It is set to null by unbind(), which is how a repeated
   * unbind is detected.
   */
  private GoodGroupOrderActivit target;

  public GoodGroupOrderActivit_ViewBinding(GoodGroupOrderActivit target) {
    // Searches the whole window decor view, so every lookup below fails if the layout has not been
    // inflated into the window yet.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same binding works on any view hierarchy that contains these
   * IDs.
   */
  public GoodGroupOrderActivit_ViewBinding(GoodGroupOrderActivit target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent under source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.shopcarPay = Utils.findRequiredViewAsType(source, R.id.shopcar_pay, "field 'shopcarPay'", TextView.class);
    target.checkoderList = Utils.findRequiredViewAsType(source, R.id.checkoder_list, "field 'checkoderList'", RecyclerView.class);
    target.checkorderAddressName = Utils.findRequiredViewAsType(source, R.id.checkorder_address_name, "field 'checkorderAddressName'", TextView.class);
    target.checkorderAddressPhone = Utils.findRequiredViewAsType(source, R.id.checkorder_address_phone, "field 'checkorderAddressPhone'", TextView.class);
    target.checkorderAddressAddr = Utils.findRequiredViewAsType(source, R.id.checkorder_address_addr, "field 'checkorderAddressAddr'", TextView.class);
    target.checkorderNoAddress = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address, "field 'checkorderNoAddress'", TextView.class);
    target.checkorderNoAddressAdd = Utils.findRequiredViewAsType(source, R.id.checkorder_no_address_add, "field 'checkorderNoAddressAdd'", TextView.class);
    target.liuyan = Utils.findRequiredViewAsType(source, R.id.liuyan, "field 'liuyan'", TextView.class);
    target.gongji = Utils.findRequiredViewAsType(source, R.id.gongji, "field 'gongji'", TextView.class);
    target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.checkorder_address_rl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_rl, "field 'checkorder_address_rl'", RelativeLayout.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.checkorderAddressLocation = Utils.findRequiredViewAsType(source, R.id.checkorder_address_location, "field 'checkorderAddressLocation'", ImageView.class);
    target.moren = Utils.findRequiredViewAsType(source, R.id.moren, "field 'moren'", CardView.class);
    target.checkorderAddressFl = Utils.findRequiredViewAsType(source, R.id.checkorder_address_fl, "field 'checkorderAddressFl'", FrameLayout.class);
    target.imgAddressS = Utils.findRequiredViewAsType(source, R.id.img_address_s, "field 'imgAddressS'", ImageView.class);
    // line1 is bound as a plain View with no type check, so any view class under that ID is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.checkorderGoodLl = Utils.findRequiredViewAsType(source, R.id.checkorder_good_ll, "field 'checkorderGoodLl'", LinearLayout.class);
    target.checkorderBottom = Utils.findRequiredViewAsType(source, R.id.checkorder_bottom, "field 'checkorderBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodGroupOrderActivit target = this.target;
    // The first call nulls this.target just below, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference means the activity no longer holds these views after
    // unbinding. Using any of these fields afterwards gives a NullPointerException.
    target.titleBar = null;
    target.shopcarPay = null;
    target.checkoderList = null;
    target.checkorderAddressName = null;
    target.checkorderAddressPhone = null;
    target.checkorderAddressAddr = null;
    target.checkorderNoAddress = null;
    target.checkorderNoAddressAdd = null;
    target.liuyan = null;
    target.gongji = null;
    target.xiaoji = null;
    target.heji = null;
    target.checkorder_address_rl = null;
    target.yunfei = null;
    target.checkorderAddressLocation = null;
    target.moren = null;
    target.checkorderAddressFl = null;
    target.imgAddressS = null;
    target.line1 = null;
    target.checkorderGoodLl = null;
    target.checkorderBottom = null;
  }
}
