/*
 * Walks one purchase from the confirm screen to PayNowActivity, then checks each payment way by
 * its effects on the server. The checks cover the order's status and pay_channel, the user's
 * usable_money and the screen shown next. payWith must run first in each test, because it logs in,
 * creates the order and fills the pay and order fields the assertions read. WeChat Pay is finished
 * by passing responses to WXPayEntryActivity.
 */
package com.lc.app.ui.shopcart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.home.activity.GoodGroupOrderActivit;
import com.lc.app.ui.mine.activity.MyOrderAllActivity;
import com.lc.app.wxapi.WXPayEntryActivity;
import com.lc.stub.server.State;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The order just made for package goods 5 (45.00) paid from the balance, by WeChat Pay or by Alipay. */
public class PayNowTest extends ServerTest {

    /**
     * Set by payWith: the pay screen opened from the confirm screen.
     */
    private PayNowActivity pay;
    /**
     * The server's row for the order just made; tests read its status and pay_channel after
     * paying.
     */
    private JsonObject order;

    /** Creates the order on the confirm screen (opened as GoodGroupActivity opens it) and taps pay with `way`. */
    private void payWith(int way) throws Exception {
        login();
        GoodGroupOrderActivit confirm = Robolectric.buildActivity(GoodGroupOrderActivit.class, new Intent()
                .putExtra("goods_id", 5).putExtra("store_id", 1).putExtra("number", 1).putExtra("products_id", 0)
                .putExtra("goods_attr", "").putExtra("order_type", "1").putExtra("group_activity_id", "0")
                .putExtra("cantuan", "0")).setup().get();
        // The confirm screen loads its total from the server; 45.0 is goods 5 at one piece.
        waitFor(() -> "45.0".equals(text(confirm, R.id.heji)));
        confirm.findViewById(R.id.shopcar_pay).performClick();
        // Tapping pay on the confirm screen creates the order on the server and opens the pay
        // screen.
        pay = nextScreen(confirm);
        order = orderOf(pay);
        // The balance way is filled in from the server; tapping before that could act on an empty
        // screen.
        waitFor(() -> text(pay, R.id.tv_num_price).startsWith("余额("));
        pay.findViewById(way).performClick();
        pay.findViewById(R.id.pay_go).performClick();
    }

    private String balance() {
        // Read from the server's user row on each call, so it shows the balance after payment.
        return State.str(server.state().userById(1), "usable_money");
    }

    @Test
    public void paysFromTheBalance() throws Exception {
        payWith(R.id.pay_yu_ll);
        Activity success = nextScreen(pay);
        assertEquals(PaymentSuccessActivity.class, success.getClass());
        assertEquals(1, State.num(order, "status"));
        // pay_channel 3 is the balance; the other tests expect 1 for WeChat and 2 for Alipay.
        assertEquals(3, State.num(order, "pay_channel"));
        // 500.00 − 45.00: the seed balance less the order.
        assertEquals("455.00", balance());
        success.findViewById(R.id.view_order_tv).performClick();
        assertEquals(MyOrderAllActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failsWhenTheBalanceIsShort() throws Exception {
        // 40.00 is short of the 45.00 order.
        server.state().userById(1).addProperty("usable_money", "40.00");
        payWith(R.id.pay_yu_ll);
        assertEquals(PaymentFailedActivity.class, nextScreen(pay).getClass());
        assertEquals(0, State.num(order, "status"));
        // A refused payment leaves the balance as it was.
        assertEquals("40.00", balance());
    }

    @Test
    public void weChatPayEndsWithWeChatsAnswer() throws Exception {
        payWith(R.id.pay_wx_ll);
        // Without the WeChat app the SDK refuses to send the PayReq; the order stays unpaid.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
        // The app still asked the server for a WeChat payment before the SDK refused.
        assertEquals("1", server.lastRequest.str("pay_channel"));
        assertNull(shadowOf(pay).getNextStartedActivity());

        // WeChat's answer: a cancel changes nothing, a success shows the success screen.
        for (int code : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            // A fresh entry screen for each code, handed the response as WeChat would hand it.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = code;
            entry.onResp(resp);
            waitFor(() -> entry.isFinishing());
            // Only ERR_OK closes the pay screen; a cancel leaves it open.
            assertEquals(code == BaseResp.ErrCode.ERR_OK, pay.isFinishing());
        }
        assertEquals(PaymentSuccessActivity.class, nextScreen(pay).getClass());
        // The success screen follows WeChat's answer alone; the server's order stays unpaid.
        assertEquals(0, State.num(order, "status"));
    }

    @Test
    public void alipayDoesNotPayHere() throws Exception {
        payWith(R.id.pay_alipay_ll);
        // Alipay ends in a failure toast with the pay screen still open.
        waitFor(() -> "支付失败！".equals(lastToast()));
        assertEquals("2", server.lastRequest.str("pay_channel"));
        assertFalse(pay.isFinishing());
        assertEquals(0, State.num(order, "status"));
    }
}
