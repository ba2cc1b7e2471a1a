/*
 * Drives the lottery-prize flow against the stub server. It adds a second address, logs in,
 * reaches LuckDrawActivity through the order-assistant message and confirms receipt of one prize.
 * It then fills in another prize's address through MyLuckDrawActivity and AddressListActivity, and
 * finally filters the list by tab. Each UI step is checked both on screen and in the server's
 * "lottery_orders" rows, so the steps depend on running in this order: receipt of prize 2, address
 * of prize 1, tab filter.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.mine.activity.OrderAssistantActivity;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Lottery prizes get a delivery address and their receipt is confirmed. */
public class LuckDrawActivityTest extends PointsTest {

    /**
     * Reads a prize's row from the server's "lottery_orders" table by order_id, so assertions see
     * what the app's requests left behind.
     */
    private JsonObject prize(int id) {
        return server.state().find("lottery_orders", "order_id", id);
    }

    @Test
    public void setsAPrizesAddressAndConfirmsReceipt() throws Exception {
        // The second address has to exist before the picker opens, so that picking "林二" later
        // stores member_address_id 2.
        addAddress();
        login();
        OrderAssistantActivity messages = Robolectric.buildActivity(OrderAssistantActivity.class).setup().get();
        waitFor(() -> findText(messages.getWindow().getDecorView(), "抽奖中奖") != null);
        LuckDrawActivity luck = open(messages, tappable(messages.getWindow().getDecorView(), "抽奖中奖"), LuckDrawActivity.class);
        waitFor(() -> findText(luck.choujiangList, "陶瓷马克杯") != null && findText(luck.choujiangList, "环保购物袋") != null);

        tappable(luck.choujiangList, "确认收货").performClick();
        // Nothing is sent until the confirmation dialog's tv_ok is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> findText(luck.choujiangList, "已获得") != null);
        assertEquals("确认收货成功", lastToast());
        // Prize 2 moves to status 3 once its receipt is confirmed.
        assertEquals(3, State.num(prize(2), "status"));

        MyLuckDrawActivity detail = open(luck, tappable(luck.choujiangList, "填写地址"), MyLuckDrawActivity.class);
        waitFor(() -> detail.checkorderAddressName.getText().toString().equals("林小店"));
        assertEquals("陶瓷马克杯", detail.tvShop.getText().toString());
        AddressListActivity picker = open(detail, detail.checkorderAddressRl, AddressListActivity.class);
        View list = picker.findViewById(R.id.address_list);
        waitFor(() -> findText(list, "林二") != null);
        tappable(list, "林二").performClick();
        waitFor(() -> detail.checkorderAddressName.getText().toString().equals("林二"));
        detail.submitTv.performClick();
        waitFor(detail::isFinishing);
        assertEquals("提交成功", lastToast());
        // Submitting the picked address sets prize 1 to status 2 and stores address id 2, the one
        // addAddress seeded.
        assertEquals(2, State.num(prize(1), "status"));
        assertEquals(2, State.num(prize(1), "member_address_id"));

        // Under "待收货", prize 2 (already received) drops out while prize 1 stays, and it no longer
        // offers "填写地址" since its address is set.
        tappable(luck.choujiangTab, "待收货").performClick();
        waitFor(() -> findText(luck.choujiangList, "环保购物袋") == null);
        assertNotNull(findText(luck.choujiangList, "陶瓷马克杯"));
        assertNull(findText(luck.choujiangList, "填写地址"));
    }
}
