/*
 * Shows the refund details of one order item. initView takes the "order_goods_id" extra, puts it
 * on the request object and runs it. The success callback keeps the response in data, shows or
 * hides the title, refund-info, shipment and failure panels according to the item's status string,
 * fills in the texts and saves the two phone numbers. The click handlers set in setOnClick read
 * those saved fields, so dialling, opening the logistics screen and editing the refund all depend
 * on a response having arrived first.
 */
package com.lc.app.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.mine.ExpressDialog;
import com.lc.app.http.mine.OrderRefundDetailPost;
import com.lc.app.ui.main.bean.OrderRefundDetailBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

public class ShouHouDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.business)
    TextView business;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.shouhou_tkzje_tv)
    TextView shouhouTkzjeTv;
    @BindView(R.id.shouhou_tkzje)
    TextView shouhouTkzje;
    @BindView(R.id.wuliu_img)
    ImageView wuliuImg;
    @BindView(R.id.receiving_information)
    TextView receivingInformation;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.addres)
    TextView addres;
    @BindView(R.id.information)
    RelativeLayout information;
    @BindView(R.id.tuikuaninfo_tv)
    TextView tuikuaninfoTv;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_delivery)
    TextView expressDelivery;
    @BindView(R.id.payment_method)
    TextView paymentMethod;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.shibai_tv)
    TextView shibaiTv;
    @BindView(R.id.shouhou_fl)
    FrameLayout shouhouFl;
    @BindView(R.id.shouhou_bottom)
    LinearLayout shouhouBottom;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.guige_tv)
    TextView guigeTv;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.yuanyin_tv)
    TextView yuanyin_tv;
    @BindView(R.id.modify_tv)
    TextView modify_tv;
    @BindView(R.id.shop_rl)
    RelativeLayout shopRl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.tuikuaninfo_rl)
    RelativeLayout tuikuaninfoRl;
    @BindView(R.id.fail_rl)
    RelativeLayout failRl;
    @BindView(R.id.maijia_ll)
    LinearLayout maijia_ll;
    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.information_rl)
    RelativeLayout information_rl;
    /**
     * Number dialled from maijia_ll. It is set from the response and is null until then, and call
     * ignores a null number.
     */
    private String phone;
    /**
     * Number dialled from phone_ll, filled the same way as phone.
     */
    private String four_phone;
    private ExpressDialog expressDialog;
    /**
     * Last response body. The logistics and modify click handlers read its refund id, goods fields
     * and is_deliver flag from here.
     */
    private OrderRefundDetailBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The request is keyed only on this extra, so a caller that omits it leaves order_goods_id
        // null on the request.
        String order_goods_id = getIntent().getStringExtra("order_goods_id");
        orderRefundDetailPost.order_goods_id = order_goods_id;
        // orderRefundDetailPost is a field initializer, so it already exists when initView runs
        // even though it is declared further down. The outcome is delivered to onSuccess or
        // onFail.
        orderRefundDetailPost.execute();

    }

    /**
     * One request object serves this screen, and its callback is the only place the views get
     * populated.
     */
    private OrderRefundDetailPost orderRefundDetailPost = new OrderRefundDetailPost(new AsyCallBack<BaseBean<OrderRefundDetailBean>>() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(String toast, int code, BaseBean<OrderRefundDetailBean> info) throws Exception {
            // Stored first so the click handlers can use it, even though the branches below read
            // info.getData() directly.
            data = info.getData();
            // Statuses 4.2, 4.3, 5.1 and 5.2 share one layout: the title and refund-info panels
            // are shown and the shipment and failure panels hidden, with only the headline
            // differing. Example: 4.3 with is_deliver 1 gets the return-and-refund headline and
            // also turns the shipment panel back on.
            if (info.getData().getOrder_goods_status().equals("4.2") || info.getData().getOrder_goods_status().equals("4.3") || info.getData().getOrder_goods_status().equals("5.1") || info.getData().getOrder_goods_status().equals("5.2")) {
                titleRl.setVisibility(View.VISIBLE);
                tuikuaninfoRl.setVisibility(View.VISIBLE);
                information.setVisibility(View.GONE);
                failRl.setVisibility(View.GONE);
                if (info.getData().getOrder_goods_status().equals("5.2")) {
                    business.setText("申请退款中");
                } else if (info.getData().getOrder_goods_status().equals("4.3")) {
                    if (info.getData().getIs_deliver() == 1) {
                        business.setText("退货退款，退款成功");
                    } else {
                        business.setText("退款成功");
                    }
                    // For 4.3 the shipment block is shown but information_rl, whose click opens
                    // the logistics screen, is hidden. The GONE set on information above is undone
                    // here.
                    information_rl.setVisibility(View.GONE);
                    information.setVisibility(View.VISIBLE);
                    // Example: an express name E and number 123 render as "退货物流:E(123)". A null
                    // name or number would appear as the text "null".
                    receivingInformation.setText("退货物流:" + info.getData().getExpress_name() + "(" + info.getData().getExpress_number() + ")");
                    addres.setText(info.getData().getAddress());
                    time_tv.setText(info.getData().getCreate_time_format());
                } else {
                    business.setText(info.getData().getOrder_goods_status_name());
                }
                // The amount shown is single_price with a yuan sign. Quantity is shown on its own
                // row and is not multiplied in.
                shouhouTkzje.setText("￥" + info.getData().getSingle_price());
                payType.setText(info.getData().getPay_channel_name());
                GlideUtils.loadImageRadius(info.getData().getFile(), shopImg, 7);
                titleTv.setText(info.getData().getGoods_name());
                guigeTv.setText(info.getData().getAttr());
                // The runs of spaces after each label line the values up. The same five rows are
                // repeated in the 5.3 and 5.4 branches, so a label change must be made in all
                // three.
                deliveryTime.setText("退款原因:      " + info.getData().getReason());
                expressDelivery.setText("退款金额:      ￥" + info.getData().getSingle_price());
                paymentMethod.setText("申请件数:      " + info.getData().getQuantity());
                orderTime.setText("退款时间:      " + info.getData().getCreate_time_format());
                orderNo.setText("退款编号:      " + info.getData().getOrder_goods_refund_number());
            } else if (info.getData().getOrder_goods_status().equals("5.3")) {

                // Status 5.3 is the only branch that makes information_rl visible, so only here
                // can the user open the logistics screen. The shipment text block stays hidden.
                titleRl.setVisibility(View.VISIBLE);
                tuikuaninfoRl.setVisibility(View.VISIBLE);
                information.setVisibility(View.GONE);
                failRl.setVisibility(View.GONE);
                information_rl.setVisibility(View.VISIBLE);
                business.setText(info.getData().getOrder_goods_status_name());
                shouhouTkzje.setText("￥" + info.getData().getSingle_price());
                payType.setText(info.getData().getPay_channel_name());
                GlideUtils.loadImageRadius(info.getData().getFile(), shopImg, 7);
                titleTv.setText(info.getData().getGoods_name());
                guigeTv.setText(info.getData().getAttr());
                deliveryTime.setText("退款原因:      " + info.getData().getReason());
                expressDelivery.setText("退款金额:      ￥" + info.getData().getSingle_price());
                paymentMethod.setText("申请件数:      " + info.getData().getQuantity());
                orderTime.setText("退款时间:      " + info.getData().getCreate_time_format());
                orderNo.setText("退款编号:      " + info.getData().getOrder_goods_refund_number());
            } else if (info.getData().getOrder_goods_status().equals("5.4")) {
                // Status 5.4 shows the shipment block with address and time like 4.3 does and
                // keeps information_rl hidden, but always uses the server's status name as the
                // headline.
                titleRl.setVisibility(View.VISIBLE);
                tuikuaninfoRl.setVisibility(View.VISIBLE);
                failRl.setVisibility(View.GONE);
                information_rl.setVisibility(View.GONE);
                information.setVisibility(View.VISIBLE);
                receivingInformation.setText("退货物流:" + info.getData().getExpress_name() + "(" + info.getData().getExpress_number() + ")");
                addres.setText(info.getData().getAddress());
                time_tv.setText(info.getData().getCreate_time_format());
                business.setText(info.getData().getOrder_goods_status_name());
                shouhouTkzje.setText("￥" + info.getData().getSingle_price());
                payType.setText(info.getData().getPay_channel_name());
                GlideUtils.loadImageRadius(info.getData().getFile(), shopImg, 7);
                titleTv.setText(info.getData().getGoods_name());
                guigeTv.setText(info.getData().getAttr());
                deliveryTime.setText("退款原因:      " + info.getData().getReason());
                expressDelivery.setText("退款金额:      ￥" + info.getData().getSingle_price());
                paymentMethod.setText("申请件数:      " + info.getData().getQuantity());
                orderTime.setText("退款时间:      " + info.getData().getCreate_time_format());
                orderNo.setText("退款编号:      " + info.getData().getOrder_goods_refund_number());
            } else if (info.getData().getOrder_goods_status().equals("5.5") || info.getData().getOrder_goods_status().equals("5.6")
                    || info.getData().getOrder_goods_status().equals("5.7")) {
                //退款失败
                titleRl.setVisibility(View.GONE);
                // For 5.5, 5.6 and 5.7 the title and refund rows are hidden, and only the failure
                // panel with the refusal reason is shown.
                tuikuaninfoRl.setVisibility(View.GONE);
                information.setVisibility(View.GONE);
                failRl.setVisibility(View.VISIBLE);
                business.setText(info.getData().getOrder_goods_status_name());
                yuanyin_tv.setText(info.getData().getRefuse_reason());
            }
            // Runs for every status, including ones no branch matches; for those, panel visibility
            // is left as the layout set it.
            phone = info.getData().getPhone();
            four_phone = info.getData().getFour_phone();

        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            // On failure only the server's message is shown. data and the phone fields keep their
            // previous values.
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Opens the dialler with the number prefilled rather than placing the call, and ignores null
     * or empty numbers. Example: "123" becomes the URI "tel:123".
     */
    private void call(String phone) {
        // A SecurityException from startActivity is swallowed, so a failed launch leaves the
        // screen unchanged with no message.
        try {
            if (phone != null && !phone.equals(""))
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone)));
        } catch (SecurityException e) {
        }
    }

    @Override
    protected void setOnClick() {
        // The title bar's back view simply closes this screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                call(phone);
            }
        }, maijia_ll);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                call(four_phone);
            }
        }, phone_ll);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The refund id is sent as a string extra, whatever its type in the bean, by
                // appending an empty string.
                startActivity(new Intent(ShouHouDetailsActivity.this, ShouHouWuLiuActivity.class)
                        .putExtra("order_goods_refund_id", data.getOrder_goods_refund_id() + ""));
            }
        }, information_rl);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // is_deliver picks the mode passed to TuiKuanTypeActivity: 0 sends type "1" and
                // any other value sends "3". The goods name, price, image, attr and order_goods_id
                // extras are the same in both cases.
                if (data.getIs_deliver() == 0) {
                    startActivity(new Intent(ShouHouDetailsActivity.this, TuiKuanTypeActivity.class)
                            .putExtra("goods_name", data.getGoods_name()).putExtra("single_price", data.getSingle_price()).putExtra("File", data.getFile()).putExtra("attr", data.getAttr()).putExtra("type", "1").putExtra("order_goods_id", data.getOrder_goods_id()));
                } else {
                    startActivity(new Intent(ShouHouDetailsActivity.this, TuiKuanTypeActivity.class)
                            .putExtra("goods_name", data.getGoods_name()).putExtra("single_price", data.getSingle_price()).putExtra("File", data.getFile()).putExtra("attr", data.getAttr()).putExtra("order_goods_id", data.getOrder_goods_id()).putExtra("type", "3"));
                }

            }
        }, modify_tv);

    }
}
