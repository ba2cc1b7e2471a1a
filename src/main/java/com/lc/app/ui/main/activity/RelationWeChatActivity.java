/*
 * Links a WeChat profile, passed in as Intent extras, to a phone-number account through an SMS
 * code check followed by a register request. Tapping the verify button validates the phone, swaps
 * the phone panel for the code panel and sends the SMS. The SMS reply sets is_exist, and both
 * submit buttons read it: 1 registers at once with empty password and invite code, otherwise the
 * user must go on to the password and invite-code panel. A successful register stores the token,
 * hands the member id to mHandler, which sets it as the push alias and logs it through
 * jpushLogPost, and then navigates based on the "type" extra.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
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

public class RelationWeChatActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    LoginRegisterTitleBar titleBar;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.ll_password)
    LinearLayout ll_password;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ib_see1)
    ImageButton ibSee1;
    /**
     * True while the password is shown as plain text; flipped on each ibSee1 tap.
     */
    boolean see1 = false;
    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.tv_getYzm)
    TextView tvGetYzm;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.yqm_edit)
    EditText yqmEdit;
    @BindView(R.id.relation_ll)
    LinearLayout relation_ll;
    @BindView(R.id.yqm_ll)
    LinearLayout yqm_ll;
    @BindView(R.id.tv_yanzheng)
    TextView tv_yanzheng;
    @BindView(R.id.commit_tv)
    TextView commit_tv;
    //注册接口
    private RegisterPost registerPost;
    /**
     * Set from the SMS reply; 1 means the phone already has an account. It stays 0 until a reply
     * arrives, so tapping submit before that takes the new-account path.
     */
    private int is_exist;
    /**
     * Filled once in initView from Intent extras and copied into every register request;
     * getStringExtra yields null for any extra that is absent.
     */
    private String unionid;
    private String nickname;
    private String headimgurl;
    private String openid;
    private String sex;
    /**
     * Member id from the register reply; mHandler reads it to fill member_id in the push log
     * request.
     */
    private int uid_id;
    /**
     * The mHandler message code for setting the push alias; msg.obj carries the alias string.
     */
    private static final int MSG_SET_ALIAS = 1001;

    public RelationWeChatActivity() {
        registerPost = new RegisterPost(new AsyCallBack<BaseBean<RegisterBean>>() {
            @Override
            public void onSuccess(String toast, int type, BaseBean<RegisterBean> data) throws Exception {
                // Only a reply judged successful by HttpUtils changes state; otherwise the screen
                // stays open and no message is shown.
                if (HttpUtils.isSuccess(data)) {
                    ToastUtils.showShort(data.getMsg());
                    MyApplication.BasePreferences.setLogin(true);
                    // The token is kept both in preferences and in the static BaseAsyPost.token.
                    MyApplication.BasePreferences.setToken(data.getData().getToken());
                    BaseAsyPost.token = data.getData().getToken();
                    uid_id = data.getData().getMember().getId();
                    // The alias is the member id as a decimal string, so id 42 gives "42"; it is
                    // routed through mHandler so that a timeout retry can re-post the same
                    // message.
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, data.getData().getMember().getId() + ""));


                    // The "type" extra defaults to 0. 0 opens MainActivity, 2 posts the "pos"
                    // extra as a string on EventBus, and any other value only closes this screen.
                    if (getIntent().getIntExtra("type", 0) == 0) {
                        startActivity(new Intent(RelationWeChatActivity.this, MainActivity.class));

                    } else if (getIntent().getIntExtra("type", 0) == 2) {
                        EventBus.getDefault().post(getIntent().getIntExtra("pos", 0) + "");
                    }

                    finish();
                }


            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                // Only shows the failure text; the fields keep their values so the user can submit
                // again.
                super.onFail(toast, type);
                ToastUtils.showShort(toast);

            }

        });
    }


    @Override
    protected void initView() {
        titleBar.iv_close.setImageResource(R.mipmap.bz_fh);
        titleBar.tv_statue.setVisibility(View.GONE);
        unionid = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("nickname");
        headimgurl = getIntent().getStringExtra("headimgurl");
        openid = getIntent().getStringExtra("openid");
        sex = getIntent().getStringExtra("sex");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View self) {
                see1 = !see1;
                if (see1) {
                    ibSee1.setImageResource(R.mipmap.dl_xs);
                    // Plain text class shows the characters; adding the password variation masks
                    // them again.
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT);

                } else {
                    ibSee1.setImageResource(R.mipmap.dl_yc);
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
                // Puts the caret after the last character once the input type has changed.
                pwdEdit.setSelection(pwdEdit.getText().toString().length());
            }
        }, ibSee1);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View self) {
                RelationWeChatActivity.this.finish();
            }
        }, titleBar.iv_close);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View self) {
                // Nothing happens unless checkPhone accepts the number. Both tv_yanzheng and
                // tvGetYzm run this path, so a resend also re-hides the phone panel and re-sends
                // with an empty union_id.
                if (LoginUtils.checkPhone(phone.getText().toString())) {
                    ll_number.setVisibility(View.GONE);
                    ll_password.setVisibility(View.VISIBLE);
                    sendSmsPost.phone = phone.getText().toString();
                    sendSmsPost.type = "10";
                    sendSmsPost.union_id = "";
                    sendSmsPost.execute();
                }

            }
        }, tv_yanzheng, tvGetYzm);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View self) {
                // loginCode gates on phone and code. An existing account registers straight away
                // with empty password and invite code; a new one only reveals the invite-code
                // panel, and the request is sent later from commit_tv.
                if (LoginUtils.loginCode(phone.getText().toString(), codeEdit.getText().toString())) {
                    if (is_exist==1) {
                        registerPost.phone = phone.getText().toString();
                        registerPost.code = codeEdit.getText().toString();
                        registerPost.password = "";
                        registerPost.invite_code = "";
                        registerPost.unionid=unionid;
                        registerPost.nickname=nickname;
                        registerPost.headimgurl=headimgurl;
                        registerPost.open_id=openid;
                        registerPost.sex=sex;
                        registerPost.type="1";
                        registerPost.code_scene = "10";//后台定义场景值
                        registerPost.execute();
                    }else {
                        ll_number.setVisibility(View.GONE);
                        ll_password.setVisibility(View.GONE);
                        yqm_ll.setVisibility(View.VISIBLE);
                    }


                }
            }
        }, tvReg);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View self) {
                // Same existing-account path as tvReg, so commit_tv can finish either case.
                if (LoginUtils.loginCode(phone.getText().toString(), codeEdit.getText().toString())) {
                    if (is_exist==1) {
                        registerPost.phone = phone.getText().toString();
                        registerPost.code = codeEdit.getText().toString();
                        registerPost.password = "";
                        registerPost.invite_code = "";
                        registerPost.unionid=unionid;
                        registerPost.nickname=nickname;
                        registerPost.headimgurl=headimgurl;
                        registerPost.open_id=openid;
                        registerPost.sex=sex;
                        registerPost.type="1";
                        registerPost.code_scene = "10";//后台定义场景值
                        registerPost.execute();
                    }else {
                        // A new account needs a password that is neither empty nor the literal
                        // "null"; otherwise the tap does nothing and shows no message.
                        if (pwdEdit.getText().toString()!=null&&!pwdEdit.getText().toString().equals("")&&!pwdEdit.getText().toString().equals("null")) {
                            // With an invite code the request is sent directly; without one the
                            // user must confirm in a dialog first.
                            if (yqmEdit.getText().toString()!=null&&!yqmEdit.getText().toString().equals("")&&!yqmEdit.getText().toString().equals("null")) {
                                registerPost.phone = phone.getText().toString();
                                registerPost.code = codeEdit.getText().toString();
                                registerPost.password = pwdEdit.getText().toString();
                                registerPost.invite_code = yqmEdit.getText().toString();
                                registerPost.unionid=unionid;
                                registerPost.nickname=nickname;
                                registerPost.headimgurl=headimgurl;
                                registerPost.open_id=openid;
                                registerPost.sex=sex;
                                registerPost.type="1";
                                registerPost.code_scene = "10";//后台定义场景值
                                registerPost.execute();
                            }else {
                                new RegisCodeDialog(RelationWeChatActivity.this) {
                                    @Override
                                    public void setTitle(TextView textview) {
                                        textview.setText("确认无邀请人？");
                                    }

                                    @Override
                                    public void okClick() {
                                        registerPost.phone = phone.getText().toString();
                                        registerPost.code = codeEdit.getText().toString();
                                        registerPost.password = pwdEdit.getText().toString();
                                        registerPost.invite_code = "";
                                        registerPost.unionid=unionid;
                                        registerPost.nickname=nickname;
                                        registerPost.headimgurl=headimgurl;
                                        registerPost.open_id=openid;
                                        registerPost.sex=sex;
                                        registerPost.type="1";
                                        registerPost.code_scene = "10";//后台定义场景值
                                        registerPost.execute();
                                    }
                                }.show();
                            }
                        }
                    }

                }

            }
        }, commit_tv);
    }

    @Override
    protected void initData() {

    }

    /**
     * Fire-and-forget log of the alias; both callbacks ignore the result.
     */
    private JpushLogPost jpushLogPost = new JpushLogPost(new AsyCallBack<Object>() {


        @Override
        public void onSuccess(String toast, int type, Object data) throws Exception {

        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }

    });
    // 发送验证码的接口
    private SendSmsPost sendSmsPost = new SendSmsPost(new AsyCallBack<BaseBean<SendSmsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<SendSmsBean> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                // 60秒倒计时发送
                new GetCodeCountDownUtils(60000, 1000, tvGetYzm, 0).start();
                ToastUtils.showShort(data.getMsg());
                // 1 hides relation_ll and labels tvReg "登录"; 0 shows it and labels "下一步". Any
                // other value is stored but leaves the views unchanged.
                is_exist=data.getData().getIs_exist();
                if (data.getData().getIs_exist()==1) {
                    relation_ll.setVisibility(View.GONE);
                    tvReg.setText("登录");

                }else if(data.getData().getIs_exist()==0) {
                    relation_ll.setVisibility(View.VISIBLE);
                    tvReg.setText("下一步");
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            // 0 needs no action. 6002 re-queues the same alias after 10 * 1000 = 10000 ms, and the
            // handler then calls setAlias again and sends another log request. Every other code is
            // only logged.
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // 设置别名超时，稍后重试
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 10 * 1000);
                    break;
                default:
                    Log.e("AAAA", "Failed with errorCode = " + code);
                    break;

            }

        }

    };
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so delayed retries run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:

                    // The log request runs right after setAlias is called, without waiting for
                    // mAliasCallback. Its message is the fixed prefix plus the alias.
                    JPushInterface.setAlias(getApplicationContext(), (String) msg.obj, mAliasCallback);
                    jpushLogPost.member_id=uid_id+"";
                    jpushLogPost.message="极光推送注册成功之后返回用户别名"+(String) msg.obj;
                    jpushLogPost.execute();
                    break;

                default:

            }
        }
    };
}
