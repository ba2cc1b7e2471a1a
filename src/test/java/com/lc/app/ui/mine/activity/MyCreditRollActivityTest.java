/*
 * Claims coupons on three screens that share one stub-server state: the home page's coupon strip,
 * the coupon centre with its platform and store tabs, and a store's own strip. Each claim is
 * checked on screen and in the server's member_coupons and coupons tables through the two counting
 * helpers. Once a coupon is claimed, its row's button becomes a use button. That button leads to
 * the classify tab for a platform coupon and to the issuing store for a store coupon.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.classify.fragment.ClassifyFragment;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Claim coupons on the home page, in the coupon centre and on a store's home, then use them. */
public class MyCreditRollActivityTest extends ServerTest {

    /** The claim/use button of the coupon row showing this title. */
    private static View button(View list, String title, int buttonId) {
        // Looks up the row from the title's text view, so callers wait until the title is on
        // screen before asking for its button.
        return ((RecyclerView) list).findContainingItemView(findText(list, title)).findViewById(buttonId);
    }

    /**
     * Counts member 1's claims of the coupon, one per member_coupons record, so a duplicate claim
     * would count as 2.
     */
    private int claims(int couponId) {
        int n = 0;
        for (JsonObject m : server.state().where("member_coupons", "member_id", 1)) {
            if (m.get("coupon_id").getAsInt() == couponId) n++;
        }
        return n;
    }

    /**
     * Reads the coupon's exchange_num, the stock left that the rows show as the remaining count.
     */
    private int left(int couponId) {
        return server.state().find("coupons", "coupon_id", couponId).get("exchange_num").getAsInt();
    }

    @Test
    public void claimsOnTheHomePageAndUsesItInTheCouponCentre() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.lingquan_list);
        waitFor(() -> findText(home, "平台无门槛券") != null);
        button(home, "平台无门槛券", R.id.quan_lingqu).performClick();
        // After the claim, the row must read 87 left, the same figure the server then holds. This
        // shows the screen displays the server's updated stock.
        waitFor(() -> findText(home, "领取后30天内有效 | 剩余87张") != null);
        assertEquals("领取成功", lastToast());
        assertNotNull(findText(button(home, "平台无门槛券", R.id.quan_lingqu), "去使用"));
        assertEquals(1, claims(1));
        assertEquals(87, left(1));

        main.findViewById(R.id.quan_more).performClick();
        MyCreditRollActivity centre = Robolectric.buildActivity(MyCreditRollActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(centre.couponList, "平台无门槛券") != null);
        // The coupon is already claimed, so this tap uses it: the centre finishes and the main
        // screen switches to its classify tab.
        button(centre.couponList, "平台无门槛券", R.id.quan_lingqu).performClick();
        assertTrue(centre.isFinishing());
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ClassifyFragment && f.isVisible()) return true;
            }
            return false;
        });
    }

    @Test
    public void aStoreCouponIsClaimedOnceThenOpensItsStore() throws Exception {
        login();
        MyCreditRollActivity centre = Robolectric.buildActivity(MyCreditRollActivity.class).setup().get();
        findText(centre.mycouponTab, "商家券").performClick();
        // Waiting also for the platform coupon to disappear makes sure the list has been replaced
        // by the store tab's rows rather than still showing the old ones.
        waitFor(() -> findText(centre.couponList, "林记鲜果满50减5") != null && findText(centre.couponList, "平台无门槛券") == null);

        DianPuActivity store = Robolectric.buildActivity(DianPuActivity.class, new Intent().putExtra("store_id", 1)).setup().get();
        View strip = store.findViewById(R.id.yhq_list);
        waitFor(() -> findText(strip, "立即领取") != null);
        // The claim label must keep a contrast of at least 3 against what is behind it.
        assertTrue(contrast(findText(strip, "立即领取")) >= 3);
        findText(strip, "立即领取").performClick();
        waitFor(() -> findText(strip, "已领取") != null);
        assertEquals(1, claims(3));
        assertEquals(46, left(3));

        // The centre still offers it; the server refuses a second claim and nothing changes.
        ShadowToast.reset();
        // Toasts were reset just before this tap. The null check further down therefore proves
        // that the refused second claim showed no toast at all.
        button(centre.couponList, "林记鲜果满50减5", R.id.quan_lingqu).performClick();
        // Waits until the claim request has reached the server. The switch to the platform tab and
        // back then reloads the rows with the claimed state.
        waitFor(() -> "coupon_pick".equals(server.lastRequest.endpoint));
        findText(centre.mycouponTab, "平台券").performClick();
        waitFor(() -> findText(centre.couponList, "平台无门槛券") != null);
        assertNull(lastToast());
        assertEquals(1, claims(3));
        assertEquals(46, left(3));

        findText(centre.mycouponTab, "商家券").performClick();
        waitFor(() -> findText(centre.couponList, "林记鲜果满50减5") != null
                && findText(button(centre.couponList, "林记鲜果满50减5", R.id.quan_lingqu), "去使用") != null);
        button(centre.couponList, "林记鲜果满50减5", R.id.quan_lingqu).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(DianPuActivity.class.getName(), open.getComponent().getClassName());
        // Using a store coupon opens the coupon's own store, here store 1.
        assertEquals(1, open.getIntExtra("store_id", 0));
    }
}
