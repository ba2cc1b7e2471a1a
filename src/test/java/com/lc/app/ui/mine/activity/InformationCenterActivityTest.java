/*
 * Walks the member's message centre against the stub server. It opens the centre from the Mine tab
 * and checks the newest notice and the newest order message. It then follows each kind into its
 * list and on to where a row leads. A notice ends in a web page whose loaded URL must equal the
 * seeded message's web_url, and an order message starts the order details for that order.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.main.activity.WebJSActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;

public class InformationCenterActivityTest extends MineTest {

    /** The centre shows the latest of each kind; a notice opens its page, an order message its order. */
    @Test
    public void showsNoticesAndOrderMessagesAndWhereTheyLead() throws Exception {
        MainActivity main = openMine();
        InformationCenterActivity centre = open(main, main.findViewById(R.id.information_img), InformationCenterActivity.class);
        // The centre fills its fields only after the server answers, so the test waits on the
        // notice text before reading the other fields.
        waitFor(() -> "五一鲜果节，全场满99减10".equals(centre.noticeInformationContext.getText().toString()));
        assertEquals("2024-05-01 09:00:00", centre.notice_information_timet.getText().toString());
        assertEquals("您的订单LC202405020003已发货", centre.informationContext.getText().toString());

        InformationActivity notices = open(centre, centre.noticeInformationLayout, InformationActivity.class);
        waitFor(() -> findText(notices.msgrecycle, "积分商城上新保温杯") != null);
        View notice = row(notices.msgrecycle, "五一鲜果节，全场满99减10").findViewById(R.id.ll);
        WebJSActivity page = open(notices, notice, WebJSActivity.class);
        // The expected URL is read from the server's seeded message 1, so the check follows the
        // seed data rather than a copied literal.
        JsonObject first = server.state().find("messages", "message_id", 1);
        assertEquals(first.get("web_url").getAsString(), loadedUrl(page.getWindow().getDecorView()));

        OrderAssistantActivity orders = open(centre, centre.informationLayout, OrderAssistantActivity.class);
        waitFor(() -> findText(orders.orderAssistantRecycle, "抽奖订单详情 >>") != null);
        Intent detail = started(orders, row(orders.orderAssistantRecycle, "您的订单LC202405020003已发货"), OrderDetailsActivity.class);
        // The shipped-order message must carry order 3; the default of 0 makes a missing extra
        // fail.
        assertEquals(3, detail.getIntExtra("order_attach_id", 0));
    }
}
