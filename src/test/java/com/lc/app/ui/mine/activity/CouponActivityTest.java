/*
 * Checks the coupon screens against the server's member_coupons table. Extra coupons are added as
 * copies of the seed member coupon before the Mine tab is opened. The tests switch between the
 * unused and used tabs and follow a coupon's use button, which goes to the shop or to its store.
 * They also check that gifted coupons appear on their own screen.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;

public class CouponActivityTest extends MineTest {

    /** Gives the seed member coupon `couponId` with the given state. */
    private void give(int couponId, int status, int isGift) {
        // Copies member coupon 1 so every other field, the member among them, stays as in the seed
        // row.
        JsonObject m = server.state().find("member_coupons", "member_coupon_id", 1).deepCopy();
        // nextId gives an id not yet in the table, so several coupons can be given in one test
        // without clashing.
        m.addProperty("member_coupon_id", server.state().nextId("member_coupons", "member_coupon_id"));
        m.addProperty("coupon_id", couponId);
        m.addProperty("status", status);
        m.addProperty("is_gift", isGift);
        server.state().table("member_coupons").add(m);
    }

    /** Coupons are listed by state; using a platform coupon goes back to the shop. */
    @Test
    public void listsCouponsByStateAndUsesOne() throws Exception {
        // Coupon 3 is given with status 1, so it is expected under "已使用" only, while the seed
        // coupon stays unused.
        give(3, 1, 0);
        MainActivity main = openMine();
        CouponActivity coupons = open(main, main.findViewById(R.id.coupon_ll), CouponActivity.class);
        waitFor(() -> findText(coupons.couponList, "全场满99元可用") != null);
        // The used coupon must not appear on the default unused tab.
        assertTrue(findText(coupons.couponList, "限林记鲜果铺使用") == null);
        findText(coupons.mycouponTab, "已使用").performClick();
        waitFor(() -> findText(coupons.couponList, "限林记鲜果铺使用") != null);
        assertTrue(findText(coupons.couponList, "全场满99元可用") == null);
        findText(coupons.mycouponTab, "未使用").performClick();
        waitFor(() -> findText(coupons.couponList, "全场满99元可用") != null);
        // Using a platform coupon starts MainActivity and closes the coupon screen.
        started(coupons, row(coupons.couponList, "全场满99元可用").findViewById(R.id.tv), MainActivity.class);
        assertTrue(coupons.isFinishing());
    }

    /** A store coupon leads to its store; gifted coupons have their own list. */
    @Test
    public void storeCouponOpensItsStoreAndGiftedCouponsAreListed() throws Exception {
        // Both coupons are unused here. Coupon 1 is given with is_gift 1 so that it shows on the
        // gift list.
        give(3, 0, 0);
        give(1, 0, 1);
        MainActivity main = openMine();
        CouponActivity coupons = open(main, main.findViewById(R.id.coupon_ll), CouponActivity.class);
        waitFor(() -> findText(coupons.couponList, "限林记鲜果铺使用") != null);
        Intent store = started(coupons, row(coupons.couponList, "限林记鲜果铺使用").findViewById(R.id.tv), DianPuActivity.class);
        // The store coupon's store is passed to the store screen as the "store_id" extra, with 0
        // meaning it was missing.
        assertEquals(1, store.getIntExtra("store_id", 0));

        // The gift list is opened from the Mine tab, not from the coupon screen, so `main` is the
        // starting screen again.
        MyCouponActivity gifts = open(main, main.findViewById(R.id.my_credit_roll), MyCouponActivity.class);
        waitFor(() -> findText(gifts.couponList, "平台无门槛券") != null);
        findText(gifts.couponList, "去使用").performClick();
        // Tapping "去使用" on a gifted coupon closes the gift list.
        assertTrue(gifts.isFinishing());
    }
}
