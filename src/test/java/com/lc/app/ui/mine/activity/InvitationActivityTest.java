/*
 * Opens the invitation page after one more member is registered and checks the invite count, the
 * amount and the listed members. The title-bar menu opens a dialog with two paths: sharing to a
 * friend, and copying a link that carries the member's invite code.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;

import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The invitation page with its list, shared to WeChat or copied as a link carrying the invite code. */
public class InvitationActivityTest extends MineTest {

    @Test
    public void showsInvitesAndSharesTheLink() throws Exception {
        // Registers another member before the page opens, so the list holds both this number and
        // the member shown as a WeChat user.
        server.state().addUser("13700137000", "abc123", 1);
        MainActivity main = openMine();
        InvitationActivity a = open(main, main.findViewById(R.id.invitation_img), InvitationActivity.class);
        waitFor(() -> a.number.getText().length() > 0);
        assertEquals("2", a.number.getText().toString());
        assertEquals("8.00", a.priceNum.getText().toString());
        // The phone number is shown with its middle four digits hidden: 13700137000 becomes
        // 137****7000.
        assertNotNull(findText(a.invitationRecycle, "(137****7000)"));
        assertNotNull(findText(a.invitationRecycle, "微信用户"));

        a.titleBar.titlebar_menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin_haoyou).performClick();
        waitFor(() -> "分享成功".equals(lastToast()));

        a.titleBar.titlebar_menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_code).performClick();
        assertEquals("复制成功", lastToast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the stub server's base URL plus the static page, with the invite code
        // as its query.
        assertEquals(server.baseUrl() + "/static/page.html?invite_code=LC0001", cm.getText().toString());
    }
}
