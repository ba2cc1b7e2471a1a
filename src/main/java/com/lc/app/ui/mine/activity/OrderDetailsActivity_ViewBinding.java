/*
 * Connects the order-details screen to its layout. The constructor finds each view the activity
 * keeps in a field, by its resource id, and stores it there. unbind later sets each of those
 * fields back to null. Every lookup is required, so one missing id or a view of the wrong class
 * stops binding with an exception that names the field. The target reference is the only state
 * held, and it also blocks a second unbind.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone, and unbind checks for that to refuse a second call.
   */
  private OrderDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can match. The activity's content view must already be set, or the required lookups throw.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup. If a lookup throws, this reference and the fields
   * assigned so far stay set, and the caller never gets an Unbinder to clear them.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and checks it against the given class. The
    // quoted field text is used only in the exception message when the id is absent or the class
    // does not match, so keeping it equal to the field name keeps failures readable.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.order_detail_list = Utils.findRequiredViewAsType(source, R.id.order_detail_list, "field 'order_detail_list'", RecyclerView.class);
    target.logistics_information = Utils.findRequiredViewAsType(source, R.id.logistics_information, "field 'logistics_information'", RelativeLayout.class);
    target.apply_order = Utils.findRequiredViewAsType(source, R.id.apply_order, "field 'apply_order'", TextView.class);
    // A failed lookup stops the rest of this list, so fields below a bad id stay unset.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    target.viewLogistics = Utils.findRequiredViewAsType(source, R.id.view_logistics, "field 'viewLogistics'", TextView.class);
    target.totalOrderText = Utils.findRequiredViewAsType(source, R.id.total_order_text, "field 'totalOrderText'", TextView.class);
    target.totalFreightMoney = Utils.findRequiredViewAsType(source, R.id.total_freight_money, "field 'totalFreightMoney'", TextView.class);
    target.totalOrderLayout = Utils.findRequiredViewAsType(source, R.id.total_order_layout, "field 'totalOrderLayout'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.totalOrderLl = Utils.findRequiredViewAsType(source, R.id.total_order_ll, "field 'totalOrderLl'", RelativeLayout.class);
    target.totalOrderNum = Utils.findRequiredViewAsType(source, R.id.total_order_num, "field 'totalOrderNum'", TextView.class);
    target.totalFreight = Utils.findRequiredViewAsType(source, R.id.total_freight, "field 'totalFreight'", TextView.class);
    target.goodDetail = Utils.findRequiredViewAsType(source, R.id.good_detail, "field 'goodDetail'", RelativeLayout.class);
    // Values and their "Text" counterparts, such as deliveryTime and deliveryTimeText, are
    // separate ids and separate views. Each must exist in the layout.
    target.receivingInformation = Utils.findRequiredViewAsType(source, R.id.receiving_information, "field 'receivingInformation'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressDelivery = Utils.findRequiredViewAsType(source, R.id.express_delivery, "field 'expressDelivery'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.deliveryTimeText = Utils.findRequiredViewAsType(source, R.id.delivery_time_text, "field 'deliveryTimeText'", TextView.class);
    target.expressDeliveryText = Utils.findRequiredViewAsType(source, R.id.express_delivery_text, "field 'expressDeliveryText'", TextView.class);
    target.paymentMethodText = Utils.findRequiredViewAsType(source, R.id.payment_method_text, "field 'paymentMethodText'", TextView.class);
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'orderNoText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
    target.item_dp_title = Utils.findRequiredViewAsType(source, R.id.item_dp_title, "field 'item_dp_title'", TextView.class);
    target.express_info_tv = Utils.findRequiredViewAsType(source, R.id.express_info_tv, "field 'express_info_tv'", TextView.class);
    // The four state images use four distinct ids. Adding a fifth needs a new field, a lookup here
    // and a matching null assignment in unbind.
    target.state_img = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'state_img'", ImageView.class);
    target.state_img2 = Utils.findRequiredViewAsType(source, R.id.state_img2, "field 'state_img2'", ImageView.class);
    target.state_img3 = Utils.findRequiredViewAsType(source, R.id.state_img3, "field 'state_img3'", ImageView.class);
    target.state_img4 = Utils.findRequiredViewAsType(source, R.id.state_img4, "field 'state_img4'", ImageView.class);
    // These three use findRequiredView with no class, so the fields get a plain View and any view
    // type at these ids is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.line9 = Utils.findRequiredView(source, R.id.line9, "field 'line9'");
    target.item_top = Utils.findRequiredViewAsType(source, R.id.item_top, "field 'item_top'", RelativeLayout.class);
    target.pintuan_details_rl = Utils.findRequiredViewAsType(source, R.id.pintuan_details_rl, "field 'pintuan_details_rl'", RelativeLayout.class);
    // The containers are checked as RelativeLayout or LinearLayout. For example, changing
    // pintuan_wuliu to a LinearLayout in the layout makes this line throw.
    target.pintuan_wuliu = Utils.findRequiredViewAsType(source, R.id.pintuan_wuliu, "field 'pintuan_wuliu'", RelativeLayout.class);
    target.shouhou_bottom = Utils.findRequiredViewAsType(source, R.id.shouhou_bottom, "field 'shouhou_bottom'", LinearLayout.class);
    target.maijia_ll = Utils.findRequiredViewAsType(source, R.id.maijia_ll, "field 'maijia_ll'", LinearLayout.class);
    target.phone_ll = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    target.good_ll = Utils.findRequiredViewAsType(source, R.id.good_ll, "field 'good_ll'", LinearLayout.class);
    target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
    // Both containers are looked up unconditionally, so the layout must contain both ids
    // regardless of which one is visible.
    target.rlGoodJf = Utils.findRequiredViewAsType(source, R.id.rl_good_jf, "field 'rlGoodJf'", RelativeLayout.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.good_img = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'good_img'", ImageView.class);
    target.tvGoodJf2 = Utils.findRequiredViewAsType(source, R.id.tv_good_jf2, "field 'tvGoodJf2'", TextView.class);
    // The field name expressnumber differs from its id express_number. The quoted text follows the
    // field, not the id.
    target.expressnumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressnumber'", TextView.class);
    target.express_number_text = Utils.findRequiredViewAsType(source, R.id.express_number_text, "field 'express_number_text'", TextView.class);
    target.wuliu_tv = Utils.findRequiredViewAsType(source, R.id.wuliu_tv, "field 'wuliu_tv'", TextView.class);
    target.shouhuo_time = Utils.findRequiredViewAsType(source, R.id.shouhuo_time, "field 'shouhuo_time'", TextView.class);
    target.shouhuo_time_text = Utils.findRequiredViewAsType(source, R.id.shouhuo_time_text, "field 'shouhuo_time_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the assignments below still reach the activity after
    // this.target is nulled.
    OrderDetailsActivity target = this.target;
    // A second call finds null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added there but
    // left out here would keep its view reachable from the activity after unbind.
    target.titleBar = null;
    target.order_detail_list = null;
    target.logistics_information = null;
    target.apply_order = null;
    target.img = null;
    target.business = null;
    target.viewLogistics = null;
    target.totalOrderText = null;
    target.totalFreightMoney = null;
    target.totalOrderLayout = null;
    target.discountTv = null;
    target.totalOrderLl = null;
    target.totalOrderNum = null;
    target.totalFreight = null;
    target.goodDetail = null;
    target.receivingInformation = null;
    target.name = null;
    target.phone = null;
    target.addres = null;
    target.deliveryTime = null;
    target.expressDelivery = null;
    target.paymentMethod = null;
    target.orderNo = null;
    target.orderTime = null;
    target.deliveryTimeText = null;
    target.expressDeliveryText = null;
    target.paymentMethodText = null;
    target.orderNoText = null;
    target.orderTimeText = null;
    target.item_dp_title = null;
    target.express_info_tv = null;
    target.state_img = null;
    target.state_img2 = null;
    target.state_img3 = null;
    target.state_img4 = null;
    target.line1 = null;
    target.line8 = null;
    target.line9 = null;
    target.item_top = null;
    target.pintuan_details_rl = null;
    target.pintuan_wuliu = null;
    target.shouhou_bottom = null;
    target.maijia_ll = null;
    target.phone_ll = null;
    target.good_ll = null;
    // Nulling only drops this activity's references. It does not remove the views from the window.
    target.rl_good = null;
    target.rlGoodJf = null;
    target.tv_good_price = null;
    target.tv_good_name = null;
    target.good_img = null;
    target.tvGoodJf2 = null;
    target.expressnumber = null;
    target.express_number_text = null;
    target.wuliu_tv = null;
    target.shouhuo_time = null;
    target.shouhuo_time_text = null;
  }
}
