/*
 * Shows the signed-in user's profile page: nickname, avatar, wallet amount, rank, order-status
 * badges, and rows that lead to other screens. A single reusable profile request supplies the
 * data. It is executed from initView, from initData, from the refresh listener and on every
 * onResume, each time only while the stored login flag is set. Its success callback fills the
 * views and caches values that later click handlers read: member id, phone, agent info, store info
 * and the support URL. Most handlers check connectivity first and ignore the tap when offline.
 * Local logout and confirmed unregistration both clear the token and login flag and post
 * "ExitLogin" on the default EventBus.
 */
package com.lc.app.ui.mine.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseFragment;
import com.lc.app.dialog.mine.RedEnvelopeDialog;
import com.lc.app.http.main.ConfigurePost;
import com.lc.app.http.main.UnRegisterPost;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.home.activity.BusinessSettlementActivity;
import com.lc.app.ui.home.activity.PinTuanActivity;
import com.lc.app.ui.main.activity.SobotMainActivity;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.main.activity.WebJSActivity;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.ui.mine.activity.AboutUSActivity;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.activity.AfterSaleActivity;
import com.lc.app.ui.mine.activity.CouponActivity;
import com.lc.app.ui.mine.activity.DistributionCenterActivity;
import com.lc.app.ui.mine.activity.FeedbackActivity;
import com.lc.app.ui.mine.activity.HelpCenterActivity;
import com.lc.app.ui.mine.activity.InformationCenterActivity;
import com.lc.app.ui.mine.activity.InvitationActivity;
import com.lc.app.ui.mine.activity.MyCouponActivity;
import com.lc.app.ui.mine.activity.MyInfoActivity;
import com.lc.app.ui.mine.activity.MyOrderAllActivity;
import com.lc.app.ui.mine.activity.VIPCenterActivity;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife fills the fields annotated with BindView from the layout returned by layoutId. The
 * three request callbacks declared as field initializers touch these views only when they run,
 * which is after a request is executed from a lifecycle method.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_nick)
    TextView mineNick;
    @BindView(R.id.package_money)
    TextView package_money;
    @BindView(R.id.mine_order_rl)
    RelativeLayout mine_order_rl;

    @BindView(R.id.mine_daifukuan)
    LinearLayout mine_daifukuan;
    @BindView(R.id.mine_daifahuo)
    LinearLayout mineDaifahuo;
    @BindView(R.id.mine_daishouhuo)
    LinearLayout mineDaishouhuo;
    @BindView(R.id.mine_pingjia)
    LinearLayout minePingjia;
    @BindView(R.id.mine_exit)
    TextView mineExit;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;
    @BindView(R.id.feedback_ll)
    LinearLayout feedback_ll;
    @BindView(R.id.aboutus_ll)
    LinearLayout aboutus_ll;
    @BindView(R.id.yhxy_ll)
    LinearLayout yhxy_ll;
    @BindView(R.id.yszc_ll)
    LinearLayout yszc_ll;
    @BindView(R.id.kehu_ll)
    LinearLayout kehu_ll;
    @BindView(R.id.vip_img)
    ImageView vipImg;
    @BindView(R.id.mine_avatar_cv)
    CardView mineAvatarCv;
    @BindView(R.id.vip_tv)
    TextView vipTv;
    @BindView(R.id.redenvelope_ll)
    LinearLayout redenvelope_ll;
    @BindView(R.id.distributioncenter_ll)
    LinearLayout distributioncenter_ll;
    @BindView(R.id.vip_bg)
    RelativeLayout vipBg;
    @BindView(R.id.my_credit_roll)
    LinearLayout my_credit_roll;
    @BindView(R.id.information_img)
    ImageView information_img;
    @BindView(R.id.my_pintuan_ll)
    LinearLayout my_pintuan_ll;
    @BindView(R.id.help_center_ll)
    LinearLayout help_center_ll;
    @BindView(R.id.root_ll)
    LinearLayout root_ll;
    @BindView(R.id.invitation_img)
    ImageView invitation_img;
    @BindView(R.id.order_num)
    TextView order_num;//待付款数量
    @BindView(R.id.order_num1)
    TextView order_num1;//待发货数量
    @BindView(R.id.order_num2)
    TextView order_num2;//待收货数量
    @BindView(R.id.order_num3)
    TextView order_num3;//待评论数量
    @BindView(R.id.order_num4)
    TextView order_num4;//售后数量
    @BindView(R.id.mine_avatar)
    ImageView mine_avatar;
    @BindView(R.id.mine_shouhou)
    LinearLayout mine_shouhou;
    @BindView(R.id.coupon_ll)
    LinearLayout coupon_ll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yun_ll)
    LinearLayout yun_ll;
    private String kefu_phone;
    /**
     * msg, agent_id and web_url are copied from the agent info of a profile response only when its
     * agent status is 1, and they keep their earlier values otherwise. While agent_id is still 0,
     * its default, the yun_ll handler shows msg instead of opening web_url.
     */
    private String msg;
    private int agent_id;
    private String web_url;
    /**
     * Support page URL, overwritten by each successful profile response. It is null until the
     * first one arrives, and the kehu_ll handler passes it on as it is.
     */
    private String kefu_url;
    /**
     * Store application state taken from the profile response and read only by the
     * business-settlement handler. A null value, whether from no response yet or no store record,
     * is treated as a new application.
     */
    private UserInfoBean.StoreInfoBean store_info;
    @BindView(R.id.businesssettlement_ll)
    LinearLayout businesssettlement_ll;
    @BindView(R.id.mine_unreg)
    TextView mineUnreg;
    /**
     * memberid and mobile_phone come from the profile response and are sent with the
     * unregistration request. They are 0 and null until a successful response sets them.
     */
    private int memberid;
    private String mobile_phone;
    public boolean isRefresh = true;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Starts with pull-down off and load-more on, so before the first successful profile load
        // the only reload gesture is pulling up. The success callback swaps the two once data
        // arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The configuration request is sent only here, once per view setup. For a signed-out user
        // neither request is sent, and the views keep their layout defaults.
        if (MyApplication.BasePreferences.isLogin()) {
            configurePost.execute();
            settingInfoPost.execute();
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This records the gesture and reloads the profile for a logged-in user. Otherwise
                // no request is sent, so the footer is closed here.
                isRefresh = false;
                if (MyApplication.BasePreferences.isLogin()) {
                    settingInfoPost.execute();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This branch is reachable only after a successful load has enabled pull-down.
                // onEnd of the profile request then closes the header.
                isRefresh = true;
                if (MyApplication.BasePreferences.isLogin()) {
                    settingInfoPost.execute();
                }
            }
        });
    }

    /**
     * Shared profile request; the same instance serves every reload path. onSuccess applies data
     * only when HttpUtils.isSuccess accepts the result, so a rejected response leaves all views
     * and cached fields as they were. onFail shows the server's toast. onEnd runs after either
     * outcome and closes both indicators.
     */
    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> result) throws Exception {
            if (HttpUtils.isSuccess(result)) {
                // After the first accepted response, pull-down becomes the reload gesture and
                // pull-up is turned off. Nothing in this class switches them back, so this holds
                // for the rest of the view's life.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
                mineNick.setText(result.getData().getNickname());
                // The id and phone are cached here for the unregistration dialog, which sends
                // whatever the latest accepted response held.
                memberid = result.getData().getMember_id();
                mobile_phone = result.getData().getPhone();
                // Loads the avatar URL, cropped to a circle. The default avatar is shown while
                // loading and also when loading fails, so a null or broken URL still leaves a
                // picture.
                Glide.with(getActivity()).
                        load(result.getData().getAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar)
                                .transform(new CircleCrop()))
                        .into(mine_avatar);

                // Appends the currency suffix by string concatenation, so the amount appears
                // exactly as the getter returns it, with no rounding or formatting.
                package_money.setText(result.getData().getPackage_money() + "元");
                store_info = result.getData().getStore_info();
                vipTv.setText(result.getData().getRank_name());
                // Any agent status other than 1 hides the row. In that case agent_id, msg and
                // web_url are not cleared, so values from an earlier response with status 1 remain
                // cached.
                if (result.getData().getAgent().getStatus() != 1) {
                    yun_ll.setVisibility(View.GONE);
                } else {
                    yun_ll.setVisibility(View.VISIBLE);
                    agent_id = result.getData().getAgent().getInfo().getAgent_id();
                    msg = result.getData().getAgent().getInfo().getMsg();
                    web_url = result.getData().getAgent().getInfo().getWeb_url();
                }
                // Each of the five badges follows the same rule for its own count, getStatus0_num
                // through getStatus4_num. A count of 0 hides the badge, a count up to 99 is shown
                // as digits, and anything larger shows 99+. For example, 0 hides it, 42 shows "42"
                // and 150 shows "99+".
                if (result.getData().getOrder_status_number().getStatus0_num() != 0) {
                    order_num.setVisibility(View.VISIBLE);
                    if (result.getData().getOrder_status_number().getStatus0_num() > 99) {
                        order_num.setText("99+");
                    } else {
                        order_num.setText(result.getData().getOrder_status_number().getStatus0_num() + "");
                    }
                } else {
                    order_num.setVisibility(View.GONE);
                }
                if (result.getData().getOrder_status_number().getStatus1_num() != 0) {
                    order_num1.setVisibility(View.VISIBLE);
                    if (result.getData().getOrder_status_number().getStatus1_num() > 99) {
                        order_num1.setText("99+");
                    } else {
                        order_num1.setText(result.getData().getOrder_status_number().getStatus1_num() + "");
                    }
                } else {
                    order_num1.setVisibility(View.GONE);
                }
                if (result.getData().getOrder_status_number().getStatus2_num() != 0) {
                    order_num2.setVisibility(View.VISIBLE);
                    if (result.getData().getOrder_status_number().getStatus2_num() > 99) {
                        order_num2.setText("99+");
                    } else {
                        order_num2.setText(result.getData().getOrder_status_number().getStatus2_num() + "");
                    }
                } else {
                    order_num2.setVisibility(View.GONE);
                }
                if (result.getData().getOrder_status_number().getStatus3_num() != 0) {
                    order_num3.setVisibility(View.VISIBLE);
                    if (result.getData().getOrder_status_number().getStatus3_num() > 99) {
                        order_num3.setText("99+");
                    } else {
                        order_num3.setText(result.getData().getOrder_status_number().getStatus3_num() + "");
                    }
                } else {
                    order_num3.setVisibility(View.GONE);
                }
                if (result.getData().getOrder_status_number().getStatus4_num() != 0) {
                    order_num4.setVisibility(View.VISIBLE);
                    if (result.getData().getOrder_status_number().getStatus4_num() > 99) {
                        order_num4.setText("99+");
                    } else {
                        order_num4.setText(result.getData().getOrder_status_number().getStatus4_num() + "");
                    }
                } else {
                    order_num4.setVisibility(View.GONE);
                }
                // kefu_url is refreshed on every accepted response, so the support row always uses
                // the latest value.
                kefu_url =result.getData().getKefu_url();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run so that whichever gesture started the request, pull-down or
            // load-more, has its indicator closed. When load-more sends no request, onLoadMore
            // closes the footer itself.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    /**
     * Fetches configuration once from initView and keeps only the system phone in kefu_phone. A
     * failure only shows the toast and leaves kefu_phone unchanged.
     */
    private ConfigurePost configurePost = new ConfigurePost(new AsyCallBack<ConfigureBean>() {
        @Override
        public void onSuccess(String toast, int type, ConfigureBean result) throws Exception {
            ConfigureBean.SystemBean system = result.getSystem();
            kefu_phone = system.getPhone();

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Unregistration request; its token header, id and mobile_phone are set in the dialog's
     * confirm handler just before execute. Only a response accepted by HttpUtils.isSuccess clears
     * the session. A rejected response does nothing, and a failed one shows the toast while the
     * user stays signed in.
     */
    private UnRegisterPost unregPost = new UnRegisterPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> result) throws Exception {
            if (HttpUtils.isSuccess(result)) {
                // Shows the server's message first, then clears the token and login flag. The
                // session teardown therefore happens only after the server confirms.
                ToastUtils.showShort(result.getMsg());
                MyApplication.BasePreferences.setToken("");
                MyApplication.BasePreferences.setLogin(false);
                // The event is a plain String. EventBus delivers it to subscribers whose parameter
                // type is String, and those subscribers tell it apart by this exact text.
                EventBus.getDefault().post("ExitLogin");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private void calltel(String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission[] = {
                    Manifest.permission.CALL_PHONE,
            };
            boolean checkpermission = true;
            for (String temper : permission
            ) {
                if (getActivity().checkSelfPermission(temper) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permission, 101);
                    checkpermission = false;
                    break;
                }
            }
            if (checkpermission) {
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(it);
            }
        } else {
            Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(it);
        }
    }

    @Override
    protected void setOnClick() {
        // Top padding equal to the status bar height keeps the root content from being drawn under
        // the status bar.
        root_ll.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // ClickHelper.setOnClickListeners attaches the given Action1 to the view passed last. Most
        // handlers below share the same gate: they act only when isNetworkConnected or
        // isWifiConnected reports a connection, and otherwise the tap is ignored with no message.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                }
            }
        }, mineAvatarCv);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // The order list opens on the tab given by the "pos" extra. The whole-orders
                    // row passes 0, and the four status rows that follow pass 1 to 4 in order.
                    startActivity(new Intent(getActivity(), MyOrderAllActivity.class).putExtra("pos", 0));
                }
            }
        }, mine_order_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), MyOrderAllActivity.class).putExtra("pos", 1));
                }
            }
        }, mine_daifukuan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), MyOrderAllActivity.class).putExtra("pos", 2));
                }
            }
        }, mineDaifahuo);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), MyOrderAllActivity.class).putExtra("pos", 3));
                }
            }
        }, mineDaishouhuo);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), MyOrderAllActivity.class).putExtra("pos", 4));
                }
            }
        }, minePingjia);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // After-sale has its own screen and does not go through the tabbed order list.
                    startActivity(new Intent(getActivity(), AfterSaleActivity.class));
                }
            }
        }, mine_shouhou);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // Tapping the nickname leads to the same screen as tapping the avatar card.
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                }
            }
        }, mineNick);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), InformationCenterActivity.class));
                }
            }
        }, information_img);

        // Local sign-out with no server call and no connectivity check. It clears the token, drops
        // the login flag and posts the same "ExitLogin" event as a confirmed unregistration.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                MyApplication.BasePreferences.setToken("");
                MyApplication.BasePreferences.setLogin(false);
                EventBus.getDefault().post("ExitLogin");
            }
        }, mineExit);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before sending anything. Only the positive button triggers
                // the request.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("注销账号")
                        .setMessage("是否真的注销这个账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sets the current token as a header along with the cached id and
                                // phone. If no profile response has been accepted yet, id is sent
                                // as 0 and mobile_phone as null.
                                unregPost.header("token", MyApplication.BasePreferences.getToken());
                                unregPost.id = memberid;
                                unregPost.mobile_phone = mobile_phone;
                                unregPost.execute();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // The empty cancel handler leaves the dialog to dismiss itself, which
                            // is what AlertDialog does after any button click.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        }, mineUnreg);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), AddressListActivity.class));
                }
            }
        }, address_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                }
            }
        }, feedback_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), AboutUSActivity.class));
                }
            }
        }, aboutus_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // The two legal pages open in WebActivity with a fixed URL, a title and the
                    // type extra "2"; they differ only in URL and title.
                    startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", "https://app.shop.example/v2.0/api/page_detail?id=123").putExtra("title", "用户协议").putExtra("type", "2"));

                }
            }
        }, yhxy_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", "https://app.shop.example/v2.0/api/page_detail?id=17").putExtra("title", "隐私政策").putExtra("type", "2"));

                }

            }
        }, yszc_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Unlike most rows, this one has no connectivity check. It forwards kefu_url,
                // which is null until a profile response has been accepted.
                startActivity(new Intent(getActivity(), SobotMainActivity.class).putExtra("title","人工客服").putExtra("url",kefu_url));
            }
        }, kehu_ll);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // The dialog is shown on the host activity and is built afresh on every tap.
                    new RedEnvelopeDialog(getActivity()).show();
                }
            }
        }, redenvelope_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), DistributionCenterActivity.class));
                }
            }
        }, distributioncenter_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), VIPCenterActivity.class));
                }
            }
        }, vipBg);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), MyCouponActivity.class));
                }
            }
        }, my_credit_roll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                }

            }
        }, coupon_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), PinTuanActivity.class));
                }
            }
        }, my_pintuan_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), HelpCenterActivity.class));

                }

            }
        }, help_center_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    startActivity(new Intent(getActivity(), InvitationActivity.class));

                }
            }
        }, invitation_img);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // A positive agent_id, cached only from a response with agent status 1, opens
                    // web_url in WebJSActivity. Otherwise the cached msg is shown, and that msg is
                    // null if no agent info has ever arrived.
                    if (agent_id > 0) {
                        startActivity(new Intent(getActivity(), WebJSActivity.class).putExtra("url", web_url));

                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        }, yun_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                boolean connected = MyApplication.isNetworkConnected(getActivity());
                boolean isWifi = MyApplication.isWifiConnected(getActivity());
                if (connected || isWifi) {
                    // LoginUtils.isLogin decides whether to continue; when it returns false the
                    // handler stops without navigating.
                    if (!LoginUtils.isLogin(getContext())) {
                        return;
                    }
                    // A missing store_info, or one without area_name, counts as a new application
                    // and opens the form with status "1".
                    if (store_info == null || store_info.getArea_name() == null) {
                        startActivity(new Intent(getActivity(), BusinessSettlementActivity.class).putExtra("status", "1"));
                    } else {
                        // Statuses 0, 1, 3, 4 and 5 only show the server's message. Status 2 opens
                        // the form with status "2", prefilled from store_info, and also shows a
                        // toast. Any other status does nothing.
                        if (store_info.getStatus() == 0) {
                            ToastUtils.showShort(store_info.getMsg());

                        } else if (store_info.getStatus() == 1) {
                            ToastUtils.showShort(store_info.getMsg());

                        } else if (store_info.getStatus() == 2) {
                            // 审核失败，带原资料重新提交
                            startActivity(new Intent(getActivity(), BusinessSettlementActivity.class).putExtra("status", "2")
                                    .putExtra("store_name", store_info.getStore_name())
                                    .putExtra("category", store_info.getCategory() + "")
                                    .putExtra("store_name", store_info.getStore_name())
                                    .putExtra("address", store_info.getAddress())
                                    .putExtra("phone",store_info.getPhone())
                                    .putExtra("province_name", store_info.getProvince_name())
                                    .putExtra("city_name", store_info.getCity_name())
                                    .putExtra("area_name", store_info.getArea_name())
                                    .putExtra("category_name", store_info.getCategory_name())
                                    .putExtra("province", store_info.getProvince())
                                    .putExtra("city", store_info.getCity())
                                    .putExtra("area", store_info.getArea())

                            );
                            // This toast is shown right after the prefilled form is started,
                            // prefixing the server message with a failure label.
                            ToastUtils.showShort("审核失败" + store_info.getMsg());

                        } else if (store_info.getStatus() == 3) {
                            ToastUtils.showShort(store_info.getMsg());

                        } else if (store_info.getStatus() == 4) {
                            ToastUtils.showShort(store_info.getMsg());

                        } else if (store_info.getStatus() == 5) {
                            ToastUtils.showShort(store_info.getMsg());

                        }
                    }
                }

            }
        }, businesssettlement_ll);

    }

    @Override
    protected void initData() {
        // Repeats the profile request when data is set up, while the user is logged in. onResume
        // will also send it, so the two responses simply overwrite the views one after the other.
        if (MyApplication.BasePreferences.isLogin()) {
            settingInfoPost.execute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.BasePreferences.isLogin()) {
            // The current token header is set right before executing. Because onResume runs on
            // each return to this fragment, the profile, badges and cached values refresh after
            // the user comes back from any screen opened here.
            settingInfoPost.header("token", MyApplication.BasePreferences.getToken());
            settingInfoPost.execute();

        }

    }
}
