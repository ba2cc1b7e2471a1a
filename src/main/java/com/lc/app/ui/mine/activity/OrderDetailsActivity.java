/*
 * Shows one order's details, fetched by the order_attach_id passed in the Intent, and offers the
 * actions that fit its status. The detail response handler rewrites the screen: it picks
 * visibility, labels and texts by order type and status, caches values such as express data, the
 * store phone and the order number in fields, and installs the goods list adapter with its item
 * callbacks. Click handlers set in setOnClick read those cached fields and the current button
 * labels, so they act on the most recent response. A separate configuration request supplies the
 * cancel reasons the cancel dialog needs. Cancel and confirm-receipt requests close the screen on
 * success, and onResume sends the detail request again so the screen refreshes when the user comes
 * back to it.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.CartGoodsDelDialog;
import com.lc.app.dialog.mine.CancelOrderDialog;
import com.lc.app.dialog.mine.ExpressDialog;
import com.lc.app.http.main.ConfigurePost;
import com.lc.app.http.mine.OrderCancelPost;
import com.lc.app.http.mine.OrderConfirmCollectPost;
import com.lc.app.http.mine.OrderDetailPost;
import com.lc.app.ui.home.activity.MiaoShaDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanGoodDetailsActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.activity.ZheKoDetailsActivity;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.SobotMainActivity;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.ui.mine.bean.OrderDetailBean;
import com.lc.app.ui.shopcart.activity.PayNowActivity;
import com.lc.app.ui.shopcart.adapter.GroupOrderDetailsAdapter;
import com.lc.app.ui.shopcart.adapter.OrderDetailsListAdapter;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Only order_attach_id comes from the Intent. Every other value shown or acted on here comes from
 * the detail and configuration responses.
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.item_dp_title)
    TextView item_dp_title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.addres)
    TextView addres;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_no_text)
    TextView orderNoText;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.delivery_time_text)
    TextView deliveryTimeText;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.shouhuo_time)
    TextView shouhuo_time;
    @BindView(R.id.shouhuo_time_text)
    TextView shouhuo_time_text;
    @BindView(R.id.order_time_text)
    TextView orderTimeText;
    @BindView(R.id.express_number)
    TextView expressnumber;
    @BindView(R.id.express_number_text)
    TextView express_number_text;
    @BindView(R.id.express_delivery)
    TextView expressDelivery;
    @BindView(R.id.express_delivery_text)
    TextView expressDeliveryText;
    @BindView(R.id.payment_method)
    TextView paymentMethod;
    @BindView(R.id.payment_method_text)
    TextView paymentMethodText;
    /**
     * Order status text, rewritten by each status branch of the detail handler.
     */
    @BindView(R.id.business)
    TextView business;
    @BindView(R.id.order_detail_list)
    RecyclerView order_detail_list;
    @BindView(R.id.total_freight)
    TextView totalFreight;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.total_freight_money)
    TextView totalFreightMoney;
    @BindView(R.id.total_order_num)
    TextView totalOrderNum;
    @BindView(R.id.total_order_text)
    TextView totalOrderText;
    @BindView(R.id.receiving_information)
    TextView receivingInformation;
    @BindView(R.id.logistics_information)
    RelativeLayout logistics_information;
    @BindView(R.id.express_info_tv)
    TextView express_info_tv;
    @BindView(R.id.pintuan_details_rl)
    RelativeLayout pintuan_details_rl;
    @BindView(R.id.good_detail)
    RelativeLayout goodDetail;
    @BindView(R.id.total_order_layout)
    RelativeLayout totalOrderLayout;
    /**
     * Secondary action button. Its text is more than display: the click handler compares it with
     * fixed labels to decide between cancelling and requesting a refund.
     */
    @BindView(R.id.apply_order)
    TextView apply_order;
    /**
     * Primary action button. Like apply_order, its current text picks the action: paying,
     * confirming receipt or evaluating.
     */
    @BindView(R.id.view_logistics)
    TextView viewLogistics;
    @BindView(R.id.total_order_ll)
    RelativeLayout totalOrderLl;
    @BindView(R.id.maijia_ll)
    LinearLayout maijia_ll;
    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    /**
     * The four status images are exclusive: each status branch shows exactly one of them and hides
     * the other three.
     */
    @BindView(R.id.state_img)
    ImageView state_img;
    @BindView(R.id.state_img2)
    ImageView state_img2;
    @BindView(R.id.state_img3)
    ImageView state_img3;
    @BindView(R.id.state_img4)
    ImageView state_img4;
    @BindView(R.id.pintuan_wuliu)
    RelativeLayout pintuan_wuliu;
    @BindView(R.id.shouhou_bottom)
    LinearLayout shouhou_bottom;
    /**
     * Divider lines shown or hidden together with the rows they separate, which depend on order
     * type and status.
     */
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line8)
    View line8;
    @BindView(R.id.line9)
    View line9;
    /**
     * Copied from the latest detail response for later clicks. store_id opens the shop screen, and
     * group_activity_attach_id opens the group details screen, sent as a string extra. order_type
     * is passed on to the list adapter.
     */
    private int store_id,order_type,group_activity_attach_id;
    /**
     * order_attach_id is read once from the Intent, defaulting to 0 when the extra is missing, and
     * reused by every request. ordergoods_status is the order status from the last response;
     * is_close and is_confirm are only forwarded to the adapter.
     */
    private int order_attach_id,ordergoods_status,is_close,is_confirm;
    /**
     * Set only where an OrderDetailsListAdapter is built. It stays null when the first response
     * takes the package-content path, and in that case no item listener is attached.
     */
    private OrderDetailsListAdapter adapter;
    /**
     * phones holds the store phone from the response, dialed when the seller row is tapped; it is
     * null until a response arrives.
     */
    private String four_phone,phones;
    /**
     * Express trace list, number and company name, cached for ExpressDialog. All three are null if
     * a logistics row is tapped before the first response.
     */
    private List<OrderDetailBean.ExpressInfoBean> express_info;
    private List<OrderDetailBean.OrderGoodsDetailsBean> order_goods_details;
    /**
     * subtotal_original_price and order_attach_number are the amount and order number handed to
     * PayNowActivity.
     */
    private String subtotal_original_price,order_attach_number,express_number,express_value;
    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.rl_good_jf)
    RelativeLayout rlGoodJf;
    @BindView(R.id.tv_good_jf2)
    TextView tvGoodJf2;
    @BindView(R.id.good_ll)
    LinearLayout good_ll;
    @BindView(R.id.good_img)
    ImageView good_img;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;
    @BindView(R.id.wuliu_tv)
    TextView wuliu_tv;
    @BindView(R.id.item_top)
    RelativeLayout item_top;
    /**
     * Customer service URL from the detail response, passed to SobotMainActivity. It is null
     * before the first response.
     */
    private String kefu_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        // Reading the id here, before initData and onResume use it, means a missing extra requests
        // order 0 rather than failing.
        order_attach_id = getIntent().getIntExtra("order_attach_id", 0);
    }

    @Override
    protected void initData() {
        // The post object is shared, so its id is assigned before each execute. The configuration
        // request runs alongside it and is independent of the order.
        orderDetailPost.order_attach_id = order_attach_id;
        orderDetailPost.execute();

        configurePost.execute();
    }

    @Override
    protected void setOnClick() {
        // The title bar back arrow simply closes the screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Passes the cached express fields as they stand. Later responses replace the
                // fields, but a dialog already built keeps the values it was given.
                new ExpressDialog(OrderDetailsActivity.this,express_info,express_value,express_number) {
                }.show();
            }
        }, logistics_information);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The group order logistics row opens the same dialog as the regular logistics
                // row. Each status branch shows only one of the two rows for a given order type.
                new ExpressDialog(OrderDetailsActivity.this,express_info,express_value,express_number) {
                }.show();
            }
        }, pintuan_wuliu);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The group activity id is converted to a string, so the receiving screen must
                // read it as a string extra.
                startActivity(new Intent(OrderDetailsActivity.this,PinTuanDetailsActivity.class).putExtra("group_activity_attach_id",""+group_activity_attach_id));
            }
        }, pintuan_details_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Dispatch is by label text. The cancel label is the one set in the status-0
                // branches, and the refund label is set in the status-1 branches and by the
                // goods-type-3 path. Other labels, such as those set for status 2 and 3, match
                // neither test, so the click does nothing.
                if (apply_order.getText().toString().equals("\u53d6\u6d88\u8ba2\u5355")){
                    // Gets the reason list as it stands when the dialog opens. If the
                    // configuration response has not arrived yet, the list is null.
                    new CancelOrderDialog(OrderDetailsActivity.this,cancel_reason) {
                        @Override
                        public void okClick(int positon, String star) {
                            // Stores the reason text the user picked so that submitting sends it
                            // instead of the default.
                            title = star;
                        }

                        @Override
                        public void okSubmitClick() {
                            // No reason picked: fall back to the first configured reason
                            if (title==null||title.equals("")){
                                if (cancel_reason==null||cancel_reason.isEmpty()){
                                    // With no reasons loaded, the configuration request is sent
                                    // again and nothing is cancelled. The user must submit once
                                    // more after it arrives.
                                    configurePost.execute();
                                    return;
                                }
                                // The default reason is the first entry's name. For example, with
                                // reasons ["A","B"] and nothing picked, "A" is sent.
                                orderCancelPost.cancel_reason = cancel_reason.get(0).getName();
                                // This request takes the order id as a string, while the detail
                                // and confirm requests take it as an int.
                                orderCancelPost.order_attach_id = ""+order_attach_id;
                                orderCancelPost.execute();
                             }else {
                                orderCancelPost.cancel_reason = title;
                                orderCancelPost.order_attach_id = ""+order_attach_id;
                                orderCancelPost.execute();
                            }

                        }
                    }.show();
                }else if (apply_order.getText().toString().equals("\u7533\u8bf7\u9000\u6b3e")){
                    // ordergoods_status holds the order's status from the last response, and only
                    // the first goods item is passed on. Status 1 goes to ShouHouTypeActivity with
                    // type "1", and statuses 2 and 3 go to TuiKuanTypeActivity with type "2" or
                    // "3". Other statuses do nothing.
                    if (ordergoods_status==1){
                        // Reads index 0 without a size check, so this path expects the response to
                        // hold at least one goods item.
                        startActivity(new Intent(OrderDetailsActivity.this,ShouHouTypeActivity.class)
                                .putExtra("goods_name",order_goods_details.get(0).getGoods_name())
                                .putExtra("single_price",order_goods_details.get(0).getSingle_price())
                                .putExtra("File",order_goods_details.get(0).getFile())
                                .putExtra("attr",order_goods_details.get(0).getAttr())
                                .putExtra("type","1")
                                .putExtra("order_goods_id",order_goods_details.get(0).getOrder_goods_id()));
                    }else if (ordergoods_status==2||ordergoods_status==3){
                        // The status is converted to a string extra, so status 2 sends type "2"
                        // and status 3 sends type "3".
                        startActivity(new Intent(OrderDetailsActivity.this,TuiKuanTypeActivity.class)
                                .putExtra("goods_name",order_goods_details.get(0).getGoods_name())
                                .putExtra("single_price",order_goods_details.get(0).getSingle_price())
                                .putExtra("File",order_goods_details.get(0).getFile())
                                .putExtra("attr",order_goods_details.get(0).getAttr())
                                .putExtra("order_goods_id",order_goods_details.get(0).getOrder_goods_id())
                                .putExtra("type",""+ordergoods_status));
                    }
                }

            }
        }, apply_order);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The payment label is set in the status-0 branches, the confirm-receipt label in
                // the status-2 branches and the evaluate label in the status-3 branches.
                if (viewLogistics.getText().toString().equals("\u7acb\u5373\u652f\u4ed8")){
                    // Sends the cached order number and subtotal, with source "2", to the payment
                    // screen.
                    startActivity(new Intent(OrderDetailsActivity.this, PayNowActivity.class)
                            .putExtra("order_number",order_attach_number)
                            .putExtra("total_price", subtotal_original_price)
                            .putExtra("source","2")
                    );
                    // The screen closes after starting payment, so it does not refresh itself when
                    // payment returns.
                    finish();
                }else if (viewLogistics.getText().toString().equals("\u786e\u8ba4\u6536\u8d27")){
                    // A yes/no dialog whose title is replaced with a confirmation question; the
                    // request is sent only from okClick.
                    new CartGoodsDelDialog(OrderDetailsActivity.this){
                        @Override
                        public void setTitle(TextView tv) {
                            tv.setText("\u786e\u8ba4\u6536\u8d27\u5417");
                        }

                        @Override
                        public void okClick() {
                            // Dismisses before sending. The screen then closes on success, or
                            // stays open with a toast on failure.
                            dismiss();
                            orderConfirmCollectPost.order_attach_id = order_attach_id;
                            orderConfirmCollectPost.execute();
                        }
                    }.show();
                }else if (viewLogistics.getText().toString().equals("\u7acb\u5373\u8bc4\u4ef7")){
                    // Evaluates the first goods, with the extras the adapter's evaluate callback passes.
                    startActivity(new Intent(OrderDetailsActivity.this,EvaluateActivity.class)
                            .putExtra("order_goods_id",order_goods_details.get(0).getOrder_goods_id())
                            .putExtra("goods_id",order_goods_details.get(0).getGoods_id()));
                }

            }
        }, viewLogistics);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Dials the store phone cached from the last response. call ignores a null or
                // empty number.
                call(phones);
            }
        }, maijia_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Opens the customer service web screen with a fixed title and the URL from the
                // detail response.
                startActivity(new Intent(OrderDetailsActivity.this, SobotMainActivity.class).putExtra("title","\u4eba\u5de5\u5ba2\u670d")
                        .putExtra("url",kefu_url));
            }
        }, phone_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // store_id is sent as an int extra, unlike the string ids used elsewhere. The
                // order screen closes behind the shop screen.
                startActivity(new Intent(OrderDetailsActivity.this, DianPuActivity.class).putExtra("store_id",store_id));
                finish();
            }
        }, item_top);
    }


    /**
     * One request object serves both initData and onResume. Each response re-runs the full layout
     * pass below, so the screen reflects whichever response arrived last.
     */
    private OrderDetailPost orderDetailPost = new OrderDetailPost(new AsyCallBack<BaseBean<OrderDetailBean>>() {
        @Override
        public void onSuccess(String toast, int type, final BaseBean<OrderDetailBean> me) throws Exception {
            // These copies let click handlers act on the last response without keeping it.
            // getData() must be non-null here.
            ordergoods_status = me.getData().getStatus();
            is_close = me.getData().getIs_close();
            is_confirm = me.getData().getIs_confirm();
            order_goods_details = me.getData().getOrder_goods_details();
            order_type = me.getData().getOrder_type();
            kefu_url = me.getData().getKefu_url();
            // order_type 2: group-buy order
            if (me.getData().getOrder_type()==2){
                group_activity_attach_id = me.getData().getGroup_activity_attach_id();
                // Statuses 0 to 3 each have a branch. Any other status leaves the views as the
                // layout or an earlier response left them, and the shared code after the branches
                // still runs.
                if (me.getData().getStatus()==0){
                    // Unpaid group order: the top logistics row and apply_order are hidden, but
                    // apply_order still gets the cancel label. viewLogistics shows the payment
                    // label.
                    business.setText("\u672a\u4ed8\u6b3e");
                    logistics_information.setVisibility(View.GONE);
                    apply_order.setVisibility(View.GONE);
                    viewLogistics.setVisibility(View.VISIBLE);
                    apply_order.setText("\u53d6\u6d88\u8ba2\u5355");
                    viewLogistics.setText("\u7acb\u5373\u652f\u4ed8");
                    totalOrderNum.setText("\u5b9e\u4ed8\u91d1\u989d");

                    deliveryTime.setVisibility(View.GONE);
                    deliveryTimeText.setVisibility(View.GONE);
                    expressnumber.setVisibility(View.GONE);
                    expressDelivery.setVisibility(View.GONE);
                    expressDeliveryText.setVisibility(View.GONE);
                    express_number_text.setVisibility(View.GONE);
                    // While unpaid there is no payment channel, so this row is relabelled and
                    // shows the buyer's order message instead.
                    paymentMethod.setText("\u8ba2\u5355\u7559\u8a00");
                    paymentMethodText.setText(me.getData().getMessage());

                    state_img.setVisibility(View.GONE);
                    state_img2.setVisibility(View.GONE);
                    state_img3.setVisibility(View.VISIBLE);
                    state_img4.setVisibility(View.GONE);

                    line1.setVisibility(View.GONE);
                    // The shop header is visible in every branch. The group details row stays
                    // hidden until the order is paid.
                    item_top.setVisibility(View.VISIBLE);
                    pintuan_details_rl.setVisibility(View.GONE);

                    line8.setVisibility(View.GONE);
                    pintuan_wuliu.setVisibility(View.GONE);

                    line9.setVisibility(View.GONE);
                    shouhou_bottom.setVisibility(View.GONE);

                }else if (me.getData().getStatus()==1){
                    // Waiting for shipment: both action buttons are hidden. apply_order gets the
                    // refund label, but for paid group orders the shared code after the branches
                    // hides it again.
                    business.setText("\u7b49\u5f85\u5546\u5bb6\u53d1\u8d27");
                    logistics_information.setVisibility(View.GONE);
                    apply_order.setVisibility(View.GONE);
                    apply_order.setText("\u7533\u8bf7\u9000\u6b3e");
                    viewLogistics.setVisibility(View.GONE);
                    totalOrderNum.setText("\u5546\u54c1\u5408\u8ba1");

                    deliveryTime.setVisibility(View.GONE);
                    deliveryTimeText.setVisibility(View.GONE);
                    expressnumber.setVisibility(View.GONE);
                    express_number_text.setVisibility(View.GONE);
                    expressDelivery.setVisibility(View.GONE);
                    expressDeliveryText.setVisibility(View.GONE);
                    paymentMethod.setText("\u652f\u4ed8\u65b9\u5f0f");
                    paymentMethodText.setText(me.getData().getPay_channel());

                    state_img.setVisibility(View.GONE);
                    state_img2.setVisibility(View.VISIBLE);
                    state_img3.setVisibility(View.GONE);
                    state_img4.setVisibility(View.GONE);

                    line1.setVisibility(View.VISIBLE);
                    item_top.setVisibility(View.VISIBLE);
                    // Paid group orders show the group details row and its divider. Logistics rows
                    // stay hidden until shipment.
                    pintuan_details_rl.setVisibility(View.VISIBLE);

                    line8.setVisibility(View.VISIBLE);
                    pintuan_wuliu.setVisibility(View.GONE);

                    line9.setVisibility(View.GONE);
                    shouhou_bottom.setVisibility(View.VISIBLE);

                }else if (me.getData().getStatus()==2){
                    // Shipped group order: tracking is shown in the group logistics row, not the
                    // top logistics row, and viewLogistics offers confirm receipt.
                    business.setText("\u5546\u5bb6\u5df2\u53d1\u8d27");
                    logistics_information.setVisibility(View.GONE);
                    apply_order.setText("\u7533\u8bf7\u9000\u8d27");
                    apply_order.setVisibility(View.GONE);
                    viewLogistics.setVisibility(View.VISIBLE);
                    viewLogistics.setText("\u786e\u8ba4\u6536\u8d27");
                    totalOrderNum.setText("\u5546\u54c1\u5408\u8ba1");
                    paymentMethod.setText("\u652f\u4ed8\u65b9\u5f0f");
                    paymentMethodText.setText(me.getData().getPay_channel());

                    deliveryTime.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.VISIBLE);
                    expressnumber.setVisibility(View.VISIBLE);
                    expressDelivery.setVisibility(View.VISIBLE);
                    // Sets the text of express_number_text without changing its visibility. If an
                    // earlier response hid it, it stays hidden.
                    express_number_text.setText(me.getData().getExpress_number());
                    expressDeliveryText.setVisibility(View.VISIBLE);


                    deliveryTimeText.setText(me.getData().getDeliver_time());
                    expressDeliveryText.setText(me.getData().getExpress_value());
                    // Only the newest-first entry at index 0 is shown, and only when the trace
                    // list is non-null and non-empty. Otherwise both text views keep their earlier
                    // text.
                    if(me.getData().getExpress_info()!=null&&me.getData().getExpress_info().size()!=0){
                        express_info_tv.setText(me.getData().getExpress_info().get(0).getContext());
                        wuliu_tv.setText(me.getData().getExpress_info().get(0).getContext());
                    }

                    state_img.setVisibility(View.GONE);
                    state_img2.setVisibility(View.GONE);
                    state_img3.setVisibility(View.GONE);
                    state_img4.setVisibility(View.VISIBLE);

                    line1.setVisibility(View.GONE);
                    item_top.setVisibility(View.VISIBLE);
                    pintuan_details_rl.setVisibility(View.VISIBLE);

                    line8.setVisibility(View.VISIBLE);
                    pintuan_wuliu.setVisibility(View.VISIBLE);

                    line9.setVisibility(View.VISIBLE);
                    shouhou_bottom.setVisibility(View.VISIBLE);

                }else if (me.getData().getStatus()==3){
                    // Completed group order: adds the receipt time and shows the group logistics
                    // row. viewLogistics gets the evaluate label, but its visibility is left as it
                    // was.
                    business.setText("\u8ba2\u5355\u5df2\u5b8c\u6210");
                    logistics_information.setVisibility(View.GONE);
                    apply_order.setVisibility(View.GONE);
                    apply_order.setText("\u7533\u8bf7\u552e\u540e");
                    viewLogistics.setText("\u7acb\u5373\u8bc4\u4ef7");
                    totalOrderNum.setText("\u5546\u54c1\u5408\u8ba1");
                    paymentMethod.setText("\u652f\u4ed8\u65b9\u5f0f");
                    paymentMethodText.setText(me.getData().getPay_channel());

                    if (me.getData().getExpress_info()!=null&&me.getData().getExpress_info().size()!=0){
                        express_info_tv.setText(me.getData().getExpress_info().get(0).getContext());
                        wuliu_tv.setText(me.getData().getExpress_info().get(0).getContext());
                    }
                    shouhuo_time.setVisibility(View.VISIBLE);
                    shouhuo_time_text.setVisibility(View.VISIBLE);
                    // The receipt time comes from the response's confirm time and is shown only in
                    // the completed branches.
                    shouhuo_time_text.setText(me.getData().getConfirm_time());
                    deliveryTime.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.VISIBLE);
                    expressnumber.setVisibility(View.VISIBLE);
                    expressDelivery.setVisibility(View.VISIBLE);
                    express_number_text.setText(me.getData().getExpress_number());

                    expressDeliveryText.setVisibility(View.VISIBLE);
                    deliveryTimeText.setText(me.getData().getDeliver_time());
                    expressDeliveryText.setText(me.getData().getExpress_value());

                    state_img.setVisibility(View.VISIBLE);
                    state_img2.setVisibility(View.GONE);
                    state_img3.setVisibility(View.GONE);
                    state_img4.setVisibility(View.GONE);

                    line1.setVisibility(View.VISIBLE);
                    item_top.setVisibility(View.VISIBLE);
                    pintuan_details_rl.setVisibility(View.VISIBLE);

                    line8.setVisibility(View.VISIBLE);
                    pintuan_wuliu.setVisibility(View.VISIBLE);

                    line9.setVisibility(View.VISIBLE);
                    shouhou_bottom.setVisibility(View.VISIBLE);

                }
            }else {
                // Non-group orders use the same four statuses. They differ from group orders by
                // keeping the group details and group logistics rows hidden and by showing the top
                // logistics row once shipped.
                if (me.getData().getStatus()==0){
                    business.setText("\u672a\u4ed8\u6b3e");
                    logistics_information.setVisibility(View.GONE);
                    // Unlike the group branch, apply_order is shown here. The goods-type check
                    // after the branches can still hide it again.
                    apply_order.setVisibility(View.VISIBLE);
                    viewLogistics.setVisibility(View.VISIBLE);
                    apply_order.setText("\u53d6\u6d88\u8ba2\u5355");
                    viewLogistics.setText("\u7acb\u5373\u652f\u4ed8");
                    totalOrderNum.setText("\u5b9e\u4ed8\u91d1\u989d");

                    deliveryTime.setVisibility(View.GONE);
                    deliveryTimeText.setVisibility(View.GONE);
                    expressnumber.setVisibility(View.GONE);
                    expressDelivery.setVisibility(View.GONE);
                    expressDeliveryText.setVisibility(View.GONE);
                    express_number_text.setVisibility(View.GONE);
                    paymentMethod.setText("\u8ba2\u5355\u7559\u8a00");
                    paymentMethodText.setText(me.getData().getMessage());

                    state_img.setVisibility(View.GONE);
                    state_img2.setVisibility(View.GONE);
                    state_img3.setVisibility(View.VISIBLE);
                    state_img4.setVisibility(View.GONE);

                    line1.setVisibility(View.GONE);
                    item_top.setVisibility(View.VISIBLE);
                    pintuan_details_rl.setVisibility(View.GONE);

                    line8.setVisibility(View.GONE);
                    pintuan_wuliu.setVisibility(View.GONE);

                    line9.setVisibility(View.GONE);
                    shouhou_bottom.setVisibility(View.GONE);

                }else if (me.getData().getStatus()==1){
                    business.setText("\u7b49\u5f85\u5546\u5bb6\u53d1\u8d27");
                    logistics_information.setVisibility(View.GONE);
                    apply_order.setVisibility(View.GONE);
                    apply_order.setText("\u7533\u8bf7\u9000\u6b3e");
                    viewLogistics.setVisibility(View.GONE);
                    totalOrderNum.setText("\u5546\u54c1\u5408\u8ba1");

                    deliveryTime.setVisibility(View.GONE);
                    deliveryTimeText.setVisibility(View.GONE);
                    expressnumber.setVisibility(View.GONE);
                    express_number_text.setVisibility(View.GONE);
                    expressDelivery.setVisibility(View.GONE);
                    expressDeliveryText.setVisibility(View.GONE);
                    paymentMethod.setText("\u652f\u4ed8\u65b9\u5f0f");
                    paymentMethodText.setText(me.getData().getPay_channel());

                    state_img.setVisibility(View.GONE);
                    state_img2.setVisibility(View.VISIBLE);
                    state_img3.setVisibility(View.GONE);
                    state_img4.setVisibility(View.GONE);

                    line1.setVisibility(View.VISIBLE);
                    item_top.setVisibility(View.VISIBLE);
                    // The group details row is hidden for every non-group status.
                    pintuan_details_rl.setVisibility(View.GONE);

                    line8.setVisibility(View.GONE);
                    pintuan_wuliu.setVisibility(View.GONE);

                    line9.setVisibility(View.GONE);
                    shouhou_bottom.setVisibility(View.VISIBLE);

                }else if (me.getData().getStatus()==2){
                    business.setText("\u5546\u5bb6\u5df2\u53d1\u8d27");
                    // Shipped non-group orders show the top logistics row, which opens
                    // ExpressDialog when tapped.
                    logistics_information.setVisibility(View.VISIBLE);
                    apply_order.setText("\u7533\u8bf7\u9000\u8d27");
                    apply_order.setVisibility(View.GONE);
                    viewLogistics.setVisibility(View.VISIBLE);
                    viewLogistics.setText("\u786e\u8ba4\u6536\u8d27");
                    totalOrderNum.setText("\u5546\u54c1\u5408\u8ba1");
                    paymentMethod.setText("\u652f\u4ed8\u65b9\u5f0f");
                    paymentMethodText.setText(me.getData().getPay_channel());

                    deliveryTime.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.VISIBLE);
                    expressnumber.setVisibility(View.VISIBLE);
                    expressDelivery.setVisibility(View.VISIBLE);
                    express_number_text.setText(me.getData().getExpress_number());
                    expressDeliveryText.setVisibility(View.VISIBLE);


                    deliveryTimeText.setText(me.getData().getDeliver_time());
                    expressDeliveryText.setText(me.getData().getExpress_value());
                    if(me.getData().getExpress_info()!=null&&me.getData().getExpress_info().size()!=0){
                        express_info_tv.setText(me.getData().getExpress_info().get(0).getContext());
                        wuliu_tv.setText(me.getData().getExpress_info().get(0).getContext());
                    }

                    state_img.setVisibility(View.GONE);
                    state_img2.setVisibility(View.GONE);
                    state_img3.setVisibility(View.GONE);
                    state_img4.setVisibility(View.VISIBLE);

                    line1.setVisibility(View.GONE);
                    item_top.setVisibility(View.VISIBLE);
                    pintuan_details_rl.setVisibility(View.GONE);

                    line8.setVisibility(View.GONE);
                    pintuan_wuliu.setVisibility(View.GONE);

                    line9.setVisibility(View.GONE);
                    shouhou_bottom.setVisibility(View.VISIBLE);

                }else if (me.getData().getStatus()==3){
                    business.setText("\u8ba2\u5355\u5df2\u5b8c\u6210");
                    // Completed non-group orders keep the top logistics row. As in the group
                    // branch, viewLogistics gets a new label without a visibility change.
                    logistics_information.setVisibility(View.VISIBLE);
                    apply_order.setVisibility(View.GONE);
                    apply_order.setText("\u7533\u8bf7\u552e\u540e");
                    viewLogistics.setText("\u7acb\u5373\u8bc4\u4ef7");
                    totalOrderNum.setText("\u5546\u54c1\u5408\u8ba1");
                    paymentMethod.setText("\u652f\u4ed8\u65b9\u5f0f");
                    paymentMethodText.setText(me.getData().getPay_channel());

                    if (me.getData().getExpress_info()!=null&&me.getData().getExpress_info().size()!=0){
                        express_info_tv.setText(me.getData().getExpress_info().get(0).getContext());
                        wuliu_tv.setText(me.getData().getExpress_info().get(0).getContext());
                    }
                    shouhuo_time.setVisibility(View.VISIBLE);
                    shouhuo_time_text.setVisibility(View.VISIBLE);
                    shouhuo_time_text.setText(me.getData().getConfirm_time());
                    deliveryTime.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.VISIBLE);
                    expressnumber.setVisibility(View.VISIBLE);
                    expressDelivery.setVisibility(View.VISIBLE);
                    express_number_text.setText(me.getData().getExpress_number());

                    expressDeliveryText.setVisibility(View.VISIBLE);
                    deliveryTimeText.setText(me.getData().getDeliver_time());
                    expressDeliveryText.setText(me.getData().getExpress_value());

                    state_img.setVisibility(View.VISIBLE);
                    state_img2.setVisibility(View.GONE);
                    state_img3.setVisibility(View.GONE);
                    state_img4.setVisibility(View.GONE);

                    line1.setVisibility(View.VISIBLE);
                    item_top.setVisibility(View.VISIBLE);
                    pintuan_details_rl.setVisibility(View.GONE);

                    line8.setVisibility(View.GONE);
                    pintuan_wuliu.setVisibility(View.GONE);

                    line9.setVisibility(View.GONE);
                    shouhou_bottom.setVisibility(View.VISIBLE);

                }
            }
            // The three totals share the same currency prefix. The subtotal is also cached as the
            // amount sent to the payment screen.
            totalFreightMoney.setText("\uffe5"+me.getData().getSubtotal_freight_price());
            discountTv.setText("\uffe5"+me.getData().getSubtotal_share_platform_packet_price());
            subtotal_original_price =me.getData().getSubtotal_price();
            totalFreight.setText("\uffe5"+me.getData().getSubtotal_price());
            name.setText(me.getData().getConsignee_name());
            phone.setText(me.getData().getConsignee_phone());
            four_phone = me.getData().getFour_phone();
            // getStore_list() must be non-null here, because the phone, store name and store id
            // are all read from it.
            phones = me.getData().getStore_list().getPhone();
            // Address parts are joined with no separators; for example, "P", "C", "A" and "D"
            // display as "PCAD".
            addres.setText(me.getData().getAddress_province() + me.getData().getAddress_city() +
                    me.getData().getAddress_area() + me.getData().getAddress_details());
            orderNoText.setText(me.getData().getOrder_attach_number());
            orderTimeText.setText(me.getData().getCreate_time());

            express_info = me.getData().getExpress_info();
            express_number = me.getData().getExpress_number();
            express_value = me.getData().getExpress_value();
            item_dp_title.setText(me.getData().getStore_list().getStore_name());
            store_id = me.getData().getStore_list().getStore_id();
            // Paid group orders always use the per-goods list adapter with apply_order hidden.
            // Unpaid group orders fall through to the goods-type checks like non-group orders.
            if (me.getData().getOrder_type()==2&&me.getData().getStatus()!=0){
                apply_order.setVisibility(View.GONE);
                // A new layout manager and adapter are installed on every response instead of
                // updating the old adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
                order_detail_list.setLayoutManager(layoutManager);
                // The adapter receives the order status and flags so it can render per-item
                // actions for the current state.
                adapter = new OrderDetailsListAdapter(OrderDetailsActivity.this,me.getData().getOrder_goods_details(),me.getData().getStatus(),is_close,is_confirm,order_type);
                adapter.updateRes(me.getData().getOrder_goods_details(),me.getData().getStatus(),is_close,is_confirm,order_type);
                adapter.notifyDataSetChanged();
                order_detail_list.setAdapter(adapter);
            }else {
                // The decision uses the first goods item's type. For example, a non-group order in
                // status 1 whose first item has type 3 gets apply_order shown with the refund
                // label, even though the status branch hid it.
                if (me.getData().getOrder_goods_details().get(0).getGoods_type() == 3){
                    // In status 0 the status branch's cancel button is hidden again for type 3
                    // goods.
                    if (me.getData().getStatus()==0){
                        apply_order.setVisibility(View.GONE);
                    }else {
                        apply_order.setText("\u7533\u8bf7\u9000\u6b3e");
                        apply_order.setVisibility(View.VISIBLE);
                    }
                    // The item status is a string, compared exactly with "3.1". When it matches,
                    // the goods are listed per item and apply_order is hidden again.
                    if (me.getData().getOrder_goods_details().get(0).getStatus().equals("3.1")){
                        apply_order.setVisibility(View.GONE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
                        order_detail_list.setLayoutManager(layoutManager);
                        adapter = new OrderDetailsListAdapter(OrderDetailsActivity.this,me.getData().getOrder_goods_details(),me.getData().getStatus(),is_close,is_confirm,order_type);
                        adapter.updateRes(me.getData().getOrder_goods_details(),me.getData().getStatus(),is_close,is_confirm,order_type);
                        adapter.notifyDataSetChanged();
                        order_detail_list.setAdapter(adapter);
                    }else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
                        order_detail_list.setLayoutManager(layoutManager);
                        // Lists the first item's package contents. This adapter is held in a local
                        // variable, not the field, so it gets no item listener from the block
                        // below.
                        GroupOrderDetailsAdapter adapter = new GroupOrderDetailsAdapter(OrderDetailsActivity.this,me.getData().getOrder_goods_details().get(0).getPackage_content(),me.getData().getStatus());
                        adapter.updateRes(me.getData().getOrder_goods_details().get(0).getPackage_content(),me.getData().getStatus());
                        adapter.notifyDataSetChanged();
                        order_detail_list.setAdapter(adapter);
                    }
                }else {
                    // For any other goods type, apply_order is hidden and the goods are listed per
                    // item.
                    apply_order.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
                    order_detail_list.setLayoutManager(layoutManager);
                    adapter = new OrderDetailsListAdapter(OrderDetailsActivity.this,me.getData().getOrder_goods_details(),me.getData().getStatus(),is_close,is_confirm,order_type);
                    adapter.updateRes(me.getData().getOrder_goods_details(),me.getData().getStatus(),is_close,is_confirm,order_type);
                    adapter.notifyDataSetChanged();
                    order_detail_list.setAdapter(adapter);
                }
            }

            // The first item's gift type decides the gift row. 0 hides it, 1 shows the points row,
            // and 2 shows the gift goods row. Any other value leaves the row as it was.
            if (me.getData().getOrder_goods_details().get(0).getGift_type() == 0) {
                good_ll.setVisibility(View.GONE);
            } else if (me.getData().getOrder_goods_details().get(0).getGift_type() == 1) {
                good_ll.setVisibility(View.VISIBLE);
                rl_good.setVisibility(View.GONE);
                rlGoodJf.setVisibility(View.VISIBLE);
                // The points value is appended to an empty string to turn it into text.
                tvGoodJf2.setText(me.getData().getOrder_goods_details().get(0).getSub_back_integral() + "");

            } else if (me.getData().getOrder_goods_details().get(0).getGift_type() == 2) {
                OrderDetailBean.OrderGoodsDetailsBean.GiftContentBean giftContentBean =
                        me.getData().getOrder_goods_details().get(0).getGift_content();
                // The gift goods row appears only when gift content exists and has a title.
                // Otherwise the whole gift area is hidden.
                if (giftContentBean != null && !giftContentBean.equals("") && !giftContentBean.equals("null") && giftContentBean.getTitle() != null) {
                    good_ll.setVisibility(View.VISIBLE);
                    rlGoodJf.setVisibility(View.GONE);
                    rl_good.setVisibility(View.VISIBLE);
                    tv_good_name.setText(giftContentBean.getTitle());
                    tv_good_price.setText(giftContentBean.getPrice());
                    GlideUtils.loadImage(giftContentBean.getThumb(), good_img);
                } else {
                    good_ll.setVisibility(View.GONE);
                }


            }
            // Cached only after the screen is filled; it is read when the payment button is
            // tapped.
            order_attach_number = me.getData().getOrder_attach_number();

            // The listener is attached on every response once the adapter field is set. Its
            // callbacks capture this response's `me`, so position lookups index into this
            // response's goods list.
            if (adapter!=null) adapter.setListener(new OrderDetailsListAdapter.onItemClickListener() {
                @Override
                public void onItemShopClick(int positon,OrderDetailBean.OrderGoodsDetailsBean orderGoodsDetailsBean) {
                    // Picks the goods detail screen from the item's own order type. Type 2 sends
                    // the id under "goods_id", types 1, 4 and 5 send it under "id", and any other
                    // type opens nothing.
                    if (orderGoodsDetailsBean.getOrder_type()==1){
                        startActivity(new Intent(OrderDetailsActivity.this,TuiJianDetailsActivity.class)
                                .putExtra("id",""+orderGoodsDetailsBean.getGoods_id())
                        );
                    }else if (orderGoodsDetailsBean.getOrder_type()==2){
                        startActivity(new Intent(OrderDetailsActivity.this,PinTuanGoodDetailsActivity.class)
                                .putExtra("goods_id",""+orderGoodsDetailsBean.getGoods_id())

                        );
                    }else if (orderGoodsDetailsBean.getOrder_type()==4){
                        startActivity(new Intent(OrderDetailsActivity.this,MiaoShaDetailsActivity.class)
                                .putExtra("id",""+orderGoodsDetailsBean.getGoods_id())

                        );
                    }else if (orderGoodsDetailsBean.getOrder_type()==5){
                        startActivity(new Intent(OrderDetailsActivity.this,ZheKoDetailsActivity.class)
                                .putExtra("id",""+orderGoodsDetailsBean.getGoods_id())

                        );
                    }
                }

                @Override
                public void onItemClick(int position, OrderDetailBean.OrderGoodsDetailsBean orderGoodsDetailsBean) {
                    // Chooses the after-sales screen by the order status of this response, using
                    // the clicked position. Status 1 opens ShouHouTypeActivity with type "1",
                    // while statuses 2 and 3 open TuiKuanTypeActivity with type "2" or "3".
                    if (me.getData().getStatus()==1){
                        startActivity(new Intent(OrderDetailsActivity.this,ShouHouTypeActivity.class)
                                .putExtra("goods_name",me.getData().getOrder_goods_details().get(position).getGoods_name())
                                .putExtra("single_price",me.getData().getOrder_goods_details().get(position).getSingle_price())
                                .putExtra("File",me.getData().getOrder_goods_details().get(position).getFile())
                                .putExtra("attr",me.getData().getOrder_goods_details().get(position).getAttr())
                                .putExtra("type","1")
                                .putExtra("order_goods_id",me.getData().getOrder_goods_details().get(position).getOrder_goods_id()));
                    }else if (me.getData().getStatus()==2){
                        startActivity(new Intent(OrderDetailsActivity.this,TuiKuanTypeActivity.class)
                                .putExtra("goods_name",me.getData().getOrder_goods_details().get(position).getGoods_name())
                                .putExtra("single_price",me.getData().getOrder_goods_details().get(position).getSingle_price())
                                .putExtra("File",me.getData().getOrder_goods_details().get(position).getFile())
                                .putExtra("attr",me.getData().getOrder_goods_details().get(position).getAttr())
                                .putExtra("order_goods_id",me.getData().getOrder_goods_details().get(position).getOrder_goods_id())
                                .putExtra("type","2"));
                    }else if (me.getData().getStatus()==3){
                        startActivity(new Intent(OrderDetailsActivity.this,TuiKuanTypeActivity.class)
                                .putExtra("goods_name",me.getData().getOrder_goods_details().get(position).getGoods_name())
                                .putExtra("single_price",me.getData().getOrder_goods_details().get(position).getSingle_price())
                                .putExtra("File",me.getData().getOrder_goods_details().get(position).getFile())
                                .putExtra("attr",me.getData().getOrder_goods_details().get(position).getAttr())
                                .putExtra("order_goods_id",me.getData().getOrder_goods_details().get(position).getOrder_goods_id())
                                .putExtra("type","3"));
                    }
                }

                @Override
                public void onItemsClick(int positon, OrderDetailBean.OrderGoodsDetailsBean orderGoodsDetailsBean) {
                    // Opens after-sales details for the tapped item, with its id sent as a string.
                    startActivity(new Intent(OrderDetailsActivity.this,ShouHouDetailsActivity.class).putExtra("order_goods_id",""+orderGoodsDetailsBean.getOrder_goods_id()));
                }

                @Override
                public void onItemsEvaluateClick(int positon) {
                    // Looks up the item by position in this response's list instead of using a
                    // bean argument.
                    startActivity(new Intent(OrderDetailsActivity.this,EvaluateActivity.class)
                            .putExtra("order_goods_id",me.getData().getOrder_goods_details().get(positon).getOrder_goods_id())
                            .putExtra("goods_id",me.getData().getOrder_goods_details().get(positon).getGoods_id()));
                }

                @Override
                public void onItemWuLiuClick(int positon, OrderDetailBean.OrderGoodsDetailsBean orderGoodsDetailsBean) {
                    // Expects the tapped item to have a refund record, because its id is read
                    // without a null check.
                    startActivity(new Intent(OrderDetailsActivity.this,ShouHouWuLiuActivity.class)
                    .putExtra("order_goods_refund_id",""+orderGoodsDetailsBean.getOrder_goods_refund_list().getOrder_goods_refund_id()));
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed detail request only shows a toast, so the views keep the previous
            // response's state or the layout defaults.
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Cancel reasons from the configuration response. They stay null until it succeeds and are
     * replaced on every success.
     */
    private List<ConfigureBean.CancelReasonBean> cancel_reason;
    private ConfigurePost configurePost = new ConfigurePost(new AsyCallBack<ConfigureBean>() {
        @Override
        public void onSuccess(String toast, int type, ConfigureBean me) throws Exception {
            // Refilled again whenever the cancel dialog finds the list missing on submit.
            cancel_reason = me.getCancel_reason();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });



    /**
     * On success a toast is shown and the screen closes, so the cancelled order can't be paid
     * or cancelled again from it.
     */
    private OrderCancelPost orderCancelPost = new OrderCancelPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> me) throws Exception {
            ToastUtils.showShort(me.getMsg());
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });



    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. A null
     * or empty number does nothing, and a SecurityException is swallowed without feedback.
     */
    private void call(String phone){
        try {
            if(phone!=null&&!phone.equals("")){
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

        } catch (SecurityException exception) {
        }

    }
    /**
     * Marks the order as received. On success it shows the server message and closes the screen.
     * On failure only a toast is shown and the screen stays open.
     */
    private OrderConfirmCollectPost orderConfirmCollectPost = new OrderConfirmCollectPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> me) throws Exception {
            ToastUtils.showShort(me.getMsg());
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    private String title;



    @Override
    protected void onResume() {
        super.onResume();
        // The id is assigned again before each re-send because the request object is shared. Each
        // resume reloads the order, so changes made on screens opened from here appear when the
        // user returns.
        orderDetailPost.order_attach_id = order_attach_id;
        orderDetailPost.execute();
    }

}
