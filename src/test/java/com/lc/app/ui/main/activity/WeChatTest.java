/*
 * WeChat sign-in from the login screen, reached through the cart tab. The identity handed back to
 * the app comes from the system properties sharesdk.wechat.unionid and openid, which openLogin
 * sets before building the screens and @After clears so one test's identity does not carry into
 * the next. A union id linked to user 2 logs in directly once a package under the WeChat name is
 * installed. An unknown one starts RelationWeChatActivity, where a phone, code, password and
 * invite code create and link a new account, and password login still works afterwards.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.MyApplication;
import com.lc.app.ServerTest;
import com.lc.stub.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** WeChat sign-in (the ShareSDK stand-in answers with the identity in sharesdk.wechat.*). */
public class WeChatTest extends ServerTest {

    private LoginActivity openLogin(String unionid) {
        System.setProperty("sharesdk.wechat.unionid", unionid);
        // The openid is the union id with an "open-" prefix, checked later as the stored open_id.
        System.setProperty("sharesdk.wechat.openid", "open-" + unionid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, "购物车");
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @After
    public void clearIdentity() {
        System.clearProperty("sharesdk.wechat.unionid");
        System.clearProperty("sharesdk.wechat.openid");
    }

    @Test
    public void weChatSignInOfALinkedAccountLogsIn() throws Exception {
        LoginActivity login = openLogin("wx-union-0002");
        login.ll_wechat.performClick();
        // With no such package installed, the tap only shows this toast.
        assertEquals("您的设备未安装微信客户端，请先安装微信", lastToast());

        installWeChat();
        login.ll_wechat.performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", lastToast());
        // Union id wx-union-0002 belongs to user 2.
        assertEquals(2, State.num(server.state().userByToken(MyApplication.BasePreferences.getToken()), "id"));
    }

    @Test
    public void afterANewWeChatAccountThePasswordLoginStillWorks() throws Exception {
        installWeChat();
        LoginActivity login = openLogin("wx-union-0009");
        login.ll_wechat.performClick();
        // The unknown account queues the linking screen; this test takes that intent off the queue
        // and stays on the login screen.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        login.zhPhoneEdit.setText("13800138000");
        login.zhPwdEdit.setText("abc123");
        login.tv_login.performClick();
        waitFor(login::isFinishing);
        // The seeded password account, user 1, still signs in after the WeChat attempt.
        assertEquals(1, State.num(server.state().userByToken(MyApplication.BasePreferences.getToken()), "id"));
    }

    @Test
    public void newWeChatAccountIsLinkedToANewNumber() throws Exception {
        installWeChat();
        LoginActivity login = openLogin("wx-union-0009");
        login.ll_wechat.performClick();
        // peek keeps the intent queued for the class check below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RelationWeChatActivity.class.getName(), next.getComponent().getClassName());
        // Nobody is logged in until the account is linked.
        assertFalse(MyApplication.BasePreferences.isLogin());

        RelationWeChatActivity link = Robolectric.buildActivity(RelationWeChatActivity.class, next).setup().get();
        link.phone.setText("13700137000");
        link.tv_yanzheng.performClick();
        // The code button is disabled while its countdown runs.
        waitFor(() -> !link.tvGetYzm.isEnabled());
        assertEquals("下一步", link.tvReg.getText().toString());
        // after 60 s a new code can be asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", link.tvGetYzm.getText().toString());
        link.tvGetYzm.performClick();
        waitFor(() -> !link.tvGetYzm.isEnabled());
        // The linking code is issued under "10".
        link.codeEdit.setText(server.state().smsCode("13700137000", "10"));
        link.pwdEdit.setText("abc123");
        link.tvReg.performClick();
        // tvReg reveals the invite section; the link is sent by commit_tv.
        assertEquals(View.VISIBLE, link.yqm_ll.getVisibility());
        // LC0001 is user 1's invite code, matching inviter_id 1 below.
        link.yqmEdit.setText("LC0001");
        link.commit_tv.performClick();
        waitFor(link::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals(MainActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.state().userByUnionid("wx-union-0009");
        assertEquals("13700137000", State.str(user, "phone"));
        assertEquals("open-wx-union-0009", State.str(user, "open_id"));
        assertEquals("abc123", State.str(user, "password"));
        assertEquals(1, State.num(user, "inviter_id"));
        assertTrue(MyApplication.BasePreferences.isLogin());
        assertEquals(user, server.state().userByToken(MyApplication.BasePreferences.getToken()));
        // The push alias report arrives after the screen finishes, so it is waited for last.
        waitFor(() -> server.state().jpushLog.size() == 1);
    }
}
