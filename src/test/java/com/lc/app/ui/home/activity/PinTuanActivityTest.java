/*
 * Checks the group-buy list screen against the stub server. The user is placed in two groups, an
 * open one and one on goods 2 whose end_time has passed, and PinTuanActivity's tabs must filter
 * them. Changing group 1's status in the server state and posting PinTuanEvent must make the open
 * screen reload without a restart. The row buttons must then start the group and order detail
 * screens with the ids from the seeded member row.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.app.ServerTest;
import com.lc.app.event.PinTuanEvent;
import com.lc.app.ui.mine.activity.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** My group-buys by status (four tabs), reloaded on PinTuanEvent. */
public class PinTuanActivityTest extends ServerTest {

    @Test
    public void listsMyGroupsByStatusAndReloadsOnPinTuanEvent() throws Exception {
        login();
        // The user is in the open group 1 and in a group on goods 2 whose time ran out.
        PinTuanDetailsActivityTest.joinGroupOne(server.state());
        // Group 2 needs 3 members, gets only one and ends a day after it was created, so the list
        // shows it as failed.
        server.state().table("group_activities").add(JsonParser.parseString("{group_activity_id:2, goods_id:2, store_id:1,"
                + " group_num:3, status:1, create_time:'2024-05-01 09:00:00', end_time:'2024-05-02 09:00:00'}"));
        // member_id 1 ties this row to the logged-in seed user, which is what puts group 2 into
        // the user's own list.
        server.state().table("group_members").add(JsonParser.parseString("{group_activity_attach_id:3, group_activity_id:2,"
                + " member_id:1, order_attach_id:0, single_price:'14.90', create_time:'2024-05-01 09:00:00'}"));

        PinTuanActivity a = Robolectric.buildActivity(PinTuanActivity.class).setup().get();
        waitFor(() -> findText(a.pintuanList, "原木抽纸") != null && findText(a.pintuanList, "海南香蕉") != null);
        assertNotNull(findText(a.pintuanList, "进行中"));
        assertNotNull(findText(a.pintuanList, "失败"));
        // The 失败 tab keeps only group 2's goods; 成功 then shows the empty placeholder because no
        // group has status 2 yet.
        findText(a.pintuanTab, "失败").performClick();
        waitFor(() -> findText(a.pintuanList, "原木抽纸") == null);
        assertNotNull(findText(a.pintuanList, "海南香蕉"));
        findText(a.pintuanTab, "成功").performClick();
        waitFor(() -> findText(a.pintuanList, "暂无数据") != null);

        JsonObject group = server.state().find("group_activities", "group_activity_id", 1);
        // Status 2 is what the 成功 tab lists; the screen only refetches once PinTuanEvent is
        // posted.
        group.addProperty("status", 2);
        EventBus.getDefault().post(new PinTuanEvent());
        waitFor(() -> findText(a.pintuanList, "原木抽纸") != null);
        findText(a.pintuanList, "拼团详情").performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(PinTuanDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Attach id "2" and order_attach_id 7 come from the member row that joinGroupOne adds.
        assertEquals("2", details.getStringExtra("group_activity_attach_id"));
        findText(a.pintuanList, "订单详情").performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(7, order.getIntExtra("order_attach_id", 0));
    }
}
