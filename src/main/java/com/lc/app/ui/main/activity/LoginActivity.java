/*
 * Login screen with three routes in: phone and password, phone and SMS code, and WeChat
 * authorization; the int types records the active route (0, 1, 2) and is sent as login_type. The
 * tabs toggle which input rows are visible. The login button sends loginPost directly in password
 * mode, but in SMS mode first asks checkMobilsPost about the phone, and an unknown number opens an
 * invite-code panel whose submit finishes the login. Every route reuses the single loginPost
 * instance, overwriting its fields before each execute. On success the token is stored, the next
 * screen follows the launching intent's extras, and the member id is set as the push alias through
 * mHandler.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.RegisCodeDialog;
import com.lc.app.http.main.CheckMobilsPost;
import com.lc.app.http.main.JpushLogPost;
import com.lc.app.http.main.LoginPost;
import com.lc.app.http.main.SendSmsPost;
import com.lc.app.ui.main.bean.CheckMobilsBean;
import com.lc.app.ui.main.bean.LoginBean;
import com.lc.app.ui.main.bean.SendSmsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GetCodeCountDownUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.widget.LoginRegisterTitleBar;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//登录页面
public class LoginActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    LoginRegisterTitleBar titleBar;


    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.ll_pw)
    LinearLayout ll_pw;
    @BindView(R.id.ll_yzm)
    LinearLayout ll_yzm;


    @BindView(R.id.zh_phone_edit)
    EditText zhPhoneEdit;
    @BindView(R.id.zh_pwd_edit)
    EditText zhPwdEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;


    @BindView(R.id.tv_getYzm)
    TextView tvGetYzm;


    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;
    @BindView(R.id.tv_wangji)
    TextView tv_wangji;
    @BindView(R.id.yqm_ll)
    LinearLayout yqm_ll;
    @BindView(R.id.login_ll)
    LinearLayout login_ll;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.commit_tv)
    TextView commit_tv;

    /**
     * Kept in step with the visible tab by the two tab handlers, and briefly set to 2 inside the
     * WeChat callback.
     */
    private int types = 0;//0账密 1 验证码 2 微信
    /**
     * The WeChat profile values are captured in onComplete and forwarded to RelationWeChatActivity
     * when the server answers with code "-2".
     */
    private String userIcon;//头像
    private String userName;//名字
    private String sex;//性别
    private String userId;
    private String unionid;
    /**
     * Member id from the latest successful login, sent as member_id with each push-alias log
     * entry.
     */
    private int uid_id;


    /**
     * 极光推送
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Result of setting the push alias: code 0 does nothing, code 6002 queues another
     * MSG_SET_ALIAS with the same alias after 1000 * 10 = 10000 ms, and any other code is only
     * logged. Together with mHandler this retries for as long as 6002 keeps coming back.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:

                    break;
                case 6002:
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 10);
                    Log.e("jpushlog10", alias);
                    break;
                default:
                    String status = "Failed with errorCode = " + code;
                    Log.e("AAAA",status);
                    Log.e("jpushlog11",status);
                    break;

            }
        }
    };

    /**
     * Created with no looper argument during field setup, so it runs on the activity's main
     * thread. The one-second sleep below therefore blocks that thread on each alias attempt, and
     * each attempt also sends one log request.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    try {
                        Thread.sleep(1000); // 休眠1000毫秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    JPushInterface.setAlias(getApplicationContext(), (String) msg.obj, mAliasCallback);
                    Log.e("jpushlog12", (String) msg.obj);

                    //极光推送成功之后返回用户别名
                    jpushLogPost.member_id="" + uid_id;
                    jpushLogPost.message="极光推送注册成功之后返回用户别名"+(String)msg.obj;
                    jpushLogPost.execute();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void initView() {
        titleBar.tv_statue.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    /**
     * Wires every click handler. ClickHelper.setOnClickListeners takes the action first and then
     * the target view.
     */
    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.iv_close);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Each tab highlights its own label, shows its underline and input row, and sets
                // types, so the login button's branch matches the visible fields.
                tv_account.setTextColor(getResources().getColor(R.color.Color_22));
                tv_message.setTextColor(getResources().getColor(R.color.Color_80));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                ll_pw.setVisibility(View.VISIBLE);
                ll_yzm.setVisibility(View.GONE);
                types = 0;
            }
        }, ll_account);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                tv_message.setTextColor(getResources().getColor(R.color.Color_22));
                tv_account.setTextColor(getResources().getColor(R.color.Color_80));
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                ll_pw.setVisibility(View.GONE);
                ll_yzm.setVisibility(View.VISIBLE);
                types = 1;
            }
        }, ll_message);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                Log.e("types",""+types);
                // The branch depends only on types, not on which row is visible, so the two must
                // be changed together.
                if (types == 0) {
                    // The request goes out only when LoginUtils.loginpw accepts the phone and
                    // password texts.
                    if (LoginUtils.loginpw(zhPhoneEdit.getText().toString(), zhPwdEdit.getText().toString())) {
                        loginPost.mobile_phone = zhPhoneEdit.getText().toString();
                        loginPost.password = zhPwdEdit.getText().toString();
                        loginPost.login_type ="" + types;
                        loginPost.execute();

                    }
                } else if (types == 1) {
                    // In SMS mode the phone is checked first through checkMobilsPost, and the SMS
                    // code travels in its password field; the actual login happens in that
                    // request's callback.
                    if (LoginUtils.loginCode(zhPhoneEdit.getText().toString(), codeEdit.getText().toString())) {
                        checkMobilsPost.mobile_phone = zhPhoneEdit.getText().toString();
                        checkMobilsPost.password = codeEdit.getText().toString();
                        checkMobilsPost.execute();

                    }

                }
            }
        }, tv_login);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The invite code counts as present only when non-empty and not the literal text
                // "null". Otherwise a confirm dialog must be accepted before logging in with an
                // empty invite_code. Both paths reuse the phone and SMS code from the earlier
                // form.
                if (etYqm.getText().toString() != null && !etYqm.getText().toString().equals("") && !etYqm.getText().toString().equals("null")) {
                    loginPost.mobile_phone = zhPhoneEdit.getText().toString();
                    loginPost.password = codeEdit.getText().toString();
                    loginPost.login_type ="" + types;
                    loginPost.invite_code = etYqm.getText().toString();
                    loginPost.execute();
                }else {
                    new RegisCodeDialog(LoginActivity.this) {
                        @Override
                        public void setTitle(TextView textView) {
                            textView.setText("确认无邀请人？");
                        }

                        @Override
                        public void okClick() {
                            loginPost.mobile_phone = zhPhoneEdit.getText().toString();
                            loginPost.password = codeEdit.getText().toString();
                            loginPost.login_type ="" + types;
                            loginPost.invite_code = "";
                            loginPost.execute();
                        }
                    }.show();
                }


            }
        }, commit_tv);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));

            }
        }, tv_zhuce);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(LoginActivity.this, RetrievePasswordActivity.class));
            }
        }, tv_wangji);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                wechatLogin();
            }
        }, ll_wechat);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {

                // An SMS is requested only when LoginUtils.checkPhone accepts the number; the
                // countdown starts in sendSmsPost's callback, not here.
                if (LoginUtils.checkPhone(zhPhoneEdit.getText().toString())) {

                    sendSmsPost.phone = zhPhoneEdit.getText().toString();

                    sendSmsPost.type = "11";

                    sendSmsPost.execute();
                }

            }
        }, tvGetYzm);

    }

    /**
     * The push-alias log is fire-and-forget: both outcomes are ignored.
     */
    private JpushLogPost jpushLogPost = new JpushLogPost(new AsyCallBack<Object>() {
        @Override
        public void onSuccess(String toast, int type, Object cookies) throws Exception {
        }

        @Override
        public void onFail(String err, int errType) throws Exception {

        }
    });

    /**
     * Status 1 logs in straight away with the SMS code. Any other status hides login_ll and shows
     * the invite-code panel, where commit_tv completes the login.
     */
    private CheckMobilsPost checkMobilsPost = new CheckMobilsPost(new AsyCallBack<BaseBean<CheckMobilsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<CheckMobilsBean> BaseBean) throws Exception {

            if (HttpUtils.isSuccess(BaseBean)) {

                if (BaseBean.getData().getStatus() == 1) {
                    loginPost.mobile_phone = zhPhoneEdit.getText().toString();
                    loginPost.password = codeEdit.getText().toString();
                    loginPost.login_type ="" + types;
                    loginPost.execute();
                } else {
                    login_ll.setVisibility(View.GONE);
                    yqm_ll.setVisibility(View.VISIBLE);
                }


            }

        }

        @Override
        public void onFail(String err, int errType) throws Exception {
            super.onFail(err, errType);
            ToastUtils.showShort(err);
        }
    });


    private LoginPost loginPost = new LoginPost(new AsyCallBack<BaseBean<LoginBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<LoginBean> BaseBean) throws Exception {
            // Success is read from the raw code string instead of HttpUtils.isSuccess so that code
            // "-2" can be handled separately below.
            if (BaseBean.getCode().equals("0")) {

                ToastUtils.showShort(BaseBean.getMsg());
                MyApplication.BasePreferences.setLogin(true);
                MyApplication.BasePreferences.setToken(BaseBean.getData().getToken());

                // The token is also copied into the static BaseAsyPost.token field, where request
                // classes can read it without going through preferences.
                BaseAsyPost.token=BaseBean.getData().getToken();

                uid_id = BaseBean.getData().getMember().getId();

                // The intent extra "type" defaults to 0. A value of 0 opens MainActivity; 2 posts
                // the "pos" extra as a String on EventBus, e.g. pos 3 posts "3"; any other value
                // does neither. All three cases then finish this screen.
                if (getIntent().getIntExtra("type", 0) == 0) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else if (getIntent().getIntExtra("type", 0) == 2) {
                    EventBus.getDefault().post("" + getIntent().getIntExtra("pos", 0));
                }
                // The alias is the member id as text, e.g. id 57 becomes "57". The message goes
                // through mHandler, which sets the alias and logs it.
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, ""+BaseBean.getData().getMember().getId()));
                finish();

            } else if (BaseBean.getCode().equals("-2")) {//微信号没有关联手机号码，引导注册
                // Code "-2" passes the WeChat profile captured in onComplete to
                // RelationWeChatActivity, and this screen stays open.
                startActivity(new Intent(LoginActivity.this, RelationWeChatActivity.class).putExtra("unionid", unionid)
                        .putExtra("nickname", userName)
                        .putExtra("headimgurl", userIcon)
                        .putExtra("openid", userId)
                        .putExtra("sex", sex));

            } else {
                ToastUtils.showShort(BaseBean.getMsg());
            }

        }

        @Override
        public void onFail(String err, int errType) throws Exception {
            ToastUtils.showShort(err);
        }
    });


    private SendSmsPost sendSmsPost = new SendSmsPost(new AsyCallBack<BaseBean<SendSmsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<SendSmsBean> BaseBean) throws Exception {
            if (HttpUtils.isSuccess(BaseBean)) {
                // A fresh countdown object is built for each successful send, with 60000 and 1000
                // passed in and tvGetYzm as its target.
                GetCodeCountDownUtils mCountDownUtils = new GetCodeCountDownUtils(60000, 1000, tvGetYzm, 0);
                mCountDownUtils.start();
                // Disabled so the same button cannot request another code straight away.
                tvGetYzm.setEnabled(false);

                ToastUtils.showShort(BaseBean.getMsg());
            }
        }

        @Override
        public void onFail(String err, int errType) throws Exception {
            super.onFail(err, errType);
            ToastUtils.showShort(err);
        }
    });

    /**
     * Runs only when the WeChat client is installed. Any existing authorization is removed first,
     * so each attempt asks the user again, and the result arrives in the listener below.
     */
    public void wechatLogin() {

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        if (wechat.isClientValid()) {

            if (wechat.isAuthValid()) {
                wechat.removeAccount(true);
            }

            wechat.setPlatformActionListener(new PlatformActionListener() {

                @Override
                public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                    // types is set to 2 only for this request. Afterwards it is reset from
                    // whichever input row is visible, so the tab handlers and the login button
                    // stay consistent.
                    types=2;
                    unionid = arg0.getDb().get("unionid");
                    userName = arg0.getDb().getUserName();
                    userIcon = arg0.getDb().getUserIcon();
                    userId = arg0.getDb().getUserId();
                    sex = arg0.getDb().getUserGender();

                    if (types == 2) {
                        // loginPost is shared, so the phone and password left by other routes are
                        // blanked before the WeChat login goes out with unionid.
                        loginPost.mobile_phone = "";
                        loginPost.password = "";
                        loginPost.unionid = unionid;
                        loginPost.login_type ="" + types;
                        loginPost.execute();
                        types = ll_pw.getVisibility() == View.VISIBLE ? 0 : 1;

                    }
                }


                // Failures and cancellation only show a message; types and the form are left
                // unchanged.
                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    // error
                    ToastUtils.showShort("授权失败");
                }

                @Override
                public void onCancel(Platform arg0, int arg1) {
                    // cancel
                    ToastUtils.showShort("授权取消");
                }
            });

            wechat.SSOSetting(false);
            // Starts the authorization and user-info request; its result is delivered to
            // onComplete above.
            wechat.showUser(null);
        } else {
            UtilToast.show("您的设备未安装微信客户端，请先安装微信");
        }
    }

}
