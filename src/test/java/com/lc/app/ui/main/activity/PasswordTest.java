/*
 * Resets a forgotten password through RetrievePasswordActivity, reached from a login screen opened
 * directly with type 1. The @Before step enters the seeded user's phone and requests a code,
 * checking the code button is disabled afterwards, so each test starts with a code already issued.
 * password() reads that user's stored password from the server, which the tests compare after
 * submitting: one sets a new password and closes via the success dialog, the other shows that a
 * mismatch and a wrong code change nothing.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.stub.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Resetting a forgotten password from the login screen. */
public class PasswordTest extends ServerTest {

    private RetrievePasswordActivity reset;

    @Before
    public void openReset() throws Exception {
        agree();
        // The login screen is built directly with an explicit intent rather than through
        // MainActivity's tabs.
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        login.tv_wangji.performClick();
        reset = Robolectric.buildActivity(RetrievePasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        reset.etPhone.setText("13800138000");
        reset.tvGetYzm.performClick();
        waitForReply();
        assertFalse(reset.tvGetYzm.isEnabled());
    }

    private String password() {
        return State.str(seedUser(), "password");
    }

    @Test
    public void newPasswordIsSetAndTheDialogClosesTheScreen() throws Exception {
        // Types the code the server issued for this number under "2".
        reset.etYzm.setText(server.state().smsCode("13800138000", "2"));
        reset.etPwd1.setText("xyz789");
        reset.etPwd2.setText("xyz789");
        reset.tv_wancheng.performClick();
        // The wait checks the dialog's class because the reset reply arrives asynchronously and no
        // dialog may be showing yet.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.lc.app.dialog.main.SetSuccessDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("设置成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("xyz789", password());
        // The screen finishes only once the dialog's OK is tapped.
        done.findViewById(R.id.tv_ok).performClick();
        assertTrue(reset.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAndAWrongCodeChangeNothing() throws Exception {
        String code = server.state().smsCode("13800138000", "2");
        reset.etYzm.setText(code);
        reset.etPwd1.setText("xyz789");
        reset.etPwd2.setText("xyz788");
        reset.tv_wancheng.performClick();
        // The mismatch is reported at once, without waiting for a reply, so it is checked before
        // any request.
        assertEquals("两次密码不相同", lastToast());

        // Picks a code that cannot match the issued one, using 111111 when the issued code is
        // 000000.
        reset.etYzm.setText(code.equals("000000") ? "111111" : "000000");
        reset.etPwd2.setText("xyz789");
        reset.tv_wancheng.performClick();
        waitForReply();
        assertFalse(reset.isFinishing());
        // The seeded password is still in place after the rejected attempt.
        assertEquals("abc123", password());
    }
}
