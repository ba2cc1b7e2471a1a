/*
 * Builds a one-product checkout screen: it reads the product, quantity, store and order type from
 * the launching Intent and asks the server for a quote through goodBuyConfirmPost. It fills the
 * address, item list, count, subtotal, freight and total from the reply. The same confirm request
 * is sent from initData, from onResume and whenever an AddressBean event arrives over EventBus, so
 * the quote refreshes after an address is picked. Each successful quote also rebuilds
 * goodsListBean, goods_id1 and member_address_id, which the pay button reads to serialize the
 * order and send goodBuyCreatePost. A successful create opens PayNowActivity with the order number
 * and total and closes this screen.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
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
import com.lc.app.http.home.GoodBuyConfirmPost;
import com.lc.app.http.home.GoodBuyCreatePost;
import com.lc.app.ui.home.bean.CreateOrderBean;
import com.lc.app.ui.home.bean.GoodConfirmBean;
import com.lc.app.ui.home.bean.GoodsListBean;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.adapter.CheckOrderGoodListAdapter;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.ui.shopcart.activity.PayNowActivity;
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

/**
 * State is shared between the two request callbacks and the pay click handler, and the view fields
 * below are assigned by ZhekouOrderActivity_ViewBinding.
 */
public class ZhekouOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.shopcar_pay)
    TextView shopcarPay;
    @BindView(R.id.checkoder_list)
    RecyclerView checkoderList;
    @BindView(R.id.checkorder_address_name)
    TextView checkorderAddressName;
    @BindView(R.id.checkorder_address_phone)
    TextView checkorderAddressPhone;
    @BindView(R.id.checkorder_address_addr)
    TextView checkorderAddressAddr;
    @BindView(R.id.checkorder_no_address)
    TextView checkorderNoAddress;
    @BindView(R.id.checkorder_no_address_add)
    TextView checkorderNoAddressAdd;
    @BindView(R.id.liuyan)
    TextView liuyan;
    @BindView(R.id.gongji)
    TextView gongji;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.checkorder_address_rl)
    RelativeLayout checkorder_address_rl;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.checkorder_address_location)
    ImageView checkorderAddressLocation;
    @BindView(R.id.moren)
    CardView moren;
    @BindView(R.id.checkorder_address_fl)
    FrameLayout checkorderAddressFl;
    @BindView(R.id.img_address_s)
    ImageView imgAddressS;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.checkorder_good_ll)
    LinearLayout checkorderGoodLl;
    @BindView(R.id.checkorder_bottom)
    LinearLayout checkorderBottom;
    /**
     * Copied from the launching Intent in initView, where a missing int extra gives 0;
     * member_address_id is instead taken from the latest quote's address.
     */
    private int goods_id, number, products_id, store_id, member_address_id;
    /**
     * order_type goes into both requests; cantuan equal to "1" makes the create request carry
     * group_activity_id, anything else sends "0".
     */
    private String order_type, cantuan, group_activity_id;
    /**
     * Reused when paying: it is cleared before goodsListBean is added, so the serialized store_set
     * holds exactly one entry.
     */
    private List<GoodsListBean> goods_list = new ArrayList<>();
    private String liuyans;
    private List<GoodConfirmBean.ListBean> goodConfirm_list;
    /**
     * Null until the first successful quote; the pay handler returns without sending anything
     * while it is null.
     */
    private GoodsListBean goodsListBean;
    /**
     * goods_id1 is the first goods id of the first store in the quote; member_address_id1 comes
     * from the last address event, with 0 meaning none was chosen.
     */
    private int goods_id1, member_address_id1;
    private String goods_s;
    private String goods_attr;
    private List<GoodConfirmBean.ListBean.StoreCouponListBean> store_coupon_list;
    private List<GoodConfirmBean.ListBean.StoreReductionBean> store_reduction;
    private String member_packet_ids;
    private List<GoodConfirmBean.DikouCouponBean> dikou_coupon;
    private List<GoodConfirmBean.MemberPacketBean> member_packet;
    private List<GoodConfirmBean.YouhuiCouponBean> youhui_coupon;
    private List<GoodConfirmBean.ReductionBean> reduction;
    private String member_shop_coupon_ids, member_shop_reduction_ids, member_platform_coupon_ids, member_platform_reduction_ids, member_platform_dikou_coupon_ids;
    private String title;

    /**
     * Runs on the main thread for each AddressBean posted while registered; an id of 0 sends an
     * empty member_address_id, then the confirm request is re-sent with the same product
     * parameters.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void selectAddress(AddressBean event) {
        member_address_id1 = event.getMember_address_id();
        if (member_address_id1 != 0) {
            goodBuyConfirmPost.member_address_id = member_address_id1 + "";
        } else {
            goodBuyConfirmPost.member_address_id = "";
        }
        goodBuyConfirmPost.goods_id = goods_id + "";
        goodBuyConfirmPost.number = number + "";
        goodBuyConfirmPost.products_id = products_id + "";
        goodBuyConfirmPost.store_id = store_id + "";
        goodBuyConfirmPost.order_type = order_type;
        goodBuyConfirmPost.execute();
    }

    @Override
    protected void initView() {
        goods_id = getIntent().getIntExtra("goods_id", 0);
        number = getIntent().getIntExtra("number", 0);
        products_id = getIntent().getIntExtra("products_id", 0);
        store_id = getIntent().getIntExtra("store_id", 0);
        order_type = getIntent().getStringExtra("order_type");
        cantuan = getIntent().getStringExtra("cantuan");
        group_activity_id = getIntent().getStringExtra("group_activity_id");
    }

    @Override
    protected void initData() {
        if (member_address_id1 != 0) {
            goodBuyConfirmPost.member_address_id = member_address_id1 + "";
        } else {
            goodBuyConfirmPost.member_address_id = "";
        }
        goodBuyConfirmPost.goods_id = goods_id + "";
        goodBuyConfirmPost.number = number + "";
        goodBuyConfirmPost.products_id = products_id + "";
        goodBuyConfirmPost.store_id = store_id + "";
        goodBuyConfirmPost.order_type = order_type;
        goodBuyConfirmPost.execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhekou_order;
    }

    @Override
    protected void setOnClick() {

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        // Builds the create-order request from the state left by the latest quote; the message
        // typed in liuyan replaces the one copied into goodsListBean when the quote arrived, then
        // Gson turns the one-element list into the store_set JSON text.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (goodsListBean == null) {
                    return;
                }
                liuyans = liuyan.getText().toString();
                goodsListBean.message = liuyan.getText().toString();
                goods_list.clear();
                goods_list.add(goodsListBean);
                Gson gson = new Gson();
                goods_s = gson.toJson(goods_list);

                // id_set uses the goods id returned by the quote, not the goods_id extra from the
                // Intent.
                goodBuyCreatePost.id_set = goods_id1 + "";

                        // Platform coupon, packet, dikou coupon and reduction ids are all sent as
                        // the fixed text "0", as is used_integral below.
                        goodBuyCreatePost.member_platform_coupon_id =  "0";

                // Taken from the last quote that carried an address object; before any such quote
                // it is 0.
                goodBuyCreatePost.member_address_id = member_address_id + "";

                goodBuyCreatePost.member_packet_id = "0";

                goodBuyCreatePost.order_type = order_type;
                goodBuyCreatePost.origin_type = "1";
                goodBuyCreatePost.pay_channel = "1";
                goodBuyCreatePost.store_set = goods_s;
                goodBuyCreatePost.used_integral = "0";

                        goodBuyCreatePost.member_platform_dikou_coupon_id =  "0";
                goodBuyCreatePost.member_platform_reduction_id =  "0";

                if("1".equals(cantuan)){
                    goodBuyCreatePost.group_activity_id = group_activity_id;
                }else{
                    goodBuyCreatePost.group_activity_id = "0";
                }

                goodBuyCreatePost.execute();
            }
        }, shopcarPay);

    }

    @Override
    protected void onResume() {
        super.onResume();
        goodBuyConfirmPost.goods_id = goods_id + "";
        goodBuyConfirmPost.number = number + "";
        goodBuyConfirmPost.products_id = products_id + "";
        goodBuyConfirmPost.store_id = store_id + "";
        goodBuyConfirmPost.order_type = order_type;
        goodBuyConfirmPost.execute();
    }

    /**
     * One request object serves every confirm call, so its fields persist between executions and
     * each caller overwrites only what it sets.
     */
    private GoodBuyConfirmPost goodBuyConfirmPost = new GoodBuyConfirmPost(new AsyCallBack<BaseBean<GoodConfirmBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodConfirmBean> goodConfirmBeanBaseBean) throws Exception {
            // Only replies HttpUtils.isSuccess accepts touch the screen; other replies leave
            // earlier state, including goodsListBean, as it was.
            if (HttpUtils.isSuccess(goodConfirmBeanBaseBean)) {
                // An address is shown only when both the object and its name are non-null; in
                // either branch the visible view opens AddressListActivity with type 1.
                if (goodConfirmBeanBaseBean.getData().getAddress() != null&&goodConfirmBeanBaseBean.getData().getAddress().getName() != null) {
                    checkorder_address_rl.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setVisibility(View.GONE);
                    checkorderAddressName.setText(goodConfirmBeanBaseBean.getData().getAddress().getName());
                    checkorderAddressPhone.setText(goodConfirmBeanBaseBean.getData().getAddress().getPhone());
                    checkorderAddressAddr.setText(goodConfirmBeanBaseBean.getData().getAddress().getFormat_address());
                    checkorder_address_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(ZhekouOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });

                } else {
                    checkorder_address_rl.setVisibility(View.GONE);
                    checkorderNoAddressAdd.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(ZhekouOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                }

                // A new layout manager and adapter are installed on every quote, replacing the
                // previous list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(ZhekouOrderActivity.this, LinearLayoutManager.VERTICAL, false);
                checkoderList.setLayoutManager(layoutManager);
                CheckOrderGoodListAdapter adapter = new CheckOrderGoodListAdapter(ZhekouOrderActivity.this, goodConfirmBeanBaseBean.getData().getList());
                adapter.updateRes(goodConfirmBeanBaseBean.getData().getList());
                checkoderList.setAdapter(adapter);

                // Count, subtotal and freight are read from the first store entry, so getList()
                // must hold at least one item or get(0) throws.
                gongji.setText("共" + goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_number() + "件商品");

                xiaoji.setText("￥" + goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_price());

                // The total text is parsed as a BigDecimal and rounded half-up to two places;
                // "12.345" shows as 12.35, and "12.5" shows as 12.5 because the double drops
                // trailing zeros. Text that is not a number throws NumberFormatException.
                String productTotalPrice = goodConfirmBeanBaseBean.getData().getTotal_money();
                BigDecimal fin_check_money = new BigDecimal(productTotalPrice);
                double return_money_total = (fin_check_money.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                heji.setText(return_money_total + "");
                yunfei.setText("￥"+goodConfirmBeanBaseBean.getData().getList().get(0).getExpress_freight_price());
                String liuyan_s = liuyan.getText().toString();
                liuyans = liuyan_s;
                goodConfirm_list = goodConfirmBeanBaseBean.getData().getList();
                // A fresh bean replaces any earlier one; a goods_attr extra that is null, empty or
                // the text "null" is sent as an empty string.
                goodsListBean = new GoodsListBean();
                goods_attr = getIntent().getStringExtra("goods_attr");
                if (goods_attr == null||goods_attr.equals("")||goods_attr.equals("null")) {
                    goods_attr = "";
                    goodsListBean.goods_attr = "";
                }else{
                    goodsListBean.goods_attr=goods_attr;
                }
                // Every pass writes the same bean, so afterwards store_id holds the last store's
                // id; quantity and products_id come from the Intent, not the reply.
                for (int i = 0; i < goodConfirm_list.size(); i++) {
                    goodsListBean.distribution_type = "3";
                    goodsListBean.goods_attr = goods_attr;
                    goodsListBean.invoice_set = "";
                    goodsListBean.member_shop_coupon_id = "0";
                    goodsListBean.member_shop_reduction_id = "0";
                    goodsListBean.message = liuyans;
                    goodsListBean.pay_type = "1";
                    goodsListBean.products_id = products_id + "";
                    goodsListBean.quantity = number + "";
                    goodsListBean.store_id = goodConfirm_list.get(i).getStore_id() + "";
                    goodsListBean.take_id = "";
                }

                // Throws if the first store has no goods; member_address_id keeps its previous
                // value when the reply has no address object.
                goods_id1 = goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_list().get(0).getGoods_id();
                if (goodConfirmBeanBaseBean.getData().getAddress() != null) {
                    member_address_id = goodConfirmBeanBaseBean.getData().getAddress().getMember_address_id();
                }
                store_coupon_list = goodConfirmBeanBaseBean.getData().getList().get(0).getStore_coupon_list();
                store_reduction = goodConfirmBeanBaseBean.getData().getList().get(0).getStore_reduction();
                dikou_coupon = goodConfirmBeanBaseBean.getData().getDikou_coupon();
                member_packet = goodConfirmBeanBaseBean.getData().getMember_packet();
                youhui_coupon = goodConfirmBeanBaseBean.getData().getYouhui_coupon();
                reduction = goodConfirmBeanBaseBean.getData().getReduction();

            }
        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
            ToastUtils.showShort(fail);
        }
    });

    private GoodBuyCreatePost goodBuyCreatePost = new GoodBuyCreatePost(new AsyCallBack<BaseBean<CreateOrderBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<CreateOrderBean> createOrderBeanBaseBean) throws Exception {
            // The reply's order number and total go to PayNowActivity with source "1", and finish
            // removes this checkout from the back stack.
            if (HttpUtils.isSuccess(createOrderBeanBaseBean)) {
                ToastUtils.showShort(createOrderBeanBaseBean.getMsg());
                startActivity(new Intent(ZhekouOrderActivity.this, PayNowActivity.class).
                        putExtra("order_number", createOrderBeanBaseBean.getData().getOrder_number()).
                        putExtra("total_price", createOrderBeanBaseBean.getData().getTotal_price()).
                        putExtra("source", "1"));
                finish();
            }

        }

        @Override
        public void onFail(String fail, int type) throws Exception {
            super.onFail(fail, type);
            ToastUtils.showShort(fail);
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
