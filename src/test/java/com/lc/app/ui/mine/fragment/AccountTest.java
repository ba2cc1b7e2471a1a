/*
 * Drives logout and account closing through the UI against the test server. Each path must clear
 * the stored login, and closing must also delete the user record on the server. Logging out from
 * the tab or from the profile screen ends with the 我的 fragment hidden. Closing first goes through
 * a confirm dialog, answered by confirm, before the server call.
 */
package com.lc.app.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;
import com.lc.app.ui.mine.activity.MyInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging out and closing the account, from the "我的" tab and from the profile screen. */
public class AccountTest extends MineTest {

    /**
     * Checks that the newest alert dialog carries this title and presses its positive button. Call
     * it only after the tap that shows the dialog, or an older dialog is checked.
     */
    private static void confirm(String title) {
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void logoutForgetsTheTokenAndShowsTheHomeTab() throws Exception {
        MainActivity main = openMine();
        // Logout clears the login at once, with no dialog and no server wait, so the next asserts
        // need no waitFor.
        fragment(main, MineFragment.class).mineExit.performClick();
        assertFalse(MyApplication.BasePreferences.isLogin());
        assertEquals("", MyApplication.BasePreferences.getToken());
        // main is reassigned below, so the lambda needs this effectively final copy.
        MainActivity first = main;
        waitFor(() -> fragment(first, MineFragment.class).isHidden());

        // Second round: the profile screen's exit button, on a freshly opened 我的 tab.
        main = openMine();
        MyInfoActivity info = open(main, main.findViewById(R.id.mine_avatar_cv), MyInfoActivity.class);
        info.findViewById(R.id.myinfo_exit).performClick();
        // The profile screen closes itself on logout, and the tab behind it must then leave 我的 as
        // well.
        assertTrue(info.isFinishing());
        assertFalse(MyApplication.BasePreferences.isLogin());
        MainActivity second = main;
        waitFor(() -> fragment(second, MineFragment.class).isHidden());
    }

    @Test
    public void closingTheAccountFromTheTabRemovesItOnTheServer() throws Exception {
        MainActivity main = openMine();
        fragment(main, MineFragment.class).mineUnreg.performClick();
        confirm("注销账号");
        // Closing waits on the server's answer, so the login is cleared only later.
        waitFor(() -> !MyApplication.BasePreferences.isLogin());
        assertEquals("注销成功", lastToast());
        // seedUser() gives null once the server has deleted the user's record.
        assertNull(seedUser());
        waitFor(() -> fragment(main, MineFragment.class).isHidden());
    }

    @Test
    public void closingTheAccountFromTheProfileScreen() throws Exception {
        MainActivity main = openMine();
        MyInfoActivity info = open(main, main.findViewById(R.id.mine_avatar_cv), MyInfoActivity.class);
        // Waits for the profile to load from the server before tapping close.
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_id)).getText().length() > 0);
        info.findViewById(R.id.myinfo_unreg).performClick();
        confirm("注销账号");
        waitFor(info::isFinishing);
        assertEquals("注销成功", lastToast());
        assertNull(seedUser());
        assertFalse(MyApplication.BasePreferences.isLogin());
    }
}
