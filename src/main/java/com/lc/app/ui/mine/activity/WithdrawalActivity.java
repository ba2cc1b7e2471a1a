/*
 * Lets the user request a withdrawal of a commission balance passed in by the caller. initView
 * fills the amount field and the available-amount label from the "commission" extra, and shows the
 * "withdraw_msg" extra as a remark. setOnClick wires up the back button, the tv_tx shortcut that
 * refills the full amount, the two payment rows that check their radio buttons, and the confirm
 * button. Confirm copies the edited amount and a type code into the shared withdrawPost request
 * and runs it. A successful reply posts a sticky DistributionCenterEvent and closes the page.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.event.DistributionCenterEvent;
import com.lc.app.ui.mine.bean.WithdrawPost;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/***
 *
 * @description 提现页面
 *
 */
public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.edit_withdrawal)
    EditText editWithdrawal;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.pay_wx_rb)
    RadioButton payWxRb;
    @BindView(R.id.pay_alipay_rb)
    RadioButton payAlipayRb;
    @BindView(R.id.pay_way)
    MyRadioGroup payWay;
    @BindView(R.id.pay_wx_ll)
    LinearLayout payWxLl;
    @BindView(R.id.pay_alipay_ll)
    LinearLayout payAlipayLl;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_tx)
    TextView tv_tx;
    private String withdrawal;
    private String commission;
    /**
     * A single request object is reused across confirm clicks, and its money and type fields are
     * set just before each execute.
     */
    private WithdrawPost withdrawPost = new WithdrawPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            // Only a reply that HttpUtils.isSuccess accepts shows the server message, notifies
            // listeners and closes the page; any other reply shows nothing here.
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                // The event is posted sticky, so a DistributionCenterEvent subscriber that
                // registers after this page finishes still receives it.
                EventBus.getDefault().postSticky(new DistributionCenterEvent());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A network or server failure only shows the toast and keeps the page open, so the
            // user can submit again.
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        commission = getIntent().getStringExtra("commission");
        String withdraw_msg = getIntent().getStringExtra("withdraw_msg");
        tv_title.setText("备注：" + withdraw_msg);
        // The editable amount starts at the full commission; for example, an extra of "25.00" puts
        // 25.00 in the field and "￥25.00" in the label.
        editWithdrawal.setText(commission);
        tvWithdrawal.setText("可提现金额   ￥" + commission);
        withdrawal = editWithdrawal.getText().toString();
    }

    @Override
    protected void setOnClick() {

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Resets the field to the full available commission, discarding any amount the
                // user typed.
                editWithdrawal.setText(commission);
            }
        }, tv_tx);
        // A tap anywhere on a payment row checks that row's radio button, so the whole row acts as
        // the touch target.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                payWxRb.setChecked(true);
            }
        }, payWxLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                payAlipayRb.setChecked(true);
            }
        }, payAlipayLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // When payWxRb is checked the request is sent with type "1"; in any other state,
                // including when neither button is checked, it is sent with type "2". The amount
                // is sent exactly as typed, with no check in this handler.
                if (payWxRb.isChecked()) {
                    withdrawPost.money = editWithdrawal.getText().toString();
                    withdrawPost.type = "1";
                    withdrawPost.execute();

                } else {
                    withdrawPost.money = editWithdrawal.getText().toString();
                    withdrawPost.type = "2";
                    withdrawPost.execute();
                }

            }
        }, confirmTv);
    }

    @Override
    protected void initData() {

    }
}
