/*
 * Shows the user's commission summary: each time the screen resumes it requests the settings info,
 * fills in the balance, the in-withdrawal, withdrawn and settled amounts and the withdrawal
 * notice, and stores the balance and notice in fields. The withdraw button and the details row
 * each open another screen carrying those two stored values as extras, so those screens receive
 * whatever the latest successful response held. Starting the data load also posts a sticky
 * DistributionCenterEvent, which EventBus keeps for subscribers that register later.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.event.DistributionCenterEvent;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_commission_money)
    TextView tvCommissionMoney;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.commission_details_rl)
    RelativeLayout commissionDetailsRl;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Commission balance from the last successful response; it stays null until one arrives, then
     * is passed on unchanged as the "commission" extra.
     */
    private String commission;
    /**
     * Withdrawal notice text from the last successful response, forwarded as the "withdraw_msg"
     * extra.
     */
    private String withdraw_msg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // postSticky replaces any earlier DistributionCenterEvent that EventBus is holding, so it
        // retains only one event of this class at a time.
        EventBus.getDefault().postSticky(new DistributionCenterEvent());

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                                            @Override
                                            public void onClick(View view) {
                                                finish();
                                            }
                                        }
                , titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                                            @Override
                                            public void onClick(View view) {
                                                // The extras are read when the user taps, so a tap
                                                // before the first response succeeds sends null for
                                                // both values.
                                                startActivity(new Intent(CommissionActivity.this, WithdrawalActivity.class).putExtra("commission", commission)
                                                        .putExtra("withdraw_msg", withdraw_msg)
                                                );
                                            }
                                        }
                , tvWithdrawal);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                                            @Override
                                            public void onClick(View view) {
                                                startActivity(new Intent(CommissionActivity.this, CommissionDetailsActivity.class).putExtra("commission", commission)
                                                        .putExtra("withdraw_msg", withdraw_msg)
                                                );
                                            }
                                        }
                , commissionDetailsRl);
    }

    /**
     * Held as a field so that every resume reuses the same request object; its callback writes
     * straight into the bound views.
     */
    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> settingBaseBean) throws Exception {
            // Views and fields change only when HttpUtils reports success; otherwise the previous
            // figures stay on screen.
            if (HttpUtils.isSuccess(settingBaseBean)) {
                tvCommissionMoney.setText(settingBaseBean.getData().getCommission().getCommission() + "");
                // The three breakdown amounts get a yuan suffix, while the main balance above is
                // shown as a bare number.
                tv1.setText(settingBaseBean.getData().getCommission().getWithdraw_ing() + "元");
                tv2.setText(settingBaseBean.getData().getCommission().getWithdraw_ed() + "元");
                tv3.setText(settingBaseBean.getData().getCommission().getSettled() + "元");
                commission = settingBaseBean.getData().getCommission().getCommission();
                tv_title.setText("温馨提示:" + settingBaseBean.getData().getWithdraw_msg());
                withdraw_msg = settingBaseBean.getData().getWithdraw_msg();
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request leaves every figure and stored extra as it was and only shows the
            // returned message.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than once in initData reloads the figures each time the user
        // comes back, for example after returning from WithdrawalActivity.
        settingInfoPost.execute();
    }
}
