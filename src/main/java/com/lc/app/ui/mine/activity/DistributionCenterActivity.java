/*
 * Shows the member's distribution summary loaded by SettingInfoPost: nickname, rank, round avatar,
 * usable balance, commission total and invite count. The request runs from initData and again on
 * every onResume. Its callback fills the views and also keeps the balance and the withdrawal text
 * in fields. setOnClick links the back button and each row to another screen. The withdrawal
 * button passes the stored values as extras, so it depends on a successful response having arrived
 * first.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

/**
 * 分销中心
 *
 */
public class DistributionCenterActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.card_img)
    CardView cardImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.member_type)
    TextView memberType;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.my_commission_rl)
    RelativeLayout myCommissionRl;
    @BindView(R.id.my_fans_rl)
    RelativeLayout myFansRl;
    @BindView(R.id.binding_rl)
    RelativeLayout bindingRl;
    @BindView(R.id.rule_rl)
    RelativeLayout ruleRl;
    @BindView(R.id.mine_avatar)
    ImageView mine_avatar;
    @BindView(R.id.my_commission_money)
    TextView myCommissionMoney;
    @BindView(R.id.my_fans_number)
    TextView myFansNumber;
    @BindView(R.id.hehuoren_rl)
    RelativeLayout hehuoren_rl;
    /**
     * Usable balance from the last successful response, sent to the withdrawal screen as the
     * "commission" extra; it is null until that response arrives.
     */
    private String usable_money;
    /**
     * Null until the first successful response; it is sent to the withdrawal screen as the
     * "withdraw_msg" extra.
     */
    private String withdraw_msg;//提现文案

    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> settingInfoBean) throws Exception {
            if (HttpUtils.isSuccess(settingInfoBean)) {
                tvName.setText(settingInfoBean.getData().getNickname());
                memberType.setText(settingInfoBean.getData().getRank_name());
                // Glide shows default_avatar while loading and on error, and crops the image to a
                // circle.
                Glide.with(DistributionCenterActivity.this)
                        .load(settingInfoBean.getData().getAvatar())
                        .apply(new RequestOptions().placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar).transform(new CircleCrop()))
                        .into(mine_avatar);
                usable_money = settingInfoBean.getData().getUsable_money();
                // Joining with "" makes the value a String for setText; a null balance would be
                // shown as the text null.
                tvMoneyNumber.setText(settingInfoBean.getData().getUsable_money() + "");
                // Commission is read from a nested object and shown with 元 appended; the invite
                // count on the next line gets 人.
                myCommissionMoney.setText(settingInfoBean.getData().getCommission().getCommission()+"元");
                myFansNumber.setText(settingInfoBean.getData().getInvite_num() + "人");
                withdraw_msg = settingInfoBean.getData().getWithdraw_msg();
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure only shows a toast, and the views keep their previous values.
            ToastUtils.showShort(toast);

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_center;
    }

    /**
     * Nothing to set up here: the views come from the bindings and the data from the request.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        settingInfoPost.execute();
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
                // The extras carry the stored balance and text; if the button is tapped before the
                // first successful response, both are null.
                startActivity(new Intent(DistributionCenterActivity.this, WithdrawalActivity.class).putExtra("commission", usable_money)
                        .putExtra("withdraw_msg", withdraw_msg));
            }
        }, tvWithdrawal);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                startActivity(new Intent(DistributionCenterActivity.this, CommissionActivity.class));
            }
        }, myCommissionRl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                startActivity(new Intent(DistributionCenterActivity.this, MyFansActivity.class));
            }
        }, myFansRl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                startActivity(new Intent(DistributionCenterActivity.this, BindingActivity.class));
            }
        }, bindingRl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                startActivity(new Intent(DistributionCenterActivity.this, PartnerActivity.class));
            }
        }, hehuoren_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                // Opens the distribution rules page in WebActivity with a fixed address, the title
                // 分销规则 and type "2".
                startActivity(new Intent(DistributionCenterActivity.this, WebActivity.class)
                        .putExtra("url", "https://shop.example/v2.0/api/page_detail?id=120")
                        .putExtra("title", "分销规则")
                        .putExtra("type", "2"));
            }
        }, ruleRl);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the data again every time this screen returns to the foreground, so values
        // changed in screens opened from here, such as after a withdrawal, appear without
        // reopening it.
        settingInfoPost.execute();

    }
}
