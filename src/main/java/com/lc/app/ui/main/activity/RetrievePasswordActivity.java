/*
 * Drives a password-reset screen. The user enters a phone number, requests an SMS code, types the
 * code and a new password twice, and submits. Two request objects, sendSmsPost and forgetPwdPost,
 * are built once with their callbacks and reused. Click handlers fill their public fields from the
 * EditTexts and call execute only after LoginUtils validation passes. A successful code request
 * starts a countdown on the get-code button and disables it, and a successful reset opens a
 * SetSuccessDialog whose close ends the activity. The two eye buttons share this activity's
 * onClick to toggle masking on each password field.
 */
package com.lc.app.ui.main.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.SetSuccessDialog;
import com.lc.app.http.main.ForgetPwdPost;
import com.lc.app.http.main.SendSmsPost;
import com.lc.app.ui.main.bean.SendSmsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GetCodeCountDownUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.widget.LoginRegisterTitleBar;
import com.zcx.helper.http.AsyCallBack;

public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    LoginRegisterTitleBar titleBar;
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;
    @BindView(R.id.tv_getYzm)
    TextView tvGetYzm;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.ib_see1)
    ImageButton ibSee1;
    @BindView(R.id.ib_see2)
    ImageButton ibSee2;

    /**
     * Each flag records whether its password field currently shows plain text. Both start false,
     * so the first tap on an eye button switches that field to plain text and the next tap masks
     * it again.
     */
    boolean see1 = false;
    boolean see2 = false;
    private SetSuccessDialog dialog;

    /**
     * Built once per activity and reused for every code request; its phone and type fields are
     * overwritten just before each execute.
     */
    private SendSmsPost sendSmsPost = new SendSmsPost(new AsyCallBack<BaseBean<SendSmsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<SendSmsBean> dataBean) throws Exception {
            // Only a response that HttpUtils.isSuccess accepts starts the countdown and shows the
            // message; any other successful response does nothing here.
            if (HttpUtils.isSuccess(dataBean)) {
                new GetCodeCountDownUtils(60000, 1000, tvGetYzm, 0).start();
                // Disabled so the code cannot be requested again while counting down; nothing in
                // this activity turns it back on.
                tvGetYzm.setEnabled(false);
                ToastUtils.showShort(dataBean.getMsg());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The base failure handling runs first, then the failure text is toasted.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    private ForgetPwdPost forgetPwdPost = new ForgetPwdPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> dataBean) throws Exception {
            if (HttpUtils.isSuccess(dataBean)) {
                // Overriding close makes dismissing this dialog finish the activity, so the user
                // leaves the reset screen once the new password is set.
                dialog = new SetSuccessDialog(RetrievePasswordActivity.this, "设置成功", "密码设置成功，点击确定直接去登录吧") {
                    @Override
                    public void close() {
                        finish();
                    }
                };
                dialog.show();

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
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.iv_close.setImageResource(R.mipmap.bz_fh);
    }

    @Override
    protected void setOnClick() {
        ibSee1.setOnClickListener(this);
        ibSee2.setOnClickListener(this);
        // The close icon and tv_statue in the title bar share one handler that simply finishes the
        // activity.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.iv_close, titleBar.tv_statue);


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // All four inputs go through LoginUtils.checkRetrieve first. The request fields
                // are set and the request is sent only when it returns true, so a failed check
                // sends nothing.
                if (LoginUtils.checkRetrieve(etPhone.getText().toString(), etYzm.getText().toString(), etPwd1.getText().toString(), etPwd2.getText().toString())) {
                    forgetPwdPost.phone = etPhone.getText().toString();
                    forgetPwdPost.code = etYzm.getText().toString();
                    forgetPwdPost.password = etPwd1.getText().toString();
                    // Both password entries are sent, and the second one goes as con_password.
                    forgetPwdPost.con_password = etPwd2.getText().toString();
                    forgetPwdPost.execute();
                }
            }
        }, tv_wancheng);


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Only the phone is checked here, so a code can be requested before the other
                // fields are filled. The request is sent with type "2".
                if (LoginUtils.checkPhone(etPhone.getText().toString())) {
                    sendSmsPost.phone = etPhone.getText().toString();
                    sendSmsPost.type = "2";
                    sendSmsPost.execute();
                }
            }
        }, tvGetYzm);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_see1:
                // Flip first, then apply. After the flip, true means show plain text (dl_xs icon,
                // TYPE_CLASS_TEXT), and false means mask again (dl_yc icon, password variation).
                see1 = !see1;
                if (see1) {
                    ibSee1.setImageResource(R.mipmap.dl_xs);
                    etPwd1.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    ibSee1.setImageResource(R.mipmap.dl_yc);
                    etPwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the cursor back to the end of the existing text after the input type
                // changes, so further typing appends.
                etPwd1.setSelection(etPwd1.getText().toString().length());
                break;
            case R.id.ib_see2:
                see2 = !see2;
                if (see2) {
                    ibSee2.setImageResource(R.mipmap.dl_xs);
                    etPwd2.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    ibSee2.setImageResource(R.mipmap.dl_yc);
                    etPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etPwd2.setSelection(etPwd2.getText().toString().length());
                break;
        }
    }
}
