/*
 * Shows a confirmation screen for exchanging one points item, then places the order. initView
 * reads the item id and a mode flag from the intent and runs toConversionPost. Its callback fills
 * in the address block, item name, price and image, and stores the address id. onResume and the
 * address-selection event run the same request again. Once an address id is known, the submit
 * button sends either one redemption request (mode 0) or a pre-order request whose order number
 * feeds a second payment request. EventBus registration follows onStart and onDestroy so
 * selectAddress can receive AddressBean events.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.home.PointPreOrderPost;
import com.lc.app.http.home.RedemptionMoneyPost;
import com.lc.app.http.home.RedemptionPost;
import com.lc.app.http.home.ToConversionPost;
import com.lc.app.ui.home.bean.PointPreOrderBean;
import com.lc.app.ui.home.bean.ToConversionBean;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.ui.shopcart.activity.PaymentInterFailedActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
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
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_in)
    TextView tvPriceIn;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.checkorder_address_rl)
    RelativeLayout checkorderAddressRl;
    /**
     * Item id from the "integral_id" extra, or 0 when the extra is absent; it is copied into every
     * request before execute.
     */
    private int integral_id;
@BindView(R.id.checkorder_address_fl)
FrameLayout checkorder_address_fl;
    /**
     * Mode from the "types" extra. 0 selects the points-only display and RedemptionPost. Any other
     * value selects the points-plus-cash display and the PointPreOrderPost then
     * RedemptionMoneyPost chain.
     */
    private int types;
    /**
     * member_address_id is the id from the latest toConversionPost response and is the one submit
     * checks. member_address_id1 is the id last delivered by selectAddress and is only sent back
     * as the request's address.
     */
    private int member_address_id, member_address_id1;
    private String price;
    /**
     * Set from the pre-order response and handed on to redemptionMoneyPost.
     */
    private String order_number;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Loads item and address details. It runs from initView, on every resume and after each
     * address selection, so the screen is redrawn from the server reply each time.
     */
    private ToConversionPost toConversionPost = new ToConversionPost(new AsyCallBack<BaseBean<ToConversionBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<ToConversionBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                // An address object whose name is null is handled like no address, so the add
                // prompt is shown.
                if (bean.getData().getAddress() != null && bean.getData().getAddress().getName() != null) {
                    checkorderAddressRl.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setVisibility(View.GONE);
                    checkorderAddressName.setText(bean.getData().getAddress().getName());
                    checkorderAddressPhone.setText(bean.getData().getAddress().getPhone());
                    checkorderAddressAddr.setText(bean.getData().getAddress().getFormat_address());
                    checkorderAddressRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both branches open the address list with type 1; the chosen address
                            // comes back through selectAddress.
                            startActivity(new Intent(ConfirmOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                } else {
                    checkorderAddressRl.setVisibility(View.GONE);
                    checkorderNoAddressAdd.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ConfirmOrderActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                }

                tvShop.setText(bean.getData().getGoods_info().getIntegral_name());
                // Example: with integral 500 and price "9.90", mode 0 puts "500" in tvPriceIn, and
                // any other mode puts "500+￥9.90".
                if (types == 0) {
                    tvPrice.setText(bean.getData().getGoods_info().getIntegral() + "积分");
                    tvPriceIn.setText(bean.getData().getGoods_info().getIntegral() + "");

                } else {
                    tvPrice.setText(bean.getData().getGoods_info().getIntegral() + "积分+￥" + bean.getData().getGoods_info().getPrice());
                    tvPriceIn.setText(bean.getData().getGoods_info().getIntegral() + "+￥" + bean.getData().getGoods_info().getPrice());

                }
                price = bean.getData().getGoods_info().getPrice();
                // The last argument is the corner radius passed to GlideUtils.
                GlideUtils.loadImageRadius(bean.getData().getGoods_info().getFile(), shopImg, 7);
                // No address yet means no address id
                member_address_id = bean.getData().getAddress() != null
                        ? bean.getData().getAddress().getMember_address_id() : 0;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initView() {


        integral_id = getIntent().getIntExtra("integral_id", 0);
        types = getIntent().getIntExtra("types", 0);
        toConversionPost.integral_id = integral_id;
        toConversionPost.execute();
    }

    @Override
    protected void initData() {

    }

    /**
     * Receives the AddressBean posted when an address is chosen. Any id, including 0, is copied
     * into the request and details are reloaded. member_address_id changes only when that response
     * arrives.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void selectAddress(AddressBean bean) {
        member_address_id1 = bean.getMember_address_id();
        if (member_address_id1 != 0) {
            toConversionPost.member_address_id = member_address_id1;
        } else {
            toConversionPost.member_address_id = 0;
        }
        toConversionPost.integral_id = integral_id;
        toConversionPost.execute();

    }


    @Override
    protected void setOnClick() {

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                                            @Override
                                            public void onClick(View view) {
                                                finish();
                                            }
                                        }
                , titleBarView.titlebar_back
        );


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Submit shows a toast and sends nothing while the latest details response carried
                // no address id.
                if (member_address_id != 0) {
                    if (types == 0) {
                        // Points-only path is a single request with item and address.
                        redemptionPost.integral_id = integral_id;
                        redemptionPost.member_address_id = member_address_id;
                        redemptionPost.execute();
                    } else {
                        // The cash path takes two steps: the pre-order here, then payment from
                        // pointPreOrderPost's callback.
                        pointPreOrderPost.integral_id = integral_id;
                        pointPreOrderPost.member_address_id = member_address_id;
                        pointPreOrderPost.execute();
                    }
                } else {
                    ToastUtils.showShort("收货地址不能为空");
                }
            }
        }, submitTv);

    }

    /**
     * Points-only redemption; onSuccess shows the response message and closes the screen.
     */
    private RedemptionPost redemptionPost = new RedemptionPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> bean) throws Exception {
            ToastUtils.showShort(bean.getMsg(), context);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Second step of the cash path, run only with the order number from the pre-order. A response
     * that HttpUtils.isSuccess rejects opens PaymentInterFailedActivity. In both cases the screen
     * closes.
     */
    private RedemptionMoneyPost redemptionMoneyPost = new RedemptionMoneyPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                ToastUtils.showShort(bean.getMsg());
                finish();
            } else {
                startActivity(new Intent(ConfirmOrderActivity.this, PaymentInterFailedActivity.class));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Runs the base callback's failure handling before showing the toast.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * On a successful pre-order, the order number is stored and passed straight to
     * redemptionMoneyPost. An unsuccessful response does nothing here.
     */
    private PointPreOrderPost pointPreOrderPost = new PointPreOrderPost(new AsyCallBack<BaseBean<PointPreOrderBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<PointPreOrderBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                order_number = bean.getData().getOrder_number();
                redemptionMoneyPost.order_number = order_number;
                redemptionMoneyPost.execute();
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    /**
     * Reloads details on each resume, such as after returning from the address list, sending the
     * last selected id or 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (member_address_id1 != 0) {
            toConversionPost.member_address_id = member_address_id1;
        } else {
            toConversionPost.member_address_id = 0;
        }
        toConversionPost.integral_id = integral_id;
        toConversionPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber is registered twice, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
