/*
 * Wraps ShareSDK for third-party login and sharing. The two login methods fetch a platform, clear
 * any saved authorization, attach a listener that reports the outcome in toasts, and then request
 * the user profile. The four share methods build a share from the app name, a fixed text, the
 * decoded logo and a link, and send it to WeChat, WeChat Moments, QQ or QZone. Each method looks
 * up its platform from ShareSDK and sets its listener before starting the action, so that results
 * reach the listener. Resources are read through MobSDK's context, so MobSDK must hold a context
 * before any method runs.
 */
package com.lc.app.util;

import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.mob.MobSDK;

import java.util.Arrays;
import java.util.HashMap;

public class ThirdPlantUtil {
    /**
     * 微信登陆
     */
    public void wechatLogin() {
        // Looks up the WeChat Platform from ShareSDK; login and the profile request below both run
        // on this object.
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        boolean isClientValid = plat.isClientValid();

        final boolean isAuthValid = plat.isAuthValid();
        // A still-valid authorization is removed first, so showUser below has to go through a
        // fresh login instead of reusing the stored account.
        if (isAuthValid){
            plat.removeAccount(true);
        }
        // The callbacks report only through toasts; onComplete shows the exported account data
        // from the platform's database.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("onComplete ---->  登录成功" + platform.getDb().exportData());
                String userId = platform.getDb().getUserId();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Three toasts in a row show the exception's string form, its stack trace and its
                // message.
                ToastUtils.showShort("onError ---->  登录失败" + throwable.toString());
                ToastUtils.showShort("onError ---->  登录失败" + Arrays.toString(throwable.getStackTrace()));
                ToastUtils.showShort("onError ---->  登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("onCancel ---->  登录取消");
            }
        });
        //获取用户资料（支持微信平台）
        plat.SSOSetting(false);
        // Passing null asks for the profile of the authorized user, so authorization runs first
        // because the account was cleared above; the result arrives in the listener.
        plat.showUser(null);
    }

    /**
     * Follows the same order as wechatLogin against the QQ platform: clear the stored
     * authorization, set the listener, then request the profile.
     */
    public void qqLogin() {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        boolean isClientValid = plat.isClientValid();

        final boolean isAuthValid = plat.isAuthValid();
        if (isAuthValid){
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("onComplete ---->  登录成功" + platform.getDb().exportData());
                String userId = platform.getDb().getUserId();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("onError ---->  登录失败" + throwable.toString());
                ToastUtils.showShort("onError ---->  登录失败" + Arrays.toString(throwable.getStackTrace()));
                ToastUtils.showShort("onError ---->  登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("onCancel ---->  登录取消");
            }
        });
        //获取用户资料
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * 微信分享
     */
    public void wechatShare() {
        // Builds a webpage share whose title comes from the app_name string and whose image is the
        // logo.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(MobSDK.getContext().getResources().getString(R.string.app_name));
        shareParams.setText("一款有情怀的教育购物软件");
        // decodeResource reads the logo into a new Bitmap on every call.
        shareParams.setImageData(BitmapFactory.decodeResource(MobSDK.getContext().getResources(), R.mipmap.app_logo));
        shareParams.setUrl("https://share-host.example/v2.0/api/wap/index/share");
        // SHARE_WEBPAGE makes the URL set above the target of the share.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        Platform weibo = ShareSDK.getPlatform(Wechat.NAME);
        // Only success is reported, with a toast; cancel and error are silent.
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }
        });
        // The outcome of share reaches the listener attached above.
        weibo.share(shareParams);
    }

    /*
     *分享朋友圈
     * **/
    public void wechatQuanShare() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(MobSDK.getContext().getResources().getString(R.string.app_name));
        shareParams.setText("一款有情怀的教育购物软件");
        shareParams.setImageData(BitmapFactory.decodeResource(MobSDK.getContext().getResources(), R.mipmap.app_logo));
        shareParams.setUrl("https://share-host.example/v2.0/api/wap/index/share");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // Uses the same parameters as wechatShare but targets WeChat Moments; every callback is
        // empty, so no outcome is shown.
        Platform weibo = ShareSDK.getPlatform(WechatMoments.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
        });
        weibo.share(shareParams);
    }

    /*
     *分享Qq
     * **/
    public void qqShare() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(MobSDK.getContext().getResources().getString(R.string.app_name));
        shareParams.setText("一款有情怀的教育购物软件");
        shareParams.setImageData(BitmapFactory.decodeResource(MobSDK.getContext().getResources(), R.mipmap.app_logo));
        // For QQ the link goes through setTitleUrl instead of setUrl, and no share type is set.
        shareParams.setTitleUrl("https://share-host.example/v2.0/api/wap/index/share");
        Platform weibo = ShareSDK.getPlatform(QQ.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
        });
        // All callbacks on this listener are empty, so success, cancel and failure all pass
        // silently.
        weibo.share(shareParams);
    }

    /*
     *分享QqZone
     * **/
    public void qqZoneShare() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(MobSDK.getContext().getResources().getString(R.string.app_name));
        shareParams.setText("一款有情怀的教育购物软件");
        shareParams.setImageData(BitmapFactory.decodeResource(MobSDK.getContext().getResources(), R.mipmap.app_logo));
        // Mirrors qqShare, including the title URL and the missing share type, but targets QZone;
        // its callbacks are empty too.
        shareParams.setTitleUrl("https://share-host.example/v2.0/api/wap/index/share");
        Platform weibo = ShareSDK.getPlatform(QZone.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
        });
        weibo.share(shareParams);
    }

}
