/*
 * Shares an item from a detail screen, feeds the shared text back through the clipboard and checks
 * that a newly started MainActivity turns it into a dialog that opens the matching detail screen.
 * shareAndOpen registers a package under the WeChat name, taps the share control, copies
 * EXTRA_TEXT from the queued share intent to the clipboard, then builds a fresh MainActivity and
 * stores it in main. It waits for a dialog of the given type showing the given text, checks its
 * width, taps its details button and checks the clipboard is empty. Each test then reads the next
 * started intent from main.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.dialog.home.HomeCopyDialog;
import com.lc.app.dialog.home.HomeShopDialog;
import com.lc.app.ui.home.activity.PinTuanDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanDetailsActivityTest;
import com.lc.app.ui.home.activity.PinTuanGoodDetailsActivity;
import com.lc.app.util.ClipboardManagerUtil;
import com.lc.app.widget.TitleBarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A goods item or a group invite shared as a ShareSDK password to WeChat (here a bare installed package);
 * the password copied to the clipboard, read when MainActivity resumes, opens its dialog, then the detail screen.
 */
public class SharePasswordTest extends ServerTest {

    private MainActivity main;

    /** Taps the share control, copies the text the app sends to WeChat and resumes MainActivity until the dialog shows. */
    private Dialog shareAndOpen(Activity screen, int shareView, Class<? extends Dialog> type, String shows) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the package in the shadow package manager before the share tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        screen.findViewById(shareView).performClick();
        // peek leaves the intent queued so the next line can still take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        // The share is sent straight to the WeChat share component, whose name the assertion
        // fixes.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", sent.getComponent().getClassName());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies exactly the shared text, as a user pasting the received password would.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, sent.getStringExtra(Intent.EXTRA_TEXT)));

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda below record the dialog it finds.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            // All shown dialogs are scanned and the last match kept, since other dialogs may also
            // be showing.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && findText(d.getWindow().getDecorView(), shows) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        // laid out at least half the screen wide
        View card = shown[0].getWindow().getDecorView();
        // The card must be at least half the display width: on a 1080-pixel-wide display that
        // means 540 pixels or more.
        waitFor(() -> card.getWidth() * 2 >= card.getResources().getDisplayMetrics().widthPixels);
        shown[0].findViewById(R.id.view_details).performClick();
        // The clipboard is empty once the details have been opened.
        assertEquals("", ClipboardManagerUtil.getClipContent());
        return shown[0];
    }

    @Test
    public void aSharedGoodsItemOpensItsPage() throws Exception {
        login();
        PinTuanGoodDetailsActivity goods = Robolectric.buildActivity(PinTuanGoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "6")).setup().get();
        waitFor(() -> findText(goods.getWindow().getDecorView(), "原木抽纸") != null);
        // The share control is the title bar's menu view, whose id is read at runtime.
        int share = ((TitleBarView) goods.findViewById(R.id.title_bar)).titlebar_menu.getId();
        Dialog dialog = shareAndOpen(goods, share, HomeShopDialog.class, "原木抽纸");
        // The dialog shows the item's price as text with two decimals.
        assertEquals("12.90", ((TextView) dialog.findViewById(R.id.item_pt_price)).getText().toString());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PinTuanGoodDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("goods_id"));
    }

    @Test
    public void aGroupInviteOpensTheGroup() throws Exception {
        login();
        // Seeds the group state used by PinTuanDetailsActivityTest before group 2's details are
        // opened.
        PinTuanDetailsActivityTest.joinGroupOne(server.state());
        PinTuanDetailsActivity details = Robolectric.buildActivity(PinTuanDetailsActivity.class,
                new Intent().putExtra("group_activity_attach_id", "2")).setup().get();
        waitFor(() -> findText(details.getWindow().getDecorView(), "邀请好友参团") != null);
        // tv_btn is the control that shares the group invite.
        Dialog dialog = shareAndOpen(details, R.id.tv_btn, HomeCopyDialog.class, "发起了3人团");
        assertEquals("微信用户", ((TextView) dialog.findViewById(R.id.pintuan_name)).getText().toString());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PinTuanDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The group's attach id is passed on, so the same group opens again.
        assertEquals("2", next.getStringExtra("group_activity_attach_id"));
    }
}
