/*
 * Shows the prize of a lottery order and lets the user confirm a delivery address for it. From
 * initView and from each onResume it reads order_id from the launching intent and asks the server
 * for the order detail, which fills in the prize image and title and either the saved address or
 * an add prompt. Picking an address in AddressListActivity comes back as an EventBus AddressBean,
 * which reruns the detail request with that address id. The submit button sends the order id and
 * address id from the last detail reply and closes the screen on success. The activity stays
 * subscribed from onStart until onDestroy, so it also receives events while another screen covers
 * it.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.home.LotteryOrderDetailPost;
import com.lc.app.http.home.LotterySetAddressPost;
import com.lc.app.ui.home.bean.LotteryOrderDetailtBean;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLuckDrawActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.checkorder_address_location)
    ImageView checkorderAddressLocation;
    @BindView(R.id.checkorder_address_name)
    TextView checkorderAddressName;
    @BindView(R.id.checkorder_address_phone)
    TextView checkorderAddressPhone;
    @BindView(R.id.moren)
    CardView moren;
    @BindView(R.id.checkorder_address_addr)
    TextView checkorderAddressAddr;
    @BindView(R.id.checkorder_no_address)
    TextView checkorderNoAddress;
    @BindView(R.id.checkorder_address_rl)
    RelativeLayout checkorderAddressRl;
    @BindView(R.id.checkorder_no_address_add)
    TextView checkorderNoAddressAdd;
    @BindView(R.id.checkorder_address_fl)
    FrameLayout checkorderAddressFl;
    @BindView(R.id.img_address_s)
    ImageView imgAddressS;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.attr_tv)
    TextView attr_tv;

    /**
     * Detail request shared by initView, onResume and selectAddress; its order_id and
     * member_address_id are set right before each execute, so the last caller's values win. On
     * success it refreshes the prize views and records lottery_order_id and member_address_ids for
     * submit.
     */
    private LotteryOrderDetailPost lotteryOrderDetailPost = new LotteryOrderDetailPost(new AsyCallBack<BaseBean<LotteryOrderDetailtBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<LotteryOrderDetailtBean> orderDetailtBeanBaseBean) throws Exception {
            // A reply that fails HttpUtils.isSuccess leaves every view and id from the previous
            // reply in place.
            if (HttpUtils.isSuccess(orderDetailtBeanBaseBean)) {
                GlideUtils.loadImageRadius(orderDetailtBeanBaseBean.getData().getFile(), shopImg, 7);
                tvShop.setText(orderDetailtBeanBaseBean.getData().getPrize_title());
                lottery_order_id = orderDetailtBeanBaseBean.getData().getLottery_order_id();
                // The address counts as present only if the object and its name are both non-null;
                // an address with a null name takes the add-prompt branch.
                if (orderDetailtBeanBaseBean.getData().getAddress() != null && orderDetailtBeanBaseBean.getData().getAddress().getName() != null) {
                    checkorderAddressRl.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setVisibility(View.GONE);
                    checkorderAddressName.setText(orderDetailtBeanBaseBean.getData().getAddress().getName());
                    checkorderAddressPhone.setText(orderDetailtBeanBaseBean.getData().getAddress().getPhone());
                    checkorderAddressAddr.setText(orderDetailtBeanBaseBean.getData().getAddress().getFormat_address());
                    // The address id is set only in this branch. Without an address it is
                    // cleared to 0 and submit sends nothing.
                    member_address_ids = orderDetailtBeanBaseBean.getData().getAddress().getMember_address_id();
                    // Both branches open AddressListActivity with type 1 through startActivity, so
                    // no result comes back here; the choice arrives through selectAddress instead.
                    checkorderAddressRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(MyLuckDrawActivity.this, AddressListActivity.class).putExtra("type", 1));
                        }
                    });
                } else {
                    member_address_ids = 0;
                    checkorderAddressRl.setVisibility(View.GONE);
                    checkorderNoAddressAdd.setVisibility(View.VISIBLE);
                    checkorderNoAddressAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(MyLuckDrawActivity.this, AddressListActivity.class).putExtra("type", 1));

                        }
                    });
                }
            }
        }

        // A failed call only shows the toast; the views keep whatever they showed before.
        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Saves the chosen address on the lottery order; on success it shows the server's message and
     * finishes, so the screen closes only after the save is accepted.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> deleteAddressPostBaseBean) throws Exception {
            if (HttpUtils.isSuccess(deleteAddressPostBaseBean)) {
                ToastUtils.showShort(deleteAddressPostBaseBean.getMsg());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Order id from the launching intent; 0 when the extra is missing.
     */
    private int order_id;
    /**
     * Id from the latest detail reply, sent as activity_order_id on submit.
     */
    private int lottery_order_id;
    /**
     * Address the user last picked via selectAddress; 0 until then. It is the address the detail
     * request asks for.
     */
    private int member_address_id;
    /**
     * Address id from the latest detail reply; 0 when that reply had no address, which blocks
     * submit.
     */
    private int member_address_ids;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Loads the detail once at setup; onResume repeats the same steps.
        order_id = getIntent().getIntExtra("order_id", 0);
        // The request carries the picked address id, or 0 before one has been picked.
        if (member_address_id != 0) {
            lotteryOrderDetailPost.member_address_id = member_address_id;
        } else {
            lotteryOrderDetailPost.member_address_id = 0;
        }
        lotteryOrderDetailPost.order_id = order_id;
        lotteryOrderDetailPost.execute();
    }

    /**
     * Non-sticky, so only AddressBean events posted while this activity is registered arrive, and
     * they are delivered on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void selectAddress(AddressBean addressBean) {
        // Example: picking address 12 sets member_address_id to 12 and requests the detail with
        // it; the reply's address id then becomes member_address_ids, which submit uses.
        member_address_id = addressBean.getMember_address_id();
        if (member_address_id != 0) {
            lotteryOrderDetailPost.member_address_id = member_address_id;
        } else {
            lotteryOrderDetailPost.member_address_id = 0;
        }
        lotteryOrderDetailPost.order_id = order_id;
        lotteryOrderDetailPost.execute();
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View obj) {
                finish();
            }
        }, titleBarView.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View obj) {
                // Nothing is sent while the last detail reply had no address; the tap is ignored
                // without a message.
                if (member_address_ids == 0) {
                    return;
                }
                // Both ids come from the latest detail reply, not from the address event directly.
                lotterySetAddressPost.activity_order_id = lottery_order_id;
                lotterySetAddressPost.member_address_id = member_address_ids;
                lotterySetAddressPost.execute();
            }
        }, submitTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luckdraw;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the detail request each time the screen returns to the front, keeping
        // member_address_id, so a picked address survives coming back from AddressListActivity.
        order_id = getIntent().getIntExtra("order_id", 0);
        if (member_address_id != 0) {
            lotteryOrderDetailPost.member_address_id = member_address_id;
        } else {
            lotteryOrderDetailPost.member_address_id = 0;
        }
        lotteryOrderDetailPost.order_id = order_id;
        lotteryOrderDetailPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onStart; the check skips unregistering if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while registration lasts until onDestroy,
        // and EventBus throws on a second register of the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


}
