/*
 * Runs a single-purchase checkout screen. It reads the item, quantity and store from the launching
 * intent and sends a confirm request. The response fills in the address, the goods list, the
 * freight and the labels for each discount type. Picking a discount in one of the dialogs stores
 * its id and amount in fields and recomputes the shown total through onCheckJiSuan. Shop-level ids
 * are also copied into a single GoodsListBean. The pay button serializes that bean into a create
 * request and opens PayNowActivity on success. An AddressBean posted on EventBus, or any onResume,
 * re-sends the confirm request. Each successful confirm resets every chosen discount except the
 * deduction coupon.
 */
package com.lc.app.ui.shopcart.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.home.GoodsManjianDialog;
import com.lc.app.dialog.home.GoodsManjianSJDialog;
import com.lc.app.dialog.home.GoodsMemberDialog;
import com.lc.app.dialog.home.GoodsYouhuiDialog;
import com.lc.app.dialog.home.GoodsYouhuiSJDialog;
import com.lc.app.dialog.home.GoodsZhekouDialog;
import com.lc.app.http.home.GoodBuyConfirmPost;
import com.lc.app.http.home.GoodBuyCreatePost;
import com.lc.app.ui.home.bean.CreateOrderBean;
import com.lc.app.ui.home.bean.GoodConfirmBean;
import com.lc.app.ui.home.bean.GoodsListBean;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.adapter.CheckOrderGoodListAdapter;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckOrderActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.checkorder_no_address_add)
    TextView checkorderNoAddressAdd;
    @BindView(R.id.checkorder_address_name)
    TextView checkorderAddressName;
    @BindView(R.id.checkorder_address_phone)
    TextView checkorderAddressPhone;
    @BindView(R.id.img_address_s)
    ImageView imgAddressS;
    @BindView(R.id.checkorder_address_location)
    ImageView checkorderAddressLocation;
    @BindView(R.id.checkorder_address_addr)
    TextView checkorderAddressAddr;
    @BindView(R.id.checkorder_address_fl)
    FrameLayout checkorderAddressFl;
    @BindView(R.id.checkorder_address_rl)
    RelativeLayout checkorder_address_rl;
    @BindView(R.id.checkorder_no_address)
    TextView checkorderNoAddress;
    @BindView(R.id.checkoder_list)
    RecyclerView checkoderList;
    @BindView(R.id.gongji)
    TextView gongji;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.checkorder_good_ll)
    LinearLayout checkorderGoodLl;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.coupon_sj)
    TextView coupon_sj;
    @BindView(R.id.manjian)
    RelativeLayout manjian;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.coupon_pt)
    TextView coupon_pt;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.coupon_zk)
    TextView coupon_zk;
    @BindView(R.id.liuyan)
    TextView liuyan;
    @BindView(R.id.xiaoji_ll)
    LinearLayout xiaojiLl;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.youhuimanjian)
    RelativeLayout youhuimanjian;
    @BindView(R.id.youhui)
    TextView youhui;
    @BindView(R.id.youhui_ll)
    LinearLayout youhuiLl;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.shopcar_pay)
    TextView shopcarPay;
    @BindView(R.id.checkorder_bottom)
    LinearLayout checkorderBottom;
    @BindView(R.id.qian_tv)
    TextView qianTv;
    @BindView(R.id.youhuiquan)
    RelativeLayout youhuiquan;
    @BindView(R.id.dikoujuan)
    RelativeLayout dikoujuan;
    @BindView(R.id.moren)
    CardView moren;
    @BindView(R.id.sj_youhuiquan)
    RelativeLayout sjYouhuiquan;
    @BindView(R.id.hongbao)
    TextView hongbao;
    @BindView(R.id.hongbao_rl)
    RelativeLayout hongbaoRl;
    /**
     * Snapshot of the message field's text, taken on each confirm response and again on the pay
     * click, then copied into the bean's message.
     */
    private String liuyans;
    /**
     * Server total from the latest confirm response. It is the base that onCheckJiSuan subtracts
     * the six discount amounts from.
     */
    private double total_money;
    double total;
    private String title;
    private double goods_price;
    /**
     * Intent extra "goods_id", 0 when absent. It is sent unchanged on every confirm request.
     */
    private int goods_id;
    /**
     * Quantity from the intent. It goes out as the confirm request's number and as the bean's
     * quantity string.
     */
    private int number;
    private int products_id;
    /**
     * Address id taken from the latest confirm response, and the one the create request sends. It
     * is assigned only when the response has an address, so a response without one keeps the
     * previous value (0 at first).
     */
    private int member_address_id;
    /**
     * Goods id of the first goods entry in the first list entry of the confirm response, sent as
     * the create request's id_set.
     */
    private int goods_id1;
    /**
     * Id from the last AddressBean received through EventBus. 0 means none, and is sent to the
     * confirm request as an empty string.
     */
    private int member_address_id1;
    private int store_id;
    /**
     * Intent string that may be null. Only the confirm request uses it; the create request always
     * sends "1".
     */
    private String order_type;
    /**
     * Reused holder. Each pay click clears it and adds the one bean, so the serialized store_set
     * is always a one-element JSON array.
     */
    private List<GoodsListBean> goods_list = new ArrayList<>();
    /**
     * Chosen red-packet id. It is null after a confirm response and "0" after deselecting in the
     * dialog.
     */
    private String member_packet_ids;
    /**
     * Confirm callback. Every successful response rebuilds the screen: address block, goods list,
     * labels and the displayed total return to the undiscounted state, except that a chosen
     * deduction coupon is kept and subtracted. The other chosen ids and amounts are cleared here.
     */
    private GoodBuyConfirmPost goodBuyConfirmPost = new GoodBuyConfirmPost(new AsyCallBack<BaseBean<GoodConfirmBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodConfirmBean> goodConfirmBeanBaseBean) throws Exception {

            // A response that is not successful changes nothing on screen or in the chosen
            // amounts.
            if (HttpUtils.isSuccess(goodConfirmBeanBaseBean)) {

                // The address block is shown only when the response has an address with a non-null
                // name. Both branches open AddressListActivity with type 1; the pick comes back as
                // an AddressBean event handled by selectAddress.
                if (goodConfirmBeanBaseBean.getData().getAddress() != null && goodConfirmBeanBaseBean.getData().getAddress().getName() != null) {
                    checkorder_address_rl.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setVisibility(View.GONE);
                    checkorderAddressName.setText(goodConfirmBeanBaseBean.getData().getAddress().getName());
                    checkorderAddressPhone.setText(goodConfirmBeanBaseBean.getData().getAddress().getPhone());
                    checkorderAddressAddr.setText(goodConfirmBeanBaseBean.getData().getAddress().getFormat_address());
                    checkorder_address_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(CheckOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                } else {
                    checkorder_address_rl.setVisibility(View.GONE);
                    checkorderNoAddressAdd.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(CheckOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                }
                // A new layout manager and adapter are set on every response, so a reload replaces
                // the list rather than appending to it.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CheckOrderActivity.this, LinearLayoutManager.VERTICAL, false);
                checkoderList.setLayoutManager(linearLayoutManager);
                CheckOrderGoodListAdapter checkOrderGoodListAdapter = new CheckOrderGoodListAdapter(CheckOrderActivity.this, goodConfirmBeanBaseBean.getData().getList());
                checkOrderGoodListAdapter.updateRes(goodConfirmBeanBaseBean.getData().getList());
                checkoderList.setAdapter(checkOrderGoodListAdapter);
                // The item count, subtotal and freight all come from the first list entry. An
                // empty list throws IndexOutOfBoundsException here, and a non-numeric price string
                // makes parseDouble throw, in both cases out of onSuccess.
                gongji.setText("共" + goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_number() + "件商品");
                goods_price = Double.parseDouble(goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_price());
                xiaoji.setText("￥" + goods_price);
                total_money = Double.parseDouble(goodConfirmBeanBaseBean.getData().getTotal_money());
                // Amounts 1, 2, 3, 4 and 6 are zeroed and their ids nulled. price_number5 and
                // member_platform_dikou_coupon_ids are left untouched, which is why the deduction
                // survives a reload.
                price_number = price_number2 = price_number3 = price_number4 = price_number6 = 0.0;
                member_shop_coupon_ids = member_shop_reduction_ids = member_platform_coupon_ids = member_platform_reduction_ids = member_packet_ids = null;
                // Example: total_money 100 and a kept deduction of 20.5 give 79.5, shown as "79.5"
                // because a double's string form drops trailing zeros.
                BigDecimal b = new BigDecimal(total_money - price_number5);
                double total_money_format = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                heji.setText(total_money_format + "");
                // Saved as the value onCheckJiSuan falls back to when the discounts reach or pass
                // the total.
                express_freight_price = Double.parseDouble(goodConfirmBeanBaseBean.getData().getList().get(0).getExpress_freight_price());
                yunfei.setText("￥" + goodConfirmBeanBaseBean.getData().getList().get(0).getExpress_freight_price());
                liuyans = liuyan.getText().toString();
                goodConfirm_list = goodConfirmBeanBaseBean.getData().getList();
                // A fresh bean per response. The loop below fills it from the activity's current
                // ids, which were cleared above.
                goodsListBean = new GoodsListBean();
                // The "goods_attr" intent extra. Null, empty or the literal text "null" are all
                // normalised to an empty string before going into the bean.
                goods_attr = CheckOrderActivity.this.getIntent().getStringExtra("goods_attr");

                if (goods_attr != null && !goods_attr.equals("") && !goods_attr.equals("null")) {

                    goodsListBean.goods_attr = goods_attr;
                } else {
                    goods_attr = "";
                    goodsListBean.goods_attr = "";
                }

                // Every pass writes the same single bean, so only store_id varies and the last
                // list entry's store id is the one kept. Shop ids were just nulled, so both come
                // out as "0" here.
                for (int j = 0; j < goodConfirm_list.size(); j++) {


                    goodsListBean.distribution_type = "3";
                    goodsListBean.goods_attr = goods_attr;
                    goodsListBean.invoice_set = "";
                    if (member_shop_coupon_ids != null && !member_shop_coupon_ids.equals("") && !member_shop_coupon_ids.equals("null")) {
                        goodsListBean.member_shop_coupon_id = member_shop_coupon_ids;

                    } else {
                        goodsListBean.member_shop_coupon_id = "0";
                    }
                    if (member_shop_reduction_ids != null && !member_shop_reduction_ids.equals("") && !member_shop_reduction_ids.equals("null")) {
                        goodsListBean.member_shop_reduction_id = member_shop_reduction_ids;

                    } else {
                        goodsListBean.member_shop_reduction_id = "0";
                    }
                    goodsListBean.message = liuyans;
                    goodsListBean.pay_type = "1";
                    goodsListBean.products_id = products_id + "";
                    goodsListBean.quantity = number + "";

                    goodsListBean.store_id = goodConfirm_list.get(j).getStore_id() + "";

                    goodsListBean.take_id = "";

                }
                // Throws if the first list entry has no goods, because of get(0) on the inner
                // list.
                goods_id1 = goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_list().get(0).getGoods_id();
                if (goodConfirmBeanBaseBean.getData().getAddress() != null) {
                    member_address_id = goodConfirmBeanBaseBean.getData().getAddress().getMember_address_id();
                }


                // Each discount list is kept for its dialog. Its label reads "请选择" when the list
                // has entries and "暂无" otherwise, and each click handler checks the same
                // condition, so an empty list opens no dialog.
                store_coupon_list = goodConfirmBeanBaseBean.getData().getList().get(0).getStore_coupon_list();
                if (store_coupon_list != null && store_coupon_list.size() != 0) {
                    coupon.setText("请选择");
                } else {
                    coupon.setText("暂无");

                }
                store_reduction = goodConfirmBeanBaseBean.getData().getList().get(0).getStore_reduction();
                if (store_reduction != null && store_reduction.size() != 0) {
                    coupon_sj.setText("请选择");
                } else {
                    coupon_sj.setText("暂无");

                }
                // Deduction coupons get no label update, so coupon_zk keeps whatever text a
                // previous choice set.
                dikou_coupon = goodConfirmBeanBaseBean.getData().getDikou_coupon();

                member_packet = goodConfirmBeanBaseBean.getData().getMember_packet();
                if (member_packet != null && member_packet.size() != 0) {
                    hongbao.setText("请选择");
                } else {
                    hongbao.setText("暂无");

                }

                youhui_coupon = goodConfirmBeanBaseBean.getData().getYouhui_coupon();
                if (youhui_coupon != null && youhui_coupon.size() != 0) {
                    youhui.setText("请选择");
                } else {
                    youhui.setText("暂无");

                }
                reduction = goodConfirmBeanBaseBean.getData().getReduction();
                if (reduction != null && reduction.size() != 0) {
                    coupon_pt.setText("请选择");
                } else {
                    coupon_pt.setText("暂无");

                }


            }
        }

        // A failed request only shows the toast text. Fields and the screen stay as they were.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private GoodBuyCreatePost goodBuyCreatePost = new GoodBuyCreatePost(new AsyCallBack<BaseBean<CreateOrderBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<CreateOrderBean> createOrderBeanBaseBean) throws Exception {

            // On success the server message is toasted, and PayNowActivity gets the order number,
            // total price and source "1". finish() then removes this screen from the back stack.
            if (HttpUtils.isSuccess(createOrderBeanBaseBean)) {

                ToastUtils.showShort(createOrderBeanBaseBean.getMsg());

                startActivity(new Intent(CheckOrderActivity.this, PayNowActivity.class).putExtra("order_number", createOrderBeanBaseBean.getData().getOrder_number())
                        .putExtra("total_price", createOrderBeanBaseBean.getData().getTotal_price())
                        .putExtra("source", "1"));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {

        return R.layout.activity_check_order;
    }

    @Override
    protected void initView() {
        // Integer extras default to 0 when missing. order_type stays null if the extra is absent.
        goods_id = getIntent().getIntExtra("goods_id", 0);
        number = getIntent().getIntExtra("number", 0);
        products_id = getIntent().getIntExtra("products_id", 0);
        store_id = getIntent().getIntExtra("store_id", 0);
        order_type = getIntent().getStringExtra("order_type");


    }

    @Override
    protected void initData() {
        // An id of 0 is sent as an empty string, the same rule that selectAddress applies.
        if (member_address_id1 != 0) {
            goodBuyConfirmPost.member_address_id = "" + member_address_id1;
        } else {
            goodBuyConfirmPost.member_address_id = "";
        }
        goodBuyConfirmPost.goods_id = "" + goods_id;
        goodBuyConfirmPost.number = "" + number;
        goodBuyConfirmPost.products_id = "" + products_id;
        goodBuyConfirmPost.store_id = "" + store_id;
        goodBuyConfirmPost.order_type = order_type;

        goodBuyConfirmPost.execute();


    }

    @Override
    protected void setOnClick() {
        // The title bar's back arrow just closes the screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {

                // The bean is created only by a successful confirm response, so clicks before then
                // do nothing.
                if (goodsListBean == null) return;
                liuyans = liuyan.getText().toString();
                // The message is read from the field at click time, overriding the snapshot
                // written by the confirm response and the dialog callbacks.
                goodsListBean.message = liuyan.getText().toString();

                goods_list.clear();
                goods_list.add(goodsListBean);
                goods_s = new Gson().toJson(goods_list);
                // Platform-level choices (coupon, red packet, deduction, reduction) go out as
                // separate fields here, while shop-level ids travel inside the bean in store_set.
                // Any of them is still null if nothing was picked since the last confirm response.
                goodBuyCreatePost.id_set = goods_id1 + "";
                goodBuyCreatePost.member_platform_coupon_id = member_platform_coupon_ids;
                // Sends the id from the confirm response, not member_address_id1. A newly picked
                // address is used only after its confirm response arrives.
                goodBuyCreatePost.member_address_id = member_address_id + "";
                goodBuyCreatePost.member_packet_id = member_packet_ids;
                // Order type, origin, pay channel and used points are fixed here, whatever the
                // intent supplied.
                goodBuyCreatePost.order_type = "1";
                goodBuyCreatePost.origin_type = "1";
                goodBuyCreatePost.pay_channel = "1";
                goodBuyCreatePost.store_set = goods_s;
                goodBuyCreatePost.used_integral = "0";
                goodBuyCreatePost.member_platform_dikou_coupon_id = member_platform_dikou_coupon_ids;
                goodBuyCreatePost.member_platform_reduction_id = member_platform_reduction_ids;

                goodBuyCreatePost.execute();
            }
        }, shopcarPay);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Shop coupon picker, opened only when the last response listed shop coupons.
                title = "商家优惠劵";
                if (store_coupon_list != null && store_coupon_list.size() != 0) {
                    GoodsYouhuiSJDialog goodsYouhuiSJDialog = new GoodsYouhuiSJDialog(CheckOrderActivity.this, store_coupon_list, title) {

                        @Override
                        public void onToUse(String price, int id, GoodConfirmBean.ListBean.StoreCouponListBean storeCouponListBean) {
                            // isChcek tells whether the tapped coupon ended up selected.
                            // Deselecting stores id "0" and amount 0, so the total returns to what
                            // it was without this coupon.
                            if (storeCouponListBean.isChcek()) {
                                price_number = Double.parseDouble(price);

                                member_shop_coupon_ids = id + "";
                                coupon.setText("-￥" + price);
                                onCheckJiSuan();
                            } else {
                                member_shop_coupon_ids = "0";
                                price_number = 0.0;
                                coupon.setText("-￥0");
                                onCheckJiSuan();
                            }


                            // Rebuilds the bean so it carries the current shop coupon and shop
                            // reduction ids. The total was already recomputed above and does not
                            // depend on the bean.
                            for (int j = 0; j < goodConfirm_list.size(); j++) {


                                goodsListBean.distribution_type = "3";
                                goodsListBean.goods_attr = goods_attr;
                                goodsListBean.invoice_set = "";
                                if (member_shop_coupon_ids != null && !member_shop_coupon_ids.equals("") && !member_shop_coupon_ids.equals("null")) {
                                    goodsListBean.member_shop_coupon_id = member_shop_coupon_ids;

                                } else {
                                    goodsListBean.member_shop_coupon_id = "0";
                                }
                                if (member_shop_reduction_ids != null && !member_shop_reduction_ids.equals("") && !member_shop_reduction_ids.equals("null")) {
                                    goodsListBean.member_shop_reduction_id = member_shop_reduction_ids;

                                } else {
                                    goodsListBean.member_shop_reduction_id = "0";
                                }
                                goodsListBean.message = liuyans;
                                goodsListBean.pay_type = "1";
                                goodsListBean.products_id = products_id + "";
                                goodsListBean.quantity = number + "";

                                goodsListBean.store_id = goodConfirm_list.get(j).getStore_id() + "";

                                goodsListBean.take_id = "";

                            }
                        }
                    };
                    goodsYouhuiSJDialog.show();
                }


            }
        }, sjYouhuiquan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Shop full-reduction picker. It follows the same pattern as the shop coupon,
                // feeding price_number2 and member_shop_reduction_ids.
                title = "商家满减";
                if (store_reduction != null && store_reduction.size() != 0) {
                    GoodsManjianSJDialog goodsYouhuiSJDialog = new GoodsManjianSJDialog(CheckOrderActivity.this, store_reduction, title) {

                        @Override
                        public void onToUse(String price, int id, GoodConfirmBean.ListBean.StoreReductionBean storeReductionBean) {
                            // The price is parsed before the selection check and then zeroed when
                            // deselected. The stored result is the same as in the other dialogs,
                            // but a non-numeric price throws even on deselection.
                            price_number2 = Double.parseDouble(price);
                            if (storeReductionBean.isChcek()) {
                                member_shop_reduction_ids = id + "";
                                coupon_sj.setText("-￥" + price);
                                onCheckJiSuan();
                            } else {
                                member_shop_reduction_ids = "0";
                                coupon_sj.setText("-￥0");
                                price_number2 = 0.0;
                                onCheckJiSuan();
                            }
                            // Same bean rebuild as in the shop coupon callback, so whichever shop
                            // dialog ran last, both shop ids in the bean are current.
                            for (int j = 0; j < goodConfirm_list.size(); j++) {


                                goodsListBean.distribution_type = "3";
                                goodsListBean.goods_attr = goods_attr;
                                goodsListBean.invoice_set = "";
                                if (member_shop_coupon_ids != null && !member_shop_coupon_ids.equals("") && !member_shop_coupon_ids.equals("null")) {
                                    goodsListBean.member_shop_coupon_id = member_shop_coupon_ids;

                                } else {
                                    goodsListBean.member_shop_coupon_id = "0";
                                }
                                if (member_shop_reduction_ids != null && !member_shop_reduction_ids.equals("") && !member_shop_reduction_ids.equals("null")) {
                                    goodsListBean.member_shop_reduction_id = member_shop_reduction_ids;

                                } else {
                                    goodsListBean.member_shop_reduction_id = "0";
                                }
                                goodsListBean.message = liuyans;
                                goodsListBean.pay_type = "1";
                                goodsListBean.products_id = products_id + "";
                                goodsListBean.quantity = number + "";

                                goodsListBean.store_id = goodConfirm_list.get(j).getStore_id() + "";

                                goodsListBean.take_id = "";

                            }
                        }
                    };
                    goodsYouhuiSJDialog.show();
                }


            }
        }, manjian);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Red-packet picker. Its id is sent only as the create request's member_packet_id;
                // the bean loop below just refreshes the shop fields.
                title = "平台红包";
                if (member_packet != null && member_packet.size() != 0) {
                    GoodsMemberDialog goodsMemberDialog = new GoodsMemberDialog(CheckOrderActivity.this, member_packet, title) {

                        @Override
                        public void onToUse(String price, int id, GoodConfirmBean.MemberPacketBean memberPacketBean) {
                            if (memberPacketBean.isChcek()) {
                                price_number3 = Double.parseDouble(price);

                                member_packet_ids = id + "";
                                hongbao.setText("-￥" + price);
                                onCheckJiSuan();
                            } else {
                                price_number3 = 0.0;
                                member_packet_ids = "0";
                                hongbao.setText("-￥0");
                                onCheckJiSuan();
                            }

                            for (int j = 0; j < goodConfirm_list.size(); j++) {


                                goodsListBean.distribution_type = "3";
                                goodsListBean.goods_attr = goods_attr;
                                goodsListBean.invoice_set = "";
                                if (member_shop_coupon_ids != null && !member_shop_coupon_ids.equals("") && !member_shop_coupon_ids.equals("null")) {
                                    goodsListBean.member_shop_coupon_id = member_shop_coupon_ids;

                                } else {
                                    goodsListBean.member_shop_coupon_id = "0";
                                }
                                if (member_shop_reduction_ids != null && !member_shop_reduction_ids.equals("") && !member_shop_reduction_ids.equals("null")) {
                                    goodsListBean.member_shop_reduction_id = member_shop_reduction_ids;

                                } else {
                                    goodsListBean.member_shop_reduction_id = "0";
                                }
                                goodsListBean.message = liuyans;
                                goodsListBean.pay_type = "1";
                                goodsListBean.products_id = products_id + "";
                                goodsListBean.quantity = number + "";

                                goodsListBean.store_id = goodConfirm_list.get(j).getStore_id() + "";

                                goodsListBean.take_id = "";

                            }
                        }
                    };
                    goodsMemberDialog.show();
                }

            }
        }, hongbaoRl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Platform coupon picker. It feeds price_number4 and member_platform_coupon_ids,
                // which the create request sends outside the bean.
                title = "平台优惠劵";
                if (youhui_coupon != null && youhui_coupon.size() != 0) {
                    GoodsYouhuiDialog goodsYouhuiDialog = new GoodsYouhuiDialog(CheckOrderActivity.this, youhui_coupon, title) {

                        @Override
                        public void onToUse(String price, int id, GoodConfirmBean.YouhuiCouponBean youhuiCouponBean) {
                            // Logs the amount held before this callback updates it.
                            Log.e("youhui_coupon", price_number4 + "|" + id);
                            if (youhuiCouponBean.isChcek()) {
                                price_number4 = Double.parseDouble(price);

                                member_platform_coupon_ids = id + "";
                                youhui.setText("-￥" + price);
                                onCheckJiSuan();
                            } else {
                                price_number4 = 0.0;
                                member_platform_coupon_ids = "0";
                                youhui.setText("-￥0");
                                onCheckJiSuan();
                            }


                            for (int j = 0; j < goodConfirm_list.size(); j++) {


                                goodsListBean.distribution_type = "3";
                                goodsListBean.goods_attr = goods_attr;
                                goodsListBean.invoice_set = "";
                                if (member_shop_coupon_ids != null && !member_shop_coupon_ids.equals("") && !member_shop_coupon_ids.equals("null")) {
                                    goodsListBean.member_shop_coupon_id = member_shop_coupon_ids;

                                } else {
                                    goodsListBean.member_shop_coupon_id = "0";
                                }
                                if (member_shop_reduction_ids != null && !member_shop_reduction_ids.equals("") && !member_shop_reduction_ids.equals("null")) {
                                    goodsListBean.member_shop_reduction_id = member_shop_reduction_ids;

                                } else {
                                    goodsListBean.member_shop_reduction_id = "0";
                                }
                                goodsListBean.message = liuyans;
                                goodsListBean.pay_type = "1";
                                goodsListBean.products_id = products_id + "";
                                goodsListBean.quantity = number + "";

                                goodsListBean.store_id = goodConfirm_list.get(j).getStore_id() + "";

                                goodsListBean.take_id = "";

                            }
                        }
                    };
                    goodsYouhuiDialog.show();
                }

            }
        }, youhuiquan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Deduction coupon picker. It has no selection check: every callback stores the
                // given id and amount, and it opens whatever dikou_coupon holds.
                title = "平台抵扣卷";

                GoodsZhekouDialog goodsYouhuiDialog = new GoodsZhekouDialog(CheckOrderActivity.this, dikou_coupon, title) {

                    @Override
                    public void onToUse(String price, int id) {
                        member_platform_dikou_coupon_ids = id + "";
                        coupon_zk.setText("-￥" + price);
                        // price_number5 is summed by onCheckJiSuan with the other chosen amounts.
                        price_number5 = Double.parseDouble(price);
                        onCheckJiSuan();
                    }
                };
                goodsYouhuiDialog.show();

            }
        }, dikoujuan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Platform full-reduction picker. It feeds price_number6 and
                // member_platform_reduction_ids, with "0" and 0 on deselection.
                title = "平台满减";
                if (reduction != null && reduction.size() != 0) {
                    GoodsManjianDialog goodsYouhuiDialog = new GoodsManjianDialog(CheckOrderActivity.this, reduction, title) {

                        @Override
                        public void onToUse(String price, int id, GoodConfirmBean.ReductionBean reductionBean) {
                            // Logs the previous reduction amount and the tapped id.
                            Log.e("youhui_coupon", price_number6 + "|" + id);
                            if (reductionBean.isChcek()) {
                                price_number6 = Double.parseDouble(price);
                                member_platform_reduction_ids = id + "";
                                coupon_pt.setText("-￥" + price);
                                onCheckJiSuan();
                            } else {
                                price_number6 = 0.0;
                                member_platform_reduction_ids = "0";
                                coupon_pt.setText("-￥0");
                                onCheckJiSuan();
                            }


                            for (int j = 0; j < goodConfirm_list.size(); j++) {


                                goodsListBean.distribution_type = "3";
                                goodsListBean.goods_attr = goods_attr;
                                goodsListBean.invoice_set = "";
                                if (member_shop_coupon_ids != null && !member_shop_coupon_ids.equals("") && !member_shop_coupon_ids.equals("null")) {
                                    goodsListBean.member_shop_coupon_id = member_shop_coupon_ids;

                                } else {
                                    goodsListBean.member_shop_coupon_id = "0";
                                }
                                if (member_shop_reduction_ids != null && !member_shop_reduction_ids.equals("") && !member_shop_reduction_ids.equals("null")) {
                                    goodsListBean.member_shop_reduction_id = member_shop_reduction_ids;

                                } else {
                                    goodsListBean.member_shop_reduction_id = "0";
                                }
                                goodsListBean.message = liuyans;
                                goodsListBean.pay_type = "1";
                                goodsListBean.products_id = products_id + "";
                                goodsListBean.quantity = number + "";

                                goodsListBean.store_id = goodConfirm_list.get(j).getStore_id() + "";

                                goodsListBean.take_id = "";

                            }
                        }
                    };
                    goodsYouhuiDialog.show();
                }

            }
        }, youhuimanjian);
    }

    /**
     * Last result of onCheckJiSuan before the floor rule is applied. It is written and read only
     * there.
     */
    double zong_total;
    /**
     * Freight of the first list entry, parsed from the latest confirm response.
     */
    private double express_freight_price;

    /**
     * Recomputes only the displayed total from total_money minus the six summed discounts. Any
     * positive result is shown rounded to two decimals; zero or below shows the freight price
     * instead. Example: total 100, freight 10, discounts 30 → "70.0"; discounts 95 → "5.0";
     * discounts 105 → "10.0".
     */
    private void onCheckJiSuan() {


        zong_total = total_money - (price_number + price_number2 + price_number3 + price_number4 + price_number5 + price_number6);
        Log.e("youhui_coupon", zong_total + "");
        if (zong_total > express_freight_price) {
            // new BigDecimal(double) takes the exact binary value, and HALF_UP at scale 2 then
            // rounds it. For example, 70.004 shows as "70.0" and 70.126 as "70.13".
            BigDecimal b = new BigDecimal(zong_total);
            double heji_total = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            heji.setText(heji_total + "");

        } else {
            if (zong_total > 0) {
                BigDecimal b = new BigDecimal(zong_total);
                double heji_total = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                heji.setText(heji_total + "");

            } else {
                BigDecimal b = new BigDecimal(express_freight_price);
                double heji_total = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                heji.setText(heji_total + "");
            }
        }
    }

    /**
     * List from the latest confirm response, null until the first success. The dialog callbacks
     * loop over it to rebuild the bean.
     */
    private List<GoodConfirmBean.ListBean> goodConfirm_list;
    /**
     * The one shop-level entry serialized into store_set. Each confirm response replaces it, and
     * the dialog callbacks and the pay click change its fields.
     */
    private GoodsListBean goodsListBean;
    private String goods_attr;
    private String goods_s;
    /**
     * The shop coupon and shop reduction ids go into the bean. The platform coupon, reduction and
     * deduction ids below are sent as separate create fields. Each is null after a confirm
     * response (the deduction id excepted) and "0" after deselecting.
     */
    private String member_shop_coupon_ids;
    private String member_shop_reduction_ids;
    private String member_platform_coupon_ids;
    private String member_platform_reduction_ids;
    private String member_platform_dikou_coupon_ids;
    /**
     * Discount lists from the latest response, passed as-is to their dialogs. The two store lists
     * come from the first list entry only.
     */
    private List<GoodConfirmBean.ListBean.StoreCouponListBean> store_coupon_list;
    private List<GoodConfirmBean.ListBean.StoreReductionBean> store_reduction;
    private List<GoodConfirmBean.DikouCouponBean> dikou_coupon;
    private List<GoodConfirmBean.MemberPacketBean> member_packet;
    private List<GoodConfirmBean.YouhuiCouponBean> youhui_coupon;
    private List<GoodConfirmBean.ReductionBean> reduction;
    /**
     * Amounts for shop coupon, shop reduction, red packet, platform coupon, deduction coupon and
     * platform reduction, in that order. onCheckJiSuan sums all six.
     */
    private double price_number, price_number2, price_number3, price_number4, price_number5, price_number6;

    private double price1, price2, price3, price4, price5, price6;

    /**
     * Main-thread subscriber for an AddressBean posted on the default EventBus. It stores the id
     * and re-sends the confirm request with it. The response then redraws the address and resets
     * the discounts (the deduction excepted).
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void selectAddress(AddressBean addressBean) {

        member_address_id1 = addressBean.getMember_address_id();
        if (member_address_id1 != 0) {
            goodBuyConfirmPost.member_address_id = "" + member_address_id1;
        } else {
            goodBuyConfirmPost.member_address_id = "";
        }
        goodBuyConfirmPost.goods_id = "" + goods_id;
        goodBuyConfirmPost.number = "" + number;
        goodBuyConfirmPost.products_id = "" + products_id;
        goodBuyConfirmPost.store_id = "" + store_id;
        goodBuyConfirmPost.order_type = order_type;
        goodBuyConfirmPost.execute();
    }

    /**
     * Re-sends the confirm request on every resume. member_address_id is left as initData or
     * selectAddress last set it, so a picked address stays in the request. A successful response
     * clears chosen discounts other than the deduction.
     */
    @Override
    protected void onResume() {
        super.onResume();

        goodBuyConfirmPost.goods_id = "" + goods_id;
        goodBuyConfirmPost.number = "" + number;
        goodBuyConfirmPost.products_id = "" + products_id;
        goodBuyConfirmPost.store_id = "" + store_id;
        goodBuyConfirmPost.order_type = order_type;
        goodBuyConfirmPost.execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, because the default EventBus rejects unregistering an
        // object it does not hold.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration runs from onStart until onDestroy, so an address event posted while another
        // screen is on top still reaches selectAddress. The check avoids registering twice, which
        // the default EventBus rejects, on a repeated onStart.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

}
