/*
 * Exercises the points exchange flow using PointsTest helpers: the goods details screen,
 * ConfirmOrderActivity, the stub server's points_orders table and the seeded user's balances.
 * details and confirm build a screen straight from the extras the previous screen would pass and
 * wait for its first reply, so a test can start partway through the flow, while open follows a
 * real tap. The tests cover both price forms, a picked address, a failed balance payment, and
 * refusals by the screen and by the server.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.shopcart.activity.PaymentInterFailedActivity;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Points goods are exchanged for points, or for points and money from the balance. */
public class ExchangeGoodsDetailsActivityTest extends PointsTest {

    private JsonObject lastOrder() {
        JsonArray orders = server.state().table("points_orders");
        // The last row is taken as the order just placed.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** The details screen as the mall opens it, with the goods and the member's balance. */
    private ExchangeGoodsDetailsActivity details(int integralId, double payPoints) throws InterruptedException {
        login();
        ExchangeGoodsDetailsActivity details = Robolectric.buildActivity(ExchangeGoodsDetailsActivity.class,
                new Intent().putExtra("integral_id", integralId).putExtra("pay_points", payPoints)).setup().get();
        // titleTv stays empty until the goods reply is bound, so it serves as the ready signal.
        waitFor(() -> details.titleTv.getText().length() > 0);
        return details;
    }

    /** The order screen as the details screen opens it, once its preview is in. */
    private static ConfirmOrderActivity confirm(int integralId, int types) throws InterruptedException {
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("integral_id", integralId).putExtra("types", types)).setup().get();
        // tvShop is filled by the order preview reply; waiting on it keeps a submit tap from
        // running before the preview is in.
        waitFor(() -> confirm.tvShop.getText().length() > 0);
        return confirm;
    }

    @Test
    public void exchangesForPointsToAPickedAddress() throws Exception {
        addAddress();
        PointsMallActivity mall = openMall();
        ExchangeGoodsDetailsActivity details = open(mall, tappable(mall.recyclerViewGoods, "不锈钢保温杯"),
                ExchangeGoodsDetailsActivity.class);
        waitFor(() -> details.titleTv.getText().toString().equals("不锈钢保温杯"));
        assertEquals("500积分", details.integral.getText().toString());
        assertEquals(View.GONE, details.money.getVisibility());

        ConfirmOrderActivity confirm = open(details, details.tv_duihuan, ConfirmOrderActivity.class);
        // Tapping the exchange button finishes the details screen as it opens the order screen.
        assertTrue(details.isFinishing());
        waitFor(() -> confirm.checkorderAddressName.getText().toString().equals("林小店"));
        assertEquals("500积分", confirm.tvPrice.getText().toString());
        AddressListActivity picker = open(confirm, confirm.checkorderAddressRl, AddressListActivity.class);
        View list = picker.findViewById(R.id.address_list);
        waitFor(() -> findText(list, "林二") != null);
        tappable(list, "林二").performClick();
        waitFor(() -> confirm.checkorderAddressName.getText().toString().equals("林二"));

        confirm.submitTv.performClick();
        waitFor(confirm::isFinishing);
        assertEquals("兑换成功", lastToast());
        // Paying 500 points leaves 700, so the seeded balance was 1200.
        assertEquals(700, State.num(seedUser(), "pay_points"));
        assertEquals(1, State.num(lastOrder(), "integral_id"));
        // member_address_id 2 is the address picked in the list, not the one shown first.
        assertEquals(2, State.num(lastOrder(), "member_address_id"));
        assertEquals(1, State.num(lastOrder(), "paid"));
    }

    @Test
    public void exchangesForPointsAndMoneyOrShowsThePaymentFailed() throws Exception {
        // Goods 2 costs 200 points plus 5.00 in money, which the order screen shows as 200+￥5.00.
        ExchangeGoodsDetailsActivity details = details(2, 1200);
        assertEquals("￥5.00", details.money.getText().toString());
        ConfirmOrderActivity confirm = open(details, details.tv_duihuan, ConfirmOrderActivity.class);
        waitFor(() -> confirm.tvPriceIn.getText().toString().equals("200+￥5.00"));
        confirm.submitTv.performClick();
        waitFor(confirm::isFinishing);
        assertEquals("兑换成功", lastToast());
        // 1200 - 200 leaves 1000 points, and the 5.00 comes out of the balance: 500.00 - 5.00 =
        // 495.00.
        assertEquals(1000, State.num(seedUser(), "pay_points"));
        assertEquals("495.00", State.str(seedUser(), "usable_money"));

        // The balance does not cover the money: the order stays unpaid and the payment-failed page opens.
        seedUser().addProperty("usable_money", "1.00");
        // Opened straight from extras for goods 2 instead of through the details screen.
        ConfirmOrderActivity again = confirm(2, 1);
        again.submitTv.performClick();
        waitFor(again::isFinishing);
        assertEquals(PaymentInterFailedActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // paid stays 0 and no points are taken, so a failed payment leaves the balance at 1000.
        assertEquals(0, State.num(lastOrder(), "paid"));
        assertEquals(1000, State.num(seedUser(), "pay_points"));
    }

    @Test
    public void refusesTooFewPointsAndAMissingAddress() throws Exception {
        seedUser().addProperty("pay_points", 700);
        ExchangeGoodsDetailsActivity details = details(3, 700);
        // The details screen compares the 700 points it was given with the price and refuses on
        // its own, starting no screen.
        details.tv_duihuan.performClick();
        assertEquals("积分不足", lastToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        // The server checks again: the points went down after the screen was opened.
        int orders = server.state().table("points_orders").size();
        ConfirmOrderActivity confirm = confirm(1, 0);
        // Lowered after the preview has loaded, so only the server's check at submit time can
        // catch it.
        seedUser().addProperty("pay_points", 100);
        confirm.submitTv.performClick();
        waitFor(confirm::isFinishing);
        assertEquals("积分不足", lastToast());
        assertEquals(orders, server.state().table("points_orders").size());
        assertEquals(100, State.num(seedUser(), "pay_points"));

        server.state().table("addresses").remove(0);
        ConfirmOrderActivity noAddress = confirm(1, 0);
        // With the address row removed, the preview shows the add-address prompt instead of an
        // address.
        assertEquals(View.VISIBLE, noAddress.checkorderNoAddressAdd.getVisibility());
        noAddress.submitTv.performClick();
        assertEquals("收货地址不能为空", lastToast());
        // The missing address is refused on the screen, and the last request seen is still the
        // to_conversion one.
        assertEquals("to_conversion", server.lastRequest.endpoint);
    }
}
