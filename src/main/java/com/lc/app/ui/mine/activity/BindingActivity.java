/*
 * Shows whether the user has a WeChat payout account and an Alipay payout account bound, and opens
 * the matching screen to bind or edit each one. A settings request fills both sections, and it
 * runs again on every resume, so changes made on those screens show on return. For each account, a
 * nickname that is null, empty or the literal text "null" counts as unbound. The action label is
 * then set to "绑定" (bind); otherwise the nickname and account are shown and it is set to "修改"
 * (modify). The click handlers read that label back to choose the mode they open.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

public class BindingActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_name_wx)
    TextView tvNameWx;
    @BindView(R.id.tv_phone_wx)
    TextView tvPhoneWx;
    @BindView(R.id.tv_name_zfb)
    TextView tvNameZfb;
    @BindView(R.id.tv_phone_zfb)
    TextView tvPhoneZfb;
    @BindView(R.id.change_wx)
    TextView changeWx;
    @BindView(R.id.change_zfb)
    TextView changeZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;

    private int binging_type = 1;
    /**
     * Hold the last bound account details so an edit screen can be pre-filled; they are only set
     * in the bound branches and only sent when the label reads "修改".
     */
    private String wxpay_account, wxpay_nickname, wxpay_qrcode, alipay_account, alipay_nickname, alipay_qrcode;
    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> userinfo) throws Exception {
            // If HttpUtils.isSuccess rejects the response, nothing is changed and the screen keeps
            // what it showed before.
            if (HttpUtils.isSuccess(userinfo)) {
                // Null is tested first so the equals calls never run on a missing nickname.
                if (userinfo.getData().getWxpay_nickname() == null || userinfo.getData().getWxpay_nickname().equals("")|| userinfo.getData().getWxpay_nickname().equals("null")) {
                    tvWx.setVisibility(View.VISIBLE);
                    tvNameWx.setVisibility(View.GONE);
                    tvPhoneWx.setVisibility(View.GONE);
                    // The label also works as state: the click handler compares this text to
                    // decide between the bind and edit flows.
                    changeWx.setText("绑定");
                } else {
                    tvWx.setVisibility(View.GONE);
                    tvNameWx.setVisibility(View.VISIBLE);
                    tvPhoneWx.setVisibility(View.VISIBLE);
                    tvNameWx.setText(userinfo.getData().getWxpay_nickname());
                    tvPhoneWx.setText(userinfo.getData().getWxpay_account());
                    changeWx.setText("修改");
                    wxpay_nickname = userinfo.getData().getWxpay_nickname();
                    wxpay_account = userinfo.getData().getWxpay_account();
                    wxpay_qrcode = userinfo.getData().getWxpay_qrcode();
                }
                // Same test and layout switch as the WeChat block above, applied to the Alipay
                // fields.
                if (userinfo.getData().getAlipay_nickname() == null || userinfo.getData().getAlipay_nickname().equals("")|| userinfo.getData().getAlipay_nickname().equals("null")) {
                    tvZfb.setVisibility(View.VISIBLE);
                    tvNameZfb.setVisibility(View.GONE);
                    tvPhoneZfb.setVisibility(View.GONE);
                    changeZfb.setText("绑定");
                } else {
                    tvZfb.setVisibility(View.GONE);
                    tvNameZfb.setVisibility(View.VISIBLE);
                    tvPhoneZfb.setVisibility(View.VISIBLE);
                    tvNameZfb.setText(userinfo.getData().getAlipay_nickname());
                    tvPhoneZfb.setText(userinfo.getData().getAlipay_account());
                    alipay_nickname = userinfo.getData().getAlipay_nickname();
                    alipay_account = userinfo.getData().getAlipay_account();
                    alipay_qrcode = userinfo.getData().getAlipay_qrcode();
                    // The label is set after the stored fields here, unlike the WeChat block;
                    // either order gives the same result, since both run before any click.
                    changeZfb.setText("修改");
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Loads the binding state when the screen first starts; onResume requests it again.
        settingInfoPost.execute();
    }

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
                // Status "1" opens the WeChat screen in edit mode with the stored nickname,
                // account and QR code; status "2" opens it empty for a new binding.
                if (changeWx.getText().toString().equals("修改")) {
                    startActivity(new Intent(BindingActivity.this, WXBindingActivity.class)
                            .putExtra("wxpay_status", "1")
                            .putExtra("wxpay_nickname", wxpay_nickname)
                            .putExtra("wxpay_account", wxpay_account)
                            .putExtra("wxpay_qrcode", wxpay_qrcode));
                } else {
                    startActivity(new Intent(BindingActivity.this, WXBindingActivity.class)
                            .putExtra("wxpay_status", "2"));
                }
            }
        }, changeWx);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Same label check for Alipay: status "1" passes the stored Alipay details, and
                // "2" sends nothing else.
                if (changeZfb.getText().toString().equals("修改")) {
                    startActivity(new Intent(BindingActivity.this, ZFBBindingActivityActivity.class)
                            .putExtra("alipay_status", "1")
                            .putExtra("alipay_nickname", alipay_nickname)
                            .putExtra("alipay_account", alipay_account)
                            .putExtra("alipay_qrcode", alipay_qrcode));
                } else {
                    startActivity(new Intent(BindingActivity.this, ZFBBindingActivityActivity.class)
                            .putExtra("alipay_status", "2"));
                }
            }
        }, changeZfb);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the binding state again each time the screen comes back to the front, so a bind
        // or edit made on the child screen is reflected.
        settingInfoPost.execute();
    }
}
