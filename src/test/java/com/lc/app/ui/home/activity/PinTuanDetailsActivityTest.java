/*
 * Tests the group detail screen against the stub server. open builds the screen for a
 * group_activity_attach_id and waits until its title is filled. One test buys into group 1 through
 * the spec dialog, order confirmation and payment, then reopens the screen to find the group full;
 * the other edits group 1's row between openings to walk the button through its cases. started
 * reads which activity a tap launched, idle waits for the request layer to settle by reaching
 * Http's OkHttpClient through reflection, and joinGroupOne is also used by PinTuanActivityTest.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.dialog.home.PinTuanCTDialog;
import com.lc.stub.server.State;
import com.zcx.helper.http.Http;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** A group's details; joining through the spec dialog and a paid order fills it; the button by group_msg_status. */
public class PinTuanDetailsActivityTest extends ServerTest {

    /**
     * A non-empty itemPtTitle means the detail reply has been shown, so callers can read other
     * views right away.
     */
    private PinTuanDetailsActivity open(String attachId) throws Exception {
        PinTuanDetailsActivity a = Robolectric.buildActivity(PinTuanDetailsActivity.class,
                new Intent().putExtra("group_activity_attach_id", attachId)).setup().get();
        waitFor(() -> a.itemPtTitle.getText().length() > 0);
        return a;
    }

    /**
     * Takes the next started intent; if the tap started nothing, getComponent is called on null
     * and the test fails there.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** No request of the request layer in flight, and its replies handled (a spec lookup changes nothing visible). */
    private static boolean idle() {
        try {
            // Reads Http's private field "client" by name; if it cannot be read, the test fails
            // through the AssertionError below.
            Field client = Http.class.getDeclaredField("client");
            client.setAccessible(true);
            // A running call count above zero means a reply is still on its way, so waitFor is
            // told to try again.
            if (((OkHttpClient) client.get(Http.getInstance())).dispatcher().runningCallsCount() > 0) {
                return false;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // With no calls running, draining the main looper runs the reply handlers already posted,
        // so the next tap sees their effect.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    @Test
    public void joiningFillsTheGroup() throws Exception {
        login();
        PinTuanDetailsActivity details = open("1");
        assertEquals("微信用户", details.pintuanName.getText().toString());
        assertEquals("1人", details.tv.getText().toString());
        assertEquals("立即参团", details.tv_btn.getText().toString());
        details.tv_btn.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PinTuanCTDialog);
        Dialog specs = ShadowDialog.getLatestDialog();
        ((View) findText(specs.getWindow().getDecorView(), "3层12包").getParent()).performClick();
        // The spec tap sends a lookup whose reply changes nothing on screen, so instead of a view
        // the test waits for the network and the looper.
        waitFor(PinTuanDetailsActivityTest::idle);
        specs.findViewById(R.id.gg_buynow).performClick();
        ZhekouOrderActivity confirm = nextScreen(details);
        // 602 is the products_id of the spec picked in the dialog, and "1" is the group being
        // joined.
        assertEquals(602, confirm.getIntent().getIntExtra("products_id", 0));
        assertEquals("1", confirm.getIntent().getStringExtra("group_activity_id"));
        waitFor(() -> confirm.heji.getText().length() > 0);
        confirm.shopcarPay.performClick();
        Activity pay = nextScreen(confirm);
        // A payment option is picked with pay_yu_ll before pay_go; the wait ends once the pay
        // screen has started another screen.
        pay.findViewById(R.id.pay_yu_ll).performClick();
        pay.findViewById(R.id.pay_go).performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);

        // After payment, group 1 has status 2 and two members, and the reopened screen shows the
        // success text and both members.
        assertEquals(2, server.state().find("group_activities", "group_activity_id", 1).get("status").getAsInt());
        assertEquals(2, server.state().where("group_members", "group_activity_id", 1).size());
        PinTuanDetailsActivity full = open("1");
        assertEquals("拼团成功", full.pintuanSuccess.getText().toString());
        assertEquals(2, full.pintuanSuccessRecycle.getAdapter().getItemCount());
    }

    @Test
    public void theButtonFollowsGroupMsgStatus() throws Exception {
        login();
        JsonObject group = server.state().find("group_activities", "group_activity_id", 1);
        group.addProperty("status", 2);
        PinTuanDetailsActivity a = open("1");
        a.tv_btn.performClick();
        // The message labels the case so a failure names which button state broke; status 2 leads
        // to PinTuanListActivity.
        assertEquals("5: full", PinTuanListActivity.class.getName(), started(a));

        group.addProperty("status", 1);
        // Status 1 with an end_time already past makes the screen report failure, and the button
        // again leads to PinTuanListActivity.
        group.addProperty("end_time", "2024-05-02 10:00:00");
        a = open("1");
        assertEquals("未能按时凑齐人数，拼团失败", a.pintuanSuccess.getText().toString());
        a.tv_btn.performClick();
        assertEquals("6: failed", PinTuanListActivity.class.getName(), started(a));

        // The user in the open group (now of 3) invites friends; without WeChat the app says so.
        group.addProperty("status", 1);
        group.addProperty("end_time", "2030-12-31 23:59:59");
        joinGroupOne(server.state());
        // Opening by attach id 2, the user's own membership, views the group as a member, which is
        // what turns the button into the invite.
        a = open("2");
        a.tv_btn.performClick();
        waitFor(() -> "您需要安装微信客户端".equals(lastToast()));

        // For a member, a full group (status 2) leads to the goods screen instead of the list.
        group.addProperty("status", 2);
        a = open("2");
        a.tv_btn.performClick();
        assertEquals("4: member of a full group", PinTuanGoodDetailsActivity.class.getName(), started(a));
    }

    /** Puts the seed user into the open seed group 1, made a group of 3 (attach id 2). */
    public static void joinGroupOne(State st) {
        // group_num 3 keeps the group open once this member joins the existing one: two of three.
        st.find("group_activities", "group_activity_id", 1).addProperty("group_num", 3);
        JsonObject me = new JsonObject();
        me.addProperty("group_activity_attach_id", 2);
        me.addProperty("group_activity_id", 1);
        me.addProperty("member_id", 1);
        // order_attach_id 7 is what PinTuanActivityTest's order-details button expects to pass on.
        me.addProperty("order_attach_id", 7);
        me.addProperty("single_price", "12.90");
        me.addProperty("create_time", "2024-05-01 11:00:00");
        st.table("group_members").add(me);
    }
}
