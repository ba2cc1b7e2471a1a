/*
 * Payment screen for an order. It reads the order number and total price from the launching
 * Intent, shows the total, and lets the user pick one of three payment rows. Tapping a row checks
 * its radio button. Tapping payGo shows a fixed toast for payWxRb or payAlipayRb; otherwise it
 * sends RedemptionMoneyPost with the order number. That request's callback opens
 * PaymentSuccessActivity or PaymentFailedActivity and closes this screen.
 */
package com.lc.app.http.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.shopcart.activity.PaymentFailedActivity;
import com.lc.app.ui.shopcart.activity.PaymentSuccessActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

public class IntegealPayNowActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_jine)
    TextView payJine;
    @BindView(R.id.pay_jine_ll)
    LinearLayout payJineLl;
    @BindView(R.id.pay_jine_tv)
    TextView payJineTv;
    @BindView(R.id.pay_wx_rb)
    RadioButton payWxRb;
    @BindView(R.id.pay_wx_ll)
    LinearLayout payWxLl;
    @BindView(R.id.pay_alipay_rb)
    RadioButton payAlipayRb;
    @BindView(R.id.pay_alipay_ll)
    LinearLayout payAlipayLl;
    @BindView(R.id.pay_yu_rb)
    RadioButton payYuRb;
    @BindView(R.id.pay_yu_ll)
    LinearLayout payYuLl;
    @BindView(R.id.pay_way)
    MyRadioGroup payWay;
    @BindView(R.id.pay_go)
    TextView payGo;
    /**
     * Both come from String extras and are null when the launching Intent lacks them; initView
     * must fill order_number before payGo copies it into the request.
     */
    private String order_number, total_price;
    /**
     * The callback is built with this activity so it can start other screens and finish this one.
     * The same request object is reused on every tap of payGo.
     */
    private RedemptionMoneyPost redemptionMoneyPost = new RedemptionMoneyPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int what, BaseBean<Object> o) throws Exception {
            // A reply that HttpUtils counts as success shows the server message and opens the
            // success screen. Any other reply opens the failure screen. Both paths call finish, so
            // back does not return to this payment screen.
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                startActivity(new Intent(IntegealPayNowActivity.this, PaymentSuccessActivity.class));
                finish();
            } else {
                startActivity(new Intent(IntegealPayNowActivity.this, PaymentFailedActivity.class));
                finish();

            }
        }

        @Override
        public void onFail(String error, int what) throws Exception {
            // On a failed request the screen stays open and only shows the error text, so the user
            // can tap pay again.
            super.onFail(error, what);
            ToastUtils.showShort(error);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integeal_pay_now;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        order_number = getIntent().getStringExtra("order_number");
        total_price = getIntent().getStringExtra("total_price");
        // The total is shown exactly as received; a missing extra gives setText a null value.
        payJine.setText(total_price);
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                payWxRb.setChecked(true);

            }
        }, payWxLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                payAlipayRb.setChecked(true);

            }
        }, payAlipayLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                payYuRb.setChecked(true);

            }
        }, payYuLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                // The final else branch covers payYuRb and also the state where no radio button is
                // checked. In that case the request is still sent.
                if (payWxRb.isChecked()) {
                    ToastUtils.showShort("微信支付功能暂为开通");
                } else if (payAlipayRb.isChecked()) {
                    ToastUtils.showShort("支付宝支付功能暂为开通");
                } else {
                    ToastUtils.showShort("余额支付");
                    redemptionMoneyPost.order_number = order_number;
                    redemptionMoneyPost.execute();
                }
            }
        }, payGo);

    }
}
