/*
 * Drives a checkout screen for the cart entries named by a cart_id intent extra: it loads an order
 * preview from the server, lets the user pick an address and platform discounts, recomputes the
 * payable total and submits the order. Loading goes through cartSubmitPost, sent from initData,
 * onResume and the EventBus address subscriber; its callback fills the address block, goods list,
 * discount lists and totals, and resets three of the four platform discount choices. Dialog and
 * adapter callbacks store chosen amounts in fields or on list entries, then call onPingTai, which
 * rebuilds the shown total from total_money. The pay button turns each loaded list entry into JSON
 * and sends it with the chosen ids through goodBuyCreatePost, whose success opens PayNowActivity
 * and closes this screen.
 */
package com.lc.app.ui.shopcart.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.lc.app.dialog.home.DiscountListDialog;
import com.lc.app.dialog.home.DiscountManJianDialog;
import com.lc.app.dialog.home.DiscountMemberDialog;
import com.lc.app.dialog.home.DiscountYouhuiDialog;
import com.lc.app.http.home.GoodBuyCreatePost;
import com.lc.app.http.shopcart.CartSubmitPost;
import com.lc.app.ui.home.bean.CreateOrderBean;
import com.lc.app.ui.home.bean.GoodsListBean;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.ui.shopcart.adapter.CartOrderGoodListAdapter;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;
import com.lc.app.util.CalculationUtils;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.checkorder_address_location)
    ImageView addressLocation;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.checkorder_no_address)
    TextView noAddress;
    @BindView(R.id.checkorder_no_address_add)
    TextView noAddressAdd;
    @BindView(R.id.img_address_s)
    ImageView imgAddressS;
    @BindView(R.id.checkorder_address_name)
    TextView addressName;
    @BindView(R.id.checkorder_address_phone)
    TextView addressPhone;
    @BindView(R.id.checkorder_address_addr)
    TextView addressAddr;
    @BindView(R.id.checkorder_address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.checkorder_address_fl)
    FrameLayout addressFl;
    @BindView(R.id.checkoder_list)
    RecyclerView goodList;

    @BindView(R.id.moren)
    CardView moren;
    private int store_id;
    /**
     * Scratch reference for the pay click; a fresh instance is made on each loop pass, so every
     * entry added to goods_list is a distinct object.
     */
    private GoodsListBean goodsListBean;

    @BindView(R.id.coupon_zk)
    TextView coupon_zk;
    @BindView(R.id.coupon_pt)
    TextView coupon_pt;
    @BindView(R.id.coupon_sj)
    TextView coupon_sj;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.xiaoji_ll)
    LinearLayout xiaoji_ll;
    @BindView(R.id.youhui_ll)
    LinearLayout youhui_ll;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.gongji)
    TextView gongji;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.shopcar_pay)
    TextView shopcar_pay;
    @BindView(R.id.liuyan)
    EditText liuyan;
    String type_guige = "0";
    @BindView(R.id.hongbao_rl)
    RelativeLayout hongbao_rl;
    @BindView(R.id.youhuiquan)
    RelativeLayout youhuiquan;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.checkorder_good_ll)
    LinearLayout checkorder_good_ll;
    @BindView(R.id.dikoujuan)
    RelativeLayout dikoujuan;
    @BindView(R.id.manjian)
    RelativeLayout manjian;
    private String liuyan3;
    @BindView(R.id.qian_tv)
    TextView qian_tv;
    @BindView(R.id.checkorder_bottom)
    LinearLayout bottom;

    /**
     * Set just before a discount dialog opens and passed to it as the dialog heading; it carries
     * no state between dialogs.
     */
    private String title;
    /**
     * Read from the intent in initView; sent as cart_id on every preview load and as id_set when
     * the order is created.
     */
    private String cart_id;

    /**
     * Wires the back button, the pay button and the four platform discount rows; each discount row
     * updates one price_number field and one id field, then recomputes the total.
     */
    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }

        }, titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // cartSubmit_list stays null until a preview load succeeds, so a tap before that
                // sends nothing.
                if (cartSubmit_list == null) {
                    return;
                }
                // Cleared first so that a second tap, for example after a failed order request,
                // does not send the earlier entries twice.
                goods_list.clear();
                for (int i = 0; i < cartSubmit_list.size(); i++) {
                    goodsListBean = new GoodsListBean();
                    goodsListBean.distribution_type = "3";//配送方式
                    goodsListBean.goods_attr = "";//商品属性
                    goodsListBean.invoice_set = "";//发票信息
                    // The id is compared in string form, so a missing value that prints as "null"
                    // or as an empty string is sent as "0".
                    String coupon_String = String.valueOf(cartSubmit_list.get(i).getMember_shop_coupon_id());
                    if (coupon_String == null || coupon_String.equals("") || coupon_String.equals("null")) {
                        goodsListBean.member_shop_coupon_id = "0";//店铺优惠券ID 当前店铺选择的优惠券，没有则为0
                    } else {
                        goodsListBean.member_shop_coupon_id = coupon_String;
                    }
                    String reduction_String = String.valueOf(cartSubmit_list.get(i).getMember_shop_reduction_id());
                    if (reduction_String == null || reduction_String.equals("") || reduction_String.equals("null")) {
                        goodsListBean.member_shop_reduction_id = "0";//店铺满减 当前店铺选择的满减，没有则为0
                    } else {
                        goodsListBean.member_shop_reduction_id = reduction_String;
                    }
                    // A null message on the entry is sent as an empty string rather than left out.
                    if (cartSubmit_list.get(i).getLiuyan() != null) {
                        goodsListBean.message = cartSubmit_list.get(i).getLiuyan();//留言
                    } else {
                        goodsListBean.message = "";//留言
                    }
                    goodsListBean.pay_type = "1";//付款时间

                    goodsListBean.products_id = "";//产品ID
                    // Quantity and store id are sent as strings built from the entry's numbers,
                    // e.g. 2 becomes "2".
                    goodsListBean.quantity = cartSubmit_list.get(i).getGoods_number() + "";
                    goodsListBean.store_id = cartSubmit_list.get(i).getStore_id() + "";
                    goodsListBean.take_id = "";//自提点ID
                    goods_list.add(goodsListBean);
                }
                // Gson turns the whole list into one JSON array text, which the request carries in
                // store_set.
                goods_s = new Gson().toJson(goods_list);
                goodBuyCreatePost.id_set = cart_id + "";//cart表id
                goodBuyCreatePost.member_platform_coupon_id = member_platform_coupon_ids;//平台优惠券ID
                // member_address_id is 0 when no address is known, so in that case "0" is sent
                // here, while preview loads send an empty string instead.
                goodBuyCreatePost.member_address_id = member_address_id + "";//收货地址ID
                goodBuyCreatePost.member_packet_id = member_packet_ids;//平台红包ID
                goodBuyCreatePost.order_type = "1";//商品类型
                goodBuyCreatePost.origin_type = "1";//商品来源
                goodBuyCreatePost.pay_channel = "2";//付款途径
                goodBuyCreatePost.store_set = goods_s;//店铺信息 json文本
                goodBuyCreatePost.used_integral = "0";//积分
                // Only the deduction voucher id has a null fallback to "0"; the red packet, coupon
                // and reduction ids are sent as they stand, and each preview load sets them to
                // null until a dialog choice is made.
                goodBuyCreatePost.member_platform_dikou_coupon_id = member_platform_dikou_coupon_ids != null ? member_platform_dikou_coupon_ids : "0";//平台抵扣券ID
                goodBuyCreatePost.member_platform_reduction_id = member_platform_reduction_ids;//平台满减ID
                // The response is handled by the goodBuyCreatePost callback, which moves on to
                // payment only when HttpUtils.isSuccess accepts it.
                goodBuyCreatePost.execute();
            }
        }, shopcar_pay);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                title = "平台红包";
                // The dialog opens only when the last load returned at least one red packet.
                if (member_packet != null && member_packet.size() != 0) {
                    new DiscountMemberDialog(CartOrderActivity.this, member_packet, title) {
                        @Override
                        public void onToUse(String money, int id, CartSubmitBean.MemberPacketBean memberPacketBean) {
                            Log.e("zong_total3", price_number1 + "|" + id);
                            // The bean's check flag decides between applying the chosen amount and
                            // clearing it back to 0 and id "0"; either way the total is
                            // recomputed.
                            if (memberPacketBean.isChcek()) {
                                // parseDouble throws NumberFormatException if the dialog passes
                                // text that is not a number.
                                price_number1 = Double.parseDouble(money);
                                member_packet_ids = id + "";
                                coupon_sj.setText("-￥" + money);
                                onPingTai();
                            } else {
                                price_number1 = 0;
                                member_packet_ids = "0";
                                coupon_sj.setText("-￥" + "0");
                                onPingTai();
                            }
                        }
                    }.show();
                }

            }
        }, hongbao_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                title = "平台优惠劵";
                // Opens only when the last load returned at least one platform coupon; the chosen
                // amount goes into price_number2.
                if (youhui_coupon != null && youhui_coupon.size() != 0) {
                    new DiscountYouhuiDialog(CartOrderActivity.this, youhui_coupon, title) {
                        @Override
                        public void onToUse(String money, int id, CartSubmitBean.YouhuiCouponBean youhuiCouponBean) {
                            Log.e("zong_total4", price_number2 + "|" + id);
                            // An unchecked bean clears the coupon: amount 0, id "0" and a "-￥0"
                            // label.
                            if (youhuiCouponBean.isChcek()) {
                                price_number2 = Double.parseDouble(money);
                                member_platform_coupon_ids = id + "";
                                coupon.setText("-￥" + money);
                                onPingTai();
                            } else {
                                price_number2 = 0;
                                member_platform_coupon_ids = "0";
                                coupon.setText("-￥" + "0");
                                onPingTai();
                            }
                        }
                    }.show();
                }

            }
        }, youhuiquan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                title = "平台抵扣卷";
                // Opens without checking whether dikou_coupon was loaded. The chosen amount goes
                // into price_number3, which onPingTai subtracts with the other platform amounts.
                new DiscountListDialog(CartOrderActivity.this, dikou_coupon, title) {
                    @Override
                    public void onToUse(String money, int id) {
                        member_platform_dikou_coupon_ids = id + "";
                        coupon_zk.setText("-￥" + money);
                        price_number3 = Double.parseDouble(money);
                        onPingTai();
                    }
                }.show();

            }
        }, dikoujuan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                title = "平台满减";
                // Opens only when the last load returned at least one platform reduction; the
                // chosen amount goes into price_number4.
                if (reduction != null && reduction.size() != 0) {
                    new DiscountManJianDialog(CartOrderActivity.this, reduction, title) {
                        @Override
                        public void onToUse(String money, int id, CartSubmitBean.ReductionBean reductionBean) {
                            Log.e("zong_total5", price_number4 + "|" + id);
                            // Same apply-or-clear rule as the other platform dialogs, driven by
                            // the bean's check flag.
                            if (reductionBean.isChcek()) {
                                price_number4 = Double.parseDouble(money);
                                member_platform_reduction_ids = id + "";
                                coupon_pt.setText("-￥" + money);
                                onPingTai();
                            } else {
                                price_number4 = 0;
                                member_platform_reduction_ids = "0";
                                coupon_pt.setText("-￥" + "0");
                                onPingTai();
                            }
                        }
                    }.show();
                }
            }
        }, manjian);
    }

    private String member_coupon_id;
    private String member_shop_reduction_id;
    private String member_shop_coupon_ids;//店铺优惠券
    private String member_shop_reduction_ids;//店铺满减
    private String member_packet_ids;//平台红包
    private String member_platform_coupon_ids;//平台优惠券
    private String member_platform_dikou_coupon_ids;//平台抵扣卷
    private String member_platform_reduction_ids;//平台满减

    /**
     * Reloads the preview each time the screen returns to the foreground, for example after the
     * address list closes, using the address id kept in member_address_id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (member_address_id != 0) {
            cartSubmitPost.member_address_id = member_address_id + "";
        } else {
            cartSubmitPost.member_address_id = "";//未选择地址
        }
        cartSubmitPost.cart_id = cart_id;
        // Each reload runs the success callback again, which sets the red packet, coupon and
        // reduction choices back to zero and null; only the deduction voucher amount in
        // price_number3 survives.
        cartSubmitPost.execute();
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens only here, so address events are still delivered while the screen
        // is stopped.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check matters because onStart runs again after every stop, and EventBus
        // throws when one subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Last value computed by onPingTai before rounding; it can fall below zero when deductions
     * exceed the total.
     */
    double zong_total;

    private List<GoodsListBean> goods_list = new ArrayList<>();
    private String goods_s;

    private String goods_price;

    private double price_zong = 0;
    private int goods_number;
    private int goods_numbers;
    /**
     * Address id for requests; 0 means none is known and is sent to the preview request as an
     * empty string.
     */
    private int member_address_id;
    /**
     * Entries of the last successful preview; onPingTai reads each entry's shop coupon and shop
     * reduction prices from it.
     */
    private List<CartSubmitBean.ListBean> cartSubmit_list;
    /**
     * These four lists come from the last preview and feed the platform discount dialogs; each one
     * is replaced on every load.
     */
    private List<CartSubmitBean.YouhuiCouponBean> youhui_coupon;
    private List<CartSubmitBean.MemberPacketBean> member_packet;
    private List<CartSubmitBean.DikouCouponBean> dikou_coupon;
    private List<CartSubmitBean.ReductionBean> reduction;

    @Override
    protected void initView() {

        // Reads the cart_id extra; it stays null if the launching intent did not supply one.
        cart_id = getIntent().getStringExtra("cart_id");
    }

    /**
     * Runs on the main thread when an AddressBean is posted while this screen is registered; being
     * non-sticky, events posted before registration are not replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void selectAddress(AddressBean pageParam) {
        member_address_id = pageParam.getMember_address_id();
        // An id of 0 is sent as an empty string, the same rule used by onResume and initData.
        if (member_address_id != 0) {
            cartSubmitPost.member_address_id = member_address_id + "";
        } else {
            cartSubmitPost.member_address_id = "";//未选择地址
        }
        cartSubmitPost.cart_id = cart_id;
        cartSubmitPost.execute();
    }

    @Override
    protected void initData() {
        // Sends the first preview request with the same address rule as onResume and
        // selectAddress.
        if (member_address_id != 0) {
            cartSubmitPost.member_address_id = member_address_id + "";
        } else {
            cartSubmitPost.member_address_id = "";//未选择地址
        }
        cartSubmitPost.cart_id = cart_id;
        cartSubmitPost.execute();
    }

    /**
     * Sum of goods_number over all loaded entries, reset to 0 before each sum; e.g. entries of 2
     * and 3 give 5.
     */
    private int selectCount;
    /**
     * Server total from the preview before any deduction; onPingTai always starts from this value.
     */
    double total_money;

    /**
     * Built once with the activity and reused for each pay tap; fields set on it keep their values
     * until the next tap sets them again.
     */
    private GoodBuyCreatePost goodBuyCreatePost = new GoodBuyCreatePost(new AsyCallBack<BaseBean<CreateOrderBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<CreateOrderBean> createOrderBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(createOrderBeanBaseBean)) {
                ToastUtils.showShort(createOrderBeanBaseBean.getMsg());
                // The order number and total price come from the server response, not from the
                // total shown on screen; source "1" is passed as a fixed extra.
                startActivity(new Intent(CartOrderActivity.this, PayNowActivity.class).putExtra("order_number", createOrderBeanBaseBean.getData().getOrder_number()).putExtra("total_price", createOrderBeanBaseBean.getData().getTotal_price())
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

    /**
     * Built once and reused by all three load paths; each call overwrites its address id and cart
     * id before execute.
     */
    private CartSubmitPost cartSubmitPost = new CartSubmitPost(new AsyCallBack<BaseBean<CartSubmitBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<CartSubmitBean> cartSubmitBeanBaseBean) throws Exception {
            // Responses that HttpUtils.isSuccess rejects leave the screen as it was.
            if (HttpUtils.isSuccess(cartSubmitBeanBaseBean)) {
                //是否有收货地址
                if (cartSubmitBeanBaseBean.getData().getAddress() != null && cartSubmitBeanBaseBean.getData().getAddress().getName() != null) {
                    addressRl.setVisibility(View.VISIBLE);
                    noAddressAdd.setVisibility(View.GONE);
                    addressName.setText(cartSubmitBeanBaseBean.getData().getAddress().getName());
                    addressPhone.setText(cartSubmitBeanBaseBean.getData().getAddress().getPhone());
                    addressAddr.setText(cartSubmitBeanBaseBean.getData().getAddress().getFormat_address());
                    // Both branches open AddressListActivity with type 1; the new address comes
                    // back through selectAddress.
                    addressRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(CartOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                } else {
                    addressRl.setVisibility(View.GONE);
                    noAddressAdd.setVisibility(View.VISIBLE);
                    noAddressAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(CartOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                }
                // A new layout manager and adapter are made on every load, so per-item discount
                // state held by the old adapter is dropped.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CartOrderActivity.this, RecyclerView.VERTICAL, false);
                goodList.setLayoutManager(linearLayoutManager);
                //商品信息
                CartOrderGoodListAdapter goodListAdapter = new CartOrderGoodListAdapter(CartOrderActivity.this, cartSubmitBeanBaseBean.getData().getList());
                goodListAdapter.updateRes(cartSubmitBeanBaseBean.getData().getList());
                goodList.setAdapter(goodListAdapter);

                //加载平台——平台抵扣卷
                dikou_coupon = cartSubmitBeanBaseBean.getData().getDikou_coupon();
                //加载平台——平台红包
                member_packet = cartSubmitBeanBaseBean.getData().getMember_packet();
                // A missing or empty list shows one label and a non-empty list the other, so the
                // row tells the user whether there is anything to pick.
                if (member_packet == null || member_packet.size() == 0) {
                    coupon_sj.setText("暂无");
                } else {
                    coupon_sj.setText("请选择");
                }
                //加载平台——平台优惠券
                youhui_coupon = cartSubmitBeanBaseBean.getData().getYouhui_coupon();
                if (youhui_coupon == null || youhui_coupon.size() == 0) {
                    coupon.setText("暂无");
                } else {
                    coupon.setText("请选择");
                }
                //加载平台——平台满减
                reduction = cartSubmitBeanBaseBean.getData().getReduction();
                if (reduction == null || reduction.size() == 0) {
                    coupon_pt.setText("暂无");
                } else {
                    coupon_pt.setText("请选择");
                }
                //加载店铺数据
                try {
                    // If any step in this block throws, for example a total that does not parse as
                    // a number, the rest of the block is skipped and the code after it still runs.
                    selectCount = 0;
                    //累加商品价格和数量
                    double price = 0.0;
                    for (int zong = 0; zong < cartSubmitBeanBaseBean.getData().getList().size(); zong++) {
                        price = CalculationUtils.add(price, cartSubmitBeanBaseBean.getData().getList().get(zong).getGoods_price());
                        selectCount += cartSubmitBeanBaseBean.getData().getList().get(zong).getGoods_number();
                        // Overwritten on each pass, so after the loop it holds the goods_number of
                        // the last entry only.
                        goods_numbers = cartSubmitBeanBaseBean.getData().getList().get(zong).getGoods_number();
                    }
                    DecimalFormat fnum = new DecimalFormat("######0.00");
                    // Shows the server total as sent; onPingTai later replaces this text with its
                    // computed value.
                    heji.setText(cartSubmitBeanBaseBean.getData().getTotal_money() + "");
                    total_money = Double.parseDouble(cartSubmitBeanBaseBean.getData().getTotal_money());
                    // Platform discount choices are cleared on each load because the lists they
                    // were chosen from have just been replaced.
                    price_number1 = price_number2 = price_number4 = 0;
                    member_packet_ids = member_platform_coupon_ids = member_platform_reduction_ids = null;

                    // Freight is kept as a number for onPingTai's lower bound and shown with a ￥
                    // prefix in yunfei.
                    total_express_freight_price = Double.parseDouble(cartSubmitBeanBaseBean.getData().getTotal_express_freight_price());
                    cartSubmitBeanBaseBean.getData().getTotal_express_freight_price();
                    yunfei.setText("￥" + cartSubmitBeanBaseBean.getData().getTotal_express_freight_price());
                } catch (Exception e) {
                }
                if (cartSubmitBeanBaseBean.getData().getAddress() != null) {
                    // Keeps member_address_id in step with the address the server returned, so
                    // later loads and the order use the same id.
                    member_address_id = cartSubmitBeanBaseBean.getData().getAddress().getMember_address_id();
                }

                liuyans = liuyan.getText().toString();
                // Assigned after the totals are set, so onPingTai cannot run against this load's
                // entries before this point.
                cartSubmit_list = cartSubmitBeanBaseBean.getData().getList();
                // A deduction voucher chosen before the reload is still held in price_number3, so
                // the total is recomputed to include it.
                if (price_number3 != 0) onPingTai();

                goodListAdapter.setListener(new CartOrderGoodListAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int zong_price, CartSubmitBean.ListBean listBean, String title, CartSubmitBean.ListBean.StoreCouponListBean storeCouponListBean) {

                        // number1 stores the store coupon's actual price; both branches only
                        // recompute, so the amount itself counts only through the entry price that
                        // onPingTai reads.
                        number1 = Double.parseDouble(storeCouponListBean.getActual_price());
                        if (storeCouponListBean.isChcek()) {
                            onPingTai();
                        } else {
                            onPingTai();
                        }
                    }

                    @Override
                    public void onItemsClick(int zong_price, CartSubmitBean.ListBean listBean, String title, CartSubmitBean.ListBean.StoreReductionBean storeReductionBean) {

                        number2 = Double.parseDouble(storeReductionBean.getActual_price());
                        Log.e("zong_total2", number2 + "");
                        if (storeReductionBean.isChcek()) {
                            // onPingTai reads each entry's shop reduction price from
                            // cartSubmit_list, so storing the amount on the entry is how the
                            // choice reaches the total; unchecking stores 0.0.
                            listBean.setMember_shop_reduction_prcie(number2);
                            onPingTai();

                        } else {
                            listBean.setMember_shop_reduction_prcie(0.0);
                            onPingTai();
                        }

                    }
                });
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
        return R.layout.activity_cart_order;
    }

    String liuyans;

    //总额减去店铺和平台优惠后重新显示合计
    private void onPingTai() {
        // Starts from total_money and subtracts every shop deduction and the four platform
        // amounts. This needs cartSubmit_list to have been set by a successful load.
        zong_total = total_money;
        for (int i = 0; i < cartSubmit_list.size(); i++) {
            zong_total -= cartSubmit_list.get(i).getMember_shop_coupon_prcie();
            zong_total -= cartSubmit_list.get(i).getMember_shop_reduction_prcie();
            Log.e("zong_total7", cartSubmit_list.get(i).getMember_shop_coupon_prcie() + "");
        }
        // E.g. total 100, one entry with a shop coupon of 10 and a shop reduction of 5, and a red
        // packet of 20 gives 65.
        zong_total -= (price_number1 + price_number2 + price_number3 + price_number4);
        Log.e("zong_total6", zong_total + "");
        // A positive result is shown rounded to two places, whichever of the first two branches
        // runs; when deductions reach or pass the total, the freight is shown instead, e.g. total
        // 30, deductions 35 and freight 8 show 8.0.
        if (zong_total > total_express_freight_price) {
            BigDecimal b = new BigDecimal(zong_total);
            // Rounds half up to two places, but the text comes from a double, so 65 shows as
            // "65.0", not "65.00".
            double v = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            heji.setText(v + "");
        } else if (zong_total > 0) {
            BigDecimal b = new BigDecimal(zong_total);
            double v = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            heji.setText(v + "");
        } else {
            BigDecimal b = new BigDecimal(total_express_freight_price);
            double v = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            heji.setText(v + "");
        }
    }

    /**
     * Latest actual prices reported by the adapter for a store coupon and a store reduction;
     * number2 is copied onto the entry, while number1 is not read by onPingTai.
     */
    private double number1;
    private double number2;
    /**
     * Platform deductions in onPingTai: 1 is the red packet, 2 the platform coupon, 3 the
     * deduction voucher and 4 the platform reduction; each is 0 when nothing is chosen.
     */
    private double price_number1;
    private double price_number2;
    private double price_number3;
    private double price_number4;
    private double total;
    /**
     * Parsed from the preview; onPingTai shows this value as the total when deductions leave
     * nothing positive.
     */
    private double total_express_freight_price;

}
