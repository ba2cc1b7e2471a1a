/*
 * Registers a new phone number through RegisterActivity, reached from a login screen opened with
 * type 2 and pos 3. The @Before step fills the phone and requests a code, so each test begins with
 * a code sent; code() reads it back from server state. Checks run in this order: password length,
 * the agreement tick, then the invite-code section, whose commit button sends the registration. A
 * successful one stores the user, saves a token, reports the push alias, starts MainActivity and
 * finishes the screen.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.stub.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Registering from the login screen, with the agreement pages. */
public class RegisterTest extends ServerTest {

    private RegisterActivity reg;

    @Before
    public void openRegister() throws Exception {
        agree();
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 2).putExtra("pos", 3);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        login.tv_zhuce.performClick();
        reg = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        reg.et_phone.setText("13700137000");
        reg.tvGetYzm.performClick();
        waitForReply();
        assertEquals("验证码已发送", lastToast());
    }

    private String code() {
        return server.state().smsCode("13700137000", "1");
    }

    @Test
    public void registersWithAnInviteCodeAfterOpeningTheAgreements() throws Exception {
        reg.tvYhxy.performClick();
        // The agreement link opens WebActivity, which is built from the queued intent to check its
        // title and loaded page.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(reg).getNextStartedActivity()).setup().get();
        assertTrue(findText(page.getWindow().getDecorView(), "用户协议") != null);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("page_detail?id=123"));
        reg.tvYszc.performClick();
        // The privacy link is checked only through the title extra of the intent it starts.
        assertEquals("隐私政策", shadowOf(reg).getNextStartedActivity().getStringExtra("title"));

        reg.et_yzm.setText(code());
        reg.etPassword.setText("pass123");
        // createLl ticks the agreement box; without it the register tap is refused, as the other
        // test shows.
        reg.createLl.performClick();
        // tvReg only validates and reveals the invite section; nothing is sent until commit_tv.
        reg.tvReg.performClick();
        assertEquals(View.VISIBLE, reg.yqm_ll.getVisibility());
        // LC0002 is the invite code of user 2, as the inviter_id check below confirms.
        reg.etYqm.setText("LC0002");
        reg.commit_tv.performClick();
        // The push alias report is the last step, so its arrival marks the end of registration.
        waitFor(() -> server.state().jpushLog.size() == 1);
        assertEquals("注册成功", lastToast());
        assertTrue(reg.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.state().userByPhone("13700137000");
        assertEquals("pass123", State.str(user, "password"));
        assertEquals(2, State.num(user, "inviter_id"));
        // The token the app saved resolves to the same user record that was created.
        assertEquals(user, server.state().userByToken(MyApplication.BasePreferences.getToken()));
        // The push alias is the new user's id as a string.
        assertEquals(State.num(user, "id") + "", State.str(server.state().jpushLog.get(0).getAsJsonObject(), "member_id"));
    }

    @Test
    public void shortPasswordUntickedAgreementAndWrongCodeDoNotRegister() throws Exception {
        reg.et_yzm.setText(code());
        reg.etPassword.setText("pass1");
        reg.tvReg.performClick();
        // Five characters fail the six-character minimum.
        assertEquals("密码至少6位", lastToast());
        reg.etPassword.setText("pass123");
        reg.tvReg.performClick();
        // With the agreement unticked the invite section stays hidden.
        assertEquals("请先选择用户协议和隐私政策", lastToast());
        assertEquals(View.GONE, reg.yqm_ll.getVisibility());

        reg.createLl.performClick();
        reg.tvReg.performClick();
        // The wrong code is typed after the invite section has opened, so only the server can
        // reject it when commit_tv is tapped.
        reg.et_yzm.setText(code().equals("000000") ? "111111" : "000000");
        reg.etYqm.setText("LC0001");
        reg.commit_tv.performClick();
        waitForReply();
        // No user exists for this number after the rejected registration.
        assertNull(server.state().userByPhone("13700137000"));
        assertFalse(reg.isFinishing());
        assertFalse(MyApplication.BasePreferences.isLogin());
    }
}
