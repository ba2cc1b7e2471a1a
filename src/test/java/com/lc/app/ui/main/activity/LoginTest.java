/*
 * Exercises LoginActivity as opened from MainActivity's "我的" tab, with agree() run before each
 * test. openLogin builds MainActivity, taps that tab and builds the login screen from the intent
 * the tap queued, keeping main for the later profile check. sessionUser resolves whatever token
 * the app has stored to the server's user record, which is how each test checks who is signed in.
 * The tests cover password login with the push alias report, local input checks and a wrong
 * password, and SMS login that registers an unknown number.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.stub.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Logging in with a password or an SMS code from the "我的" tab's login gate. */
public class LoginTest extends ServerTest {

    private MainActivity main;

    @Before
    public void agreed() {
        agree();
    }

    private LoginActivity openLogin() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, "我的");
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private JsonObject sessionUser() {
        // The token comes from the app's own preferences, so this only finds a user once a login
        // has stored one.
        return server.state().userByToken(MyApplication.BasePreferences.getToken());
    }

    @Test
    public void passwordLoginOpensTheMineTabAndReportsThePushAlias() throws Exception {
        LoginActivity login = openLogin();
        login.zhPhoneEdit.setText("13800138000");
        login.zhPwdEdit.setText("abc123");
        login.tv_login.performClick();
        // The push alias report reaching the server is used as the signal that the whole login
        // sequence has finished.
        waitFor(() -> server.state().jpushLog.size() == 1);
        assertEquals("登录成功", lastToast());
        assertTrue(login.isFinishing());
        assertTrue(MyApplication.BasePreferences.isLogin());
        // The seeded account for this phone and password has id 1.
        assertEquals(1, State.num(sessionUser(), "id"));
        JsonObject log = server.state().jpushLog.get(0).getAsJsonObject();
        // The alias is reported as the user's id in string form.
        assertEquals("1", State.str(log, "member_id"));
        assertEquals("极光推送注册成功之后返回用户别名1", State.str(log, "message"));
        // The "我的" tab opens with the profile loaded under the new token.
        waitFor(() -> findText(main.getWindow().getDecorView(), "林小店") != null);
    }

    @Test
    public void badPhoneShortPasswordAndWrongPasswordDoNotLogIn() throws Exception {
        LoginActivity login = openLogin();
        // Ten digits fail the phone format check; the toast is asserted without waitForReply, so
        // this check runs before any request.
        login.zhPhoneEdit.setText("1380013800");
        login.zhPwdEdit.setText("abc123");
        login.tv_login.performClick();
        assertEquals("手机号格式错误", lastToast());
        login.zhPhoneEdit.setText("13800138000");
        // Five characters fail the six-character minimum, also checked locally.
        login.zhPwdEdit.setText("abc12");
        login.tv_login.performClick();
        assertEquals("密码至少6位", lastToast());

        // A well-formed but wrong password does reach the server, hence the waitForReply before
        // reading the toast.
        login.zhPwdEdit.setText("abc124");
        login.tv_login.performClick();
        waitForReply();
        assertEquals("账号或密码错误", lastToast());
        assertFalse(MyApplication.BasePreferences.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginOfANewNumberRegistersItAfterTheInviterQuestion() throws Exception {
        LoginActivity login = openLogin();
        login.ll_message.performClick();
        login.zhPhoneEdit.setText("13700137000");
        login.tvGetYzm.performClick();
        waitForReply();
        assertEquals("验证码已发送", lastToast());
        // The code button stays disabled after a successful request.
        assertFalse(login.tvGetYzm.isEnabled());
        // Reads the code the server holds for this number so the test can type the correct one
        // later.
        String code = server.state().smsCode("13700137000", "11");

        // Picks a code that cannot match: if the issued code is 000000, 111111 is typed instead,
        // otherwise 000000.
        login.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        login.tv_login.performClick();
        waitForReply();
        // A wrong code leaves the inviter section hidden and does not log in.
        assertEquals(View.GONE, login.yqm_ll.getVisibility());

        login.codeEdit.setText(code);
        login.tv_login.performClick();
        waitForReply();
        // The right code for an unregistered number opens the inviter section instead of logging
        // in.
        assertEquals(View.VISIBLE, login.yqm_ll.getVisibility());
        // Submitting with no invite code asks for confirmation first; only the dialog's OK
        // registers the number.
        login.commit_tv.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认无邀请人？", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_ok).performClick();
        waitFor(login::isFinishing);
        JsonObject user = server.state().userByPhone("13700137000");
        assertEquals(State.num(user, "id"), State.num(sessionUser(), "id"));
        // With no inviter given, the new user is stored with inviter_id 0.
        assertEquals(0, State.num(user, "inviter_id"));
    }
}
