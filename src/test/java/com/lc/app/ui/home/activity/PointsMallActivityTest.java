/*
 * Tests the points mall opened from the home tab through PointsTest.openMall: the balance, the
 * goods list, the daily sign-in, and the type and sort buttons that reorder goods. goods flattens
 * the visible titles into one string so a whole order is compared in a single equals. Sign-in is
 * checked both on screen and in the seed user's row, including the refusal when last_sign_date is
 * already today.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.app.R;
import com.lc.app.dialog.main.SetFailDialog;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The points mall shows the balance and the goods by type and sort, and signs in once a day. */
public class PointsMallActivityTest extends PointsTest {

    /**
     * Joins the tv_title texts of the list's rows with spaces, e.g. "环保购物袋 帆布袋", so a wait can
     * compare the whole order at once.
     */
    private static String goods(PointsMallActivity mall) {
        return String.join(" ", rows(mall.recyclerViewGoods, R.id.tv_title));
    }

    @Test
    public void signsInAndListsGoodsByTypeAndSort() throws Exception {
        // Adds a fourth goods of type 1, so the type filter and the sorts have two rows to put in
        // order.
        server.state().table("points_goods").add(JsonParser.parseString("{\"integral_id\":4,\"integral_name\":\"帆布袋\","
                + "\"file\":\"\",\"integral\":\"100\",\"price\":\"2.00\",\"type\":1,\"add_number\":200,\"stock\":10}"));
        PointsMallActivity mall = openMall();
        assertEquals("1200", mall.tv_integral.getText().toString());
        assertNotNull(findText(mall.recyclerViewGoods, "陶瓷马克杯"));
        assertNotNull(findText(mall.recyclerViewGoods, "不锈钢保温杯"));

        mall.tv_qiandao.performClick();
        // Signing in adds 5 to the seed balance of 1200, giving 1205, and sets sign_days to 1.
        waitFor(() -> mall.tv_integral.getText().toString().equals("1205"));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "累计签到1天，今日+5积分"));
        assertEquals("已签到", mall.tv_qiandao.getText().toString());
        JsonObject user = seedUser();
        assertEquals(1205, State.num(user, "pay_points"));
        assertEquals(1, State.num(user, "sign_days"));

        mall.rb_jfhg2.performClick();
        waitFor(() -> goods(mall).equals("环保购物袋 帆布袋"));
        // Each sort button refetches with the same two rows, so only the joined titles tell that
        // the new reply has arrived.
        mall.rb_xspx.performClick();
        waitFor(() -> goods(mall).equals("帆布袋 环保购物袋"));
        mall.rb_jfpx.performClick();
        waitFor(() -> goods(mall).equals("环保购物袋 帆布袋"));
        assertNotNull(findText(mall.recyclerViewGoods, "5.00"));
    }

    @Test
    public void signingInTwiceADayIsRefused() throws Exception {
        JsonObject user = seedUser();
        // With today already marked, the screen starts as 已签到 with 3 days, and a further tap is
        // refused with SetFailDialog, leaving points and days unchanged.
        user.addProperty("last_sign_date", State.today());
        user.addProperty("sign_days", 3);
        PointsMallActivity mall = openMall();
        assertEquals("已签到", mall.tv_qiandao.getText().toString());
        assertEquals("3", mall.tian.getText().toString());

        mall.tv_qiandao.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SetFailDialog);
        assertEquals(1200, State.num(user, "pay_points"));
        assertEquals(3, State.num(user, "sign_days"));
    }
}
