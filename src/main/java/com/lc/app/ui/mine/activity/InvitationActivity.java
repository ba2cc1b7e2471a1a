/*
 * Invitation page with two requests sent from initView. InvitePost fills the invite count, the
 * reward amount and the list of invitees, and stores the share info. SettingInfoPost loads the
 * invite-code image and the user's avatar. The title bar menu opens a ShareDialog whose actions
 * use the stored share info: share a webpage to WeChat friends or to Moments, or copy the share
 * link. The QQ option does nothing, and every share or copy action returns early until a
 * successful InvitePost has set share_list.
 */
package com.lc.app.ui.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.mine.ShareDialog;
import com.lc.app.http.mine.InvitePost;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.adapter.InvitationAdapter;
import com.lc.app.ui.mine.bean.InviteBean;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

/**
 * 邀请页面
 */
public class InvitationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.invitation_recycle)
    RecyclerView invitationRecycle;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.price_num)
    TextView priceNum;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.img_head)
    ImageView imgHead;
    private InvitationAdapter invitationAdapter;
    /**
     * Stays null until InvitePost succeeds; wechatShare, wechatQuanShare and the copy action each
     * check it and do nothing while it is null.
     */
    private InviteBean.ShareBean share_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {
        invitePost.execute();
        settingInfoPost.execute();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        invitationRecycle.setLayoutManager(layoutManager);
        // The adapter starts with no rows; InvitePost's callback fills it with the invite list.
        invitationAdapter=new InvitationAdapter(context,null);
        invitationRecycle.setAdapter(invitationAdapter);
    }

    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> userInfoBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(userInfoBeanBaseBean)){
                // The invite code field is loaded as an image with 0 for all four radius
                // arguments, while the avatar below gets 6 for each.
                GlideUtils.loadImageRadius(userInfoBeanBaseBean.getData().getInvite_code(),imgCode,0,0,0,0);
                GlideUtils.loadImageRadius(userInfoBeanBaseBean.getData().getAvatar(),imgHead,6,6,6,6);
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            ToastUtils.showShort(s);
        }
    });

    private InvitePost invitePost = new InvitePost(new AsyCallBack<BaseBean<InviteBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<InviteBean> inviteBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(inviteBeanBaseBean)){
                // Appending "" turns whatever the getter returns into a String; an int passed
                // straight to setText would be taken as a string resource id.
                number.setText(inviteBeanBaseBean.getData().getInvite_num()+"");
                priceNum.setText(inviteBeanBaseBean.getData().getPackage_money()+"");
                // Kept for the dialog's share and copy actions, which read title, describe, pic
                // and url from it.
                share_list=inviteBeanBaseBean.getData().getShare();
                invitationAdapter.updateRes(inviteBeanBaseBean.getData().getInvite_list());
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            ToastUtils.showShort(s);
        }
    });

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
                new ShareDialog(InvitationActivity.this) {
                    @Override
                    public void onweixinHaoyou() {
                        wechatShare();
                    }

                    @Override
                    public void onweixinQuan() {
                        wechatQuanShare();
                    }

                    // Choosing QQ in the dialog has no effect on this page.
                    @Override
                    public void onqqHaoyou() {
                    }

                    @Override
                    public void oncopyCode() {
                        if (share_list == null) {
                            return;
                        }
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard receives the share url, the same link that the WeChat
                        // shares carry.
                        cmb.setText(share_list.getUrl());
                        ToastUtils.showShort("复制成功");
                    }
                }.show();
            }
        }, titleBar.titlebar_menu);

    }

    /**
     * Builds share parameters from share_list and sends them as a webpage to a WeChat chat. Only
     * success shows a toast; errors and cancels are silent.
     */
    public void wechatShare() {
        if (share_list == null) {
            return;
        }
        //分享功能
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(share_list.getTitle());
        sp.setText(share_list.getDescribe());
        sp.setImageUrl(share_list.getPic());
        sp.setUrl(share_list.getUrl());
        // Both share methods use SHARE_WEBPAGE.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Wechat.NAME targets a friend chat; wechatQuanShare uses WechatMoments.NAME with the same
        // parameters.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                //失败的回调，arg0:平台对象，arg1:表示当前的动作，arg2:异常信息
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
                //分享成功的回调
                ToastUtils.showShort("分享成功");

            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                //取消分享的回调
            }
        });
        wechat.share(sp);
    }


    /**
     * Same parameters as wechatShare but posted to WeChat Moments, and none of its callbacks show
     * anything, not even on success.
     */
    public void wechatQuanShare() {
        if (share_list == null) {
            return;
        }
        //分享功能
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(share_list.getTitle());
        sp.setText(share_list.getDescribe());
        sp.setImageUrl(share_list.getPic());
        sp.setUrl(share_list.getUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                //失败的回调，arg0:平台对象，arg1:表示当前的动作，arg2:异常信息

            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
                //分享成功的回调
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                //取消分享的回调
            }
        });
        wechat.share(sp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity once super.onCreate has run.
        ButterKnife.bind(this);
    }
}
