/*
 * Walks the first launch: LaunchActivity's consent AlertDialog, the guide pager, then
 * MainActivity's bottom bar. Accepting consent sets the agreement flag and leads to GuideAty; on
 * the last guide page the entry button is visible, sets the guide flag and starts MainActivity.
 * With no login, "分类" switches in place while "购物车" and "我的" start LoginActivity carrying the
 * tab's position as pos.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.lc.app.MyApplication;
import com.lc.app.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app starts at the launcher, passes consent and the guide, and shows its four tabs. */
public class StartTest extends ServerTest {

    @Test
    public void startsThroughConsentAndGuideToTheFourTabs() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait covers the agreement being saved after the positive button is tapped.
        waitFor(() -> MyApplication.BasePreferences.getHaveAgree());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(GuideAty.class.getName(), next.getComponent().getClassName());

        GuideAty guide = Robolectric.buildActivity(GuideAty.class, next).setup().get();
        // The guide's adapter is set later, so the page count is read only once it exists.
        waitFor(() -> guide.viewpager.getAdapter() != null);
        guide.viewpager.setCurrentItem(guide.viewpager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, guide.tv.getVisibility());
        guide.tv.performClick();
        assertTrue(MyApplication.BasePreferences.isGuide());
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        while (shadowOf(guide).getNextStartedActivity() != null) {
            // GuideAty starts MainActivity a second time through startVerifyActivity
        }

        // MainActivity is built from the first intent the guide queued.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View bar = main.navigationBar;
        for (String tab : new String[]{"首页", "分类", "购物车", "我的"}) {
            assertNotNull(tab, findText(bar, tab));
        }
        tapTab(main, "分类");
        // The category tab switches in place and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        tapTab(main, "购物车");
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // pos is the tapped tab's index in the bar, counting from 0: the cart is 2 and "我的" is 3.
        assertEquals(2, login.getIntExtra("pos", 0));
        tapTab(main, "我的");
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("pos", 0));
    }
}
