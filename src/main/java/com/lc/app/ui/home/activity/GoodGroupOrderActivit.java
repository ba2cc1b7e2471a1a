/*
 * Group-buy order confirmation screen: it shows the delivery address, the package contents and the
 * totals, then creates the order and hands it to payment. initView reads the goods, quantity, sku,
 * store, order type and group flags from the Intent. initData, onResume and each AddressBean event
 * then fill goodBuyConfirmPost and execute it. Its callback fills the views and builds one
 * GoodsListBean. The pay button serializes that bean into store_set for goodBuyCreatePost; on
 * success, PayNowActivity opens and this screen finishes. Both request objects are fields whose
 * values persist between executions. EventBus registration happens in onStart and is undone in
 * onDestroy.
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
import com.lc.app.ui.mine.adapter.GoodGroupListAdapter;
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

public class GoodGroupOrderActivit extends BaseActivity {

    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.shopcar_pay)
    TextView shopcarPay;
    @BindView(R.id.img_address_s)
    ImageView imgAddressS;
    @BindView(R.id.gongji)
    TextView gongji;
    @BindView(R.id.checkoder_list)
    RecyclerView checkoderList;
    @BindView(R.id.liuyan)
    TextView liuyan;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.moren)
    CardView moren;
    @BindView(R.id.checkorder_no_address_add)
    TextView checkorderNoAddressAdd;
    @BindView(R.id.checkorder_no_address)
    TextView checkorderNoAddress;
    @BindView(R.id.checkorder_address_name)
    TextView checkorderAddressName;
    @BindView(R.id.checkorder_address_phone)
    TextView checkorderAddressPhone;
    @BindView(R.id.checkorder_address_location)
    ImageView checkorderAddressLocation;
    @BindView(R.id.checkorder_address_addr)
    TextView checkorderAddressAddr;
    @BindView(R.id.checkorder_address_fl)
    FrameLayout checkorderAddressFl;
    @BindView(R.id.checkorder_bottom)
    LinearLayout checkorderBottom;
    @BindView(R.id.checkorder_good_ll)
    LinearLayout checkorderGoodLl;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.checkorder_address_rl)
    RelativeLayout checkorder_address_rl;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    /**
     * Intent values read in initView; a missing int extra leaves 0, and that 0 is still sent as
     * the string "0".
     */
    private int goods_id;
    private int number;
    private int products_id;
    private int store_id;
    private String order_type;
    private String title, goods_attr;
    /**
     * Address id taken from the latest confirm response and sent when the order is created; it
     * keeps its old value (initially 0) when a response has no address.
     */
    private int member_address_id;
    /**
     * Goods id of the first goods in the first store of the confirm response, sent as id_set.
     */
    private int goods_id1;

    private List<GoodConfirmBean.ListBean> goodConfirm_list;
    /**
     * Stays null until a confirm response succeeds; the pay click checks for null and ignores
     * clicks before then.
     */
    private GoodsListBean goodsListBean;
    private List<GoodsListBean> goods_list = new ArrayList<>();
    private String goods_s;
    /**
     * cantuan decides the group id on create: only the value "1" sends group_activity_id, and
     * anything else sends "0".
     */
    private String liuyans, cantuan;
    /**
     * Address id chosen through an AddressBean event; 0 means no choice yet and is sent to the
     * confirm request as an empty string.
     */
    private int member_address_id1;
    private String group_activity_id;

    /**
     * Runs on the main thread whenever an AddressBean is posted while this screen is registered
     * (between onStart and onDestroy). It stores the chosen id and re-runs the confirm request
     * with the current goods fields, so the shown address and totals follow the selection.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void selectAddress(AddressBean addressBean) {
        member_address_id1 = addressBean.getMember_address_id();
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

    /**
     * Callback for the confirm request; it rebuilds the address block, the package list, the
     * totals and goodsListBean each time a response succeeds.
     */
    private GoodBuyConfirmPost goodBuyConfirmPost = new GoodBuyConfirmPost(new AsyCallBack<BaseBean<GoodConfirmBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodConfirmBean> goodConfirmBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(goodConfirmBeanBaseBean)) {
                // The address card shows only if the response has an address with a non-null name;
                // otherwise the "add address" entry shows. Both entries open AddressListActivity
                // with type 1.
                if (goodConfirmBeanBaseBean.getData().getAddress() != null && goodConfirmBeanBaseBean.getData().getAddress().getName() != null) {

                    checkorder_address_rl.setVisibility(View.VISIBLE);

                    checkorderNoAddressAdd.setVisibility(View.GONE);
                    checkorderAddressName.setText(goodConfirmBeanBaseBean.getData().getAddress().getName());
                    checkorderAddressPhone.setText(goodConfirmBeanBaseBean.getData().getAddress().getPhone());
                    checkorderAddressAddr.setText(goodConfirmBeanBaseBean.getData().getAddress().getFormat_address());
                    checkorder_address_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GoodGroupOrderActivit.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });

                } else {
                    checkorder_address_rl.setVisibility(View.GONE);
                    checkorderNoAddressAdd.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GoodGroupOrderActivit.this, AddressListActivity.class).putExtra("type", 1));

                        }
                    });
                }
                //商品
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GoodGroupOrderActivit.this, LinearLayoutManager.VERTICAL, false);
                checkoderList.setLayoutManager(linearLayoutManager);

                // Only the first store's first goods is read, so the response must contain at
                // least one store with at least one goods; otherwise get(0) throws.
                List<GoodConfirmBean.ListBean.GoodsListBean.Package_ContentBean> package_content = goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_list().get(0).getPackage_content();
                GoodGroupListAdapter goodGroupListAdapter = new GoodGroupListAdapter(GoodGroupOrderActivit.this, package_content);
                goodGroupListAdapter.updateRes(goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_list().get(0).getPackage_content());
                checkoderList.setAdapter(goodGroupListAdapter);


                gongji.setText("共" + goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_number() + "件商品");
                xiaoji.setText("￥" + goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_price());
                String total_money = goodConfirmBeanBaseBean.getData().getTotal_money();
                // The total is rounded half-up to two places before display, e.g. "12.345" becomes
                // 12.35. Going through double drops trailing zeros, so "12.30" shows as 12.3. A
                // total_money that is not numeric makes new BigDecimal throw.
                BigDecimal b = new BigDecimal(total_money);
                double v1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                heji.setText(v1 + "");
                yunfei.setText("￥" + goodConfirmBeanBaseBean.getData().getList().get(0).getExpress_freight_price());
                //留言
                liuyans = liuyan.getText().toString();
                goodConfirm_list = goodConfirmBeanBaseBean.getData().getList();
                // A fresh bean replaces the previous one on every successful response, so
                // re-confirming after an address change discards earlier values.
                goodsListBean = new GoodsListBean();
                goods_attr = getIntent().getStringExtra("goods_attr");
                // Null, empty and the literal "null" all become an empty goods_attr.
                if (goods_attr != null && !goods_attr.equals("") && !goods_attr.equals("null")) {
                    goodsListBean.goods_attr = goods_attr;
                } else {
                    goods_attr = "";
                    goodsListBean.goods_attr = "";
                }
                // Each pass writes into the same single bean, so after the loop store_id holds the
                // store of the last list entry. The other values are fixed: distribution_type "3",
                // pay_type "1" and coupon/reduction ids "0".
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
                goods_id1 = goodConfirmBeanBaseBean.getData().getList().get(0).getGoods_list().get(0).getGoods_id();

                // Updated only when the response has an address; with no address, the previous id
                // remains and is used at creation.
                if (goodConfirmBeanBaseBean.getData().getAddress() != null) {
                    member_address_id = goodConfirmBeanBaseBean.getData().getAddress().getMember_address_id();
                }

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
        return R.layout.activity_good_group_order;
    }

    @Override
    protected void initView() {
        // Defaults of 0 apply when an extra is absent; the String extras become null instead.
        goods_id = getIntent().getIntExtra("goods_id", 0);
        number = getIntent().getIntExtra("number", 0);
        products_id = getIntent().getIntExtra("products_id", 0);
        store_id = getIntent().getIntExtra("store_id", 0);
        order_type = getIntent().getStringExtra("order_type");
        cantuan = getIntent().getStringExtra("cantuan");
        group_activity_id=getIntent().getStringExtra("group_activity_id");
    }

    @Override
    protected void initData() {

        // On first creation no address event has normally arrived yet, so the empty string is
        // sent.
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

        // onResume sends this same request again and leaves member_address_id untouched, so the
        // last chosen address persists across resumes.
        goodBuyConfirmPost.execute();
    }

    @Override
    protected void setOnClick() {
        // The title bar's back view closes the screen without creating an order.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until the first confirm response has built goodsListBean.
                if (goodsListBean == null) {
                    return;
                }
                liuyans = liuyan.getText().toString();
                // Re-read so a message typed after the last confirm response is included.
                goodsListBean.message = liuyan.getText().toString();
                // the order holds this single store entry, so a retry must not append it again
                goods_list.clear();
                goods_list.add(goodsListBean);
                Gson gson = new Gson();
                // store_set is a JSON array holding exactly one store object, built from
                // goods_list.
                goods_s = gson.toJson(goods_list);
                goodBuyCreatePost.id_set = goods_id1 + "";
                goodBuyCreatePost.member_platform_coupon_id = "0";
                // Comes from the confirm response, not from member_address_id1; 0 is sent if no
                // response ever carried an address.
                goodBuyCreatePost.member_address_id = member_address_id + "";
                goodBuyCreatePost.member_packet_id = "0";
                goodsListBean.member_shop_reduction_id = "0";
                goodBuyCreatePost.order_type = order_type;
                goodBuyCreatePost.origin_type = "1";
                goodBuyCreatePost.pay_channel = "1";
                goodBuyCreatePost.store_set = goods_s;
                goodBuyCreatePost.used_integral = "0";
                goodBuyCreatePost.member_platform_dikou_coupon_id = "0";
                goodBuyCreatePost.member_platform_reduction_id = "0";
                if (cantuan.equals("1")) {
                    goodBuyCreatePost.group_activity_id = group_activity_id;
                } else {
                    goodBuyCreatePost.group_activity_id = "0";
                }
                // goodBuyCreatePost's callback continues on success by opening payment and
                // finishing this screen.
                goodBuyCreatePost.execute();
            }
        }, shopcarPay);


    }

    @Override
    protected void onResume() {
        // Each return to this screen refreshes the confirm data, e.g. after coming back from
        // AddressListActivity.
        super.onResume();
        goodBuyConfirmPost.goods_id = goods_id + "";
        goodBuyConfirmPost.number = number + "";
        goodBuyConfirmPost.products_id = products_id + "";
        goodBuyConfirmPost.store_id = store_id + "";
        goodBuyConfirmPost.order_type = order_type;
        goodBuyConfirmPost.execute();
    }

    /**
     * Callback for order creation; on success it hands over to payment.
     */
    private GoodBuyCreatePost goodBuyCreatePost = new GoodBuyCreatePost(new AsyCallBack<BaseBean<CreateOrderBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<CreateOrderBean> createOrderBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(createOrderBeanBaseBean)) {
                ToastUtils.showShort(createOrderBeanBaseBean.getMsg());
                // Passes the new order number, its total price and source "1" to PayNowActivity.
                // Calling finish() afterwards keeps back navigation from returning to an already
                // submitted order.
                startActivity(new Intent(GoodGroupOrderActivit.this, PayNowActivity.class).putExtra("order_number", createOrderBeanBaseBean.getData().getOrder_number()).putExtra("total_price", createOrderBeanBaseBean.getData().getTotal_price()).putExtra("source", "1"));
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
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because register happens in onStart, so no unregister is needed unless
        // registration actually took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }



    }


}
