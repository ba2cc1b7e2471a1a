/*
 * Runs the two-step account sign-up screen. The tvReg button checks phone, SMS code, password and
 * agreement, then swaps the zhuce_ll form for the invite-code panel yqm_ll. From there, commit_tv
 * sends registerPost, and tvGetYzm requests the SMS code through sendSmsPost. When registration
 * succeeds, the token is stored and the member id is set as the push alias through mHandler, with
 * a log post sent each time the alias is set. The screen then opens MainActivity, posts an
 * EventBus event or simply closes, depending on the "type" extra it was started with.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.RegisCodeDialog;
import com.lc.app.http.main.JpushLogPost;
import com.lc.app.http.main.RegisterPost;
import com.lc.app.http.main.SendSmsPost;
import com.lc.app.ui.main.bean.RegisterBean;
import com.lc.app.ui.main.bean.SendSmsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GetCodeCountDownUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.widget.LoginRegisterTitleBar;
import com.zcx.helper.http.AsyCallBack;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    LoginRegisterTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.tv_getYzm)
    TextView tvGetYzm;
    @BindView(R.id.ib_yan)
    ImageButton ivYan;
    @BindView(R.id.reg_agree_cb)
    CheckBox regAgreeCb;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.create_ll)
    LinearLayout createLl;

    @BindView(R.id.zhuce_ll)
    LinearLayout zhuce_ll;
    @BindView(R.id.yqm_ll)
    LinearLayout yqm_ll;
    @BindView(R.id.commit_tv)
    TextView commit_tv;

    /**
     * Whether the password is shown as plain text. It starts hidden and is flipped by each tap on
     * ivYan.
     */
    boolean see = false;

    /**
     * The what code for messages that set the push alias. The message obj carries the alias
     * string.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Receives the result of each alias call made from mHandler. Code 0 ends the cycle, and 6002
     * re-queues the same alias after 10,000 ms, which can repeat indefinitely. Any other code is
     * only logged and is never retried.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // Timed out: retry setting the alias after 10 seconds
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 10);
                    break;
                default:
                    Log.e("AAAA", "Failed with errorCode = " + code);
                    break;
            }   
        }

    };

    /**
     * Handles MSG_SET_ALIAS by setting the alias and then sending a log post that carries uid_id.
     * Every retry from mAliasCallback therefore sends one more log post.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAlias(getApplicationContext(), (String) msg.obj, mAliasCallback);
                    jpushLogPost.member_id = uid_id + "";
                    jpushLogPost.message = "极光推送注册成功之后返回用户别名" + msg.obj;
                    jpushLogPost.execute();
                    break;
                default:
            }   
        }   
    };
    /**
     * Member id from the latest successful registration. It stays 0 until then and is read by
     * mHandler when it logs.
     */
    private int uid_id;
    /**
     * Used only to report alias results, so both of its callbacks ignore the outcome.
     */
    private JpushLogPost jpushLogPost = new JpushLogPost(new AsyCallBack<Object>() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    /**
     * Shared request object: every submit overwrites its fields before execute(), so each send
     * uses the current form values.
     */
    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<BaseBean<RegisterBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<RegisterBean> bean) throws Exception {
            // A bean that is not a success does nothing here: no toast and no navigation.
            if (HttpUtils.isSuccess(bean)) {
                ToastUtils.showShort(bean.getMsg());
                MyApplication.BasePreferences.setLogin(true);
                MyApplication.BasePreferences.setToken(bean.getData().getToken());
                // The token goes both to persistent preferences and to the static BaseAsyPost
                // field.
                BaseAsyPost.token = bean.getData().getToken();
                // Must run before the message below, because mHandler reads uid_id when it builds
                // the log post.
                uid_id = bean.getData().getMember().getId();
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, "" + bean.getData().getMember().getId()));

                // A missing extra reads as 0 and opens MainActivity. For 2, the "pos" extra is
                // posted as a string (pos 3 posts "3"). Any other value just closes the screen.
                if (getIntent().getIntExtra("type", 0) == 0) {
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                } else if (getIntent().getIntExtra("type", 0) == 2) {
                    EventBus.getDefault().post(getIntent().getIntExtra("pos", 0) + "");
                }
                finish();
            }
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Sends the SMS code request. On success it starts a 60,000 ms countdown ticking every 1,000
     * ms on tvGetYzm.
     */
    private SendSmsPost sendSmsPost = new SendSmsPost(new AsyCallBack<BaseBean<SendSmsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<SendSmsBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                new GetCodeCountDownUtils(60 * 1000, 1000, tvGetYzm, 0).start();
                // Disabled at once so a second tap cannot send another request while the countdown
                // runs.
                tvGetYzm.setEnabled(false);
                ToastUtils.showShort(bean.getMsg());
            }
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Swaps the title bar's close icon for this screen's back image.
     */
    @Override
    protected void initView() {
        titleBar.iv_close.setImageResource(R.mipmap.bz_fh);
    }

    @Override
    protected void initData() {
    }

    /**
     * Wires every click handler on the screen. None of them runs until the user taps.
     */
    @Override
    protected void setOnClick() {
        // Both the close icon and the status text leave the screen without registering.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.iv_close, titleBar.tv_statue);

        // Lets a tap anywhere on the agreement row toggle the checkbox, not only on the box
        // itself.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                regAgreeCb.setChecked(!regAgreeCb.isChecked());
            }
        }, createLl);

        // Opens the user agreement page; the type extra is passed as the string "2", not an int.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, WebActivity.class).putExtra("url", "https://app.example/v2.0/api/page_detail?id=123").putExtra("title", "用户协议").putExtra("type", "2"));
            }
        }, tvYhxy);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, WebActivity.class).putExtra("url", "https://app.example/v2.0/api/page_detail?id=17").putExtra("title", "隐私政策").putExtra("type", "2"));
            }
        }, tvYszc);


        // First step: it sends no request and only moves on when checkReReg passes and the
        // agreement is checked.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkReReg(et_phone.getText().toString(), et_yzm.getText().toString(), etPassword.getText().toString())) {
                    if (!regAgreeCb.isChecked()) {
                        ToastUtils.showShort("请先选择用户协议和隐私政策");
                    } else {
                        yqm_ll.setVisibility(View.VISIBLE);
                        zhuce_ll.setVisibility(View.GONE);
                    }
                }
            }
        }, tvReg);

        // Second step repeats both checks before sending, so the form is validated again at submit
        // time.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkReReg(et_phone.getText().toString(), et_yzm.getText().toString(), etPassword.getText().toString())) {
                    if (!regAgreeCb.isChecked()) {
                        ToastUtils.showShort("请先选择用户协议和隐私政策");
                    } else {
                        // Text that is empty or the literal "null" counts as no invite code and
                        // leads to the confirmation dialog.
                        if (etYqm.getText().toString() != null && !etYqm.getText().toString().equals("") && !etYqm.getText().toString().equals("null")) {
                            registerPost.phone = et_phone.getText().toString();
                            registerPost.code = et_yzm.getText().toString();
                            registerPost.password = etPassword.getText().toString();
                            registerPost.invite_code = etYqm.getText().toString();
                            // Type "0" and code_scene "1" are set the same way in both branches;
                            // only invite_code differs.
                            registerPost.type = "0";
                            registerPost.code_scene = "1";
                            registerPost.execute();
                        } else {
                            RegisCodeDialog registCodeDialog = new RegisCodeDialog(RegisterActivity.this) {
                                @Override
                                public void setTitle(TextView tv_title) {
                                    tv_title.setText("确认无邀请人？");
                                }

                                @Override
                                public void okClick() {
                                    // Reads the fields when OK is pressed, so any edits made while
                                    // the dialog is open are sent.
                                    registerPost.phone = et_phone.getText().toString();
                                    registerPost.code = et_yzm.getText().toString();
                                    registerPost.password = etPassword.getText().toString();
                                    registerPost.invite_code = "";
                                    registerPost.type = "0";
                                    registerPost.code_scene = "1";
                                    registerPost.execute();
                                }
                            };
                            registCodeDialog.show();
                        }
                    }
                }
            }
        }, commit_tv);


        // Only the phone number is checked before requesting a code; type "1" is sent with it.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkPhone(et_phone.getText().toString())) {
                    sendSmsPost.phone = et_phone.getText().toString();
                    sendSmsPost.type = "1";
                    sendSmsPost.execute();
                }
            }
        }, tvGetYzm);


        // Switches the password between plain and hidden input, with the icon matching the state.
        ivYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                see = !see;
                if (see) {
                    ivYan.setImageResource(R.mipmap.dl_xs);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    ivYan.setImageResource(R.mipmap.dl_yc);
                    // The password variation needs TYPE_CLASS_TEXT alongside it to count as a text
                    // field.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType
                            .TYPE_CLASS_TEXT);
                }
                // Changing the input type moves the caret, so it is put back at the end of the
                // text.
                etPassword.setSelection(etPassword.getText().toString().length());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
