/*
 * Drives the order list screen against five seeded orders listed newest first; each tab holds its
 * own order fragment. Opening waits for two things the fragment loads separately: the tab's rows
 * and the cancel reasons that cancelling depends on. The tests cover paying an unpaid order from
 * the balance and cancelling it with a chosen or default reason. They also cover a refused cancel
 * when the order was paid meanwhile, confirming receipt of the shipped order, and a recreated
 * screen keeping the all tab's orders.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.shopcart.activity.PayNowActivity;
import com.lc.app.ui.shopcart.activity.PaymentSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The orders by status; paying, cancelling and confirming receipt from the lists. */
public class MyOrderAllActivityTest extends OrderTest {

    /** Opens the orders from a Mine-tab entry; waits for the tab's orders and the cancel reasons. */
    private MyOrderAllActivity openOrders(int entry, int tab) throws InterruptedException {
        MainActivity main = openMine();
        MyOrderAllActivity all = open(main, main.findViewById(entry), MyOrderAllActivity.class);
        // View type 1 at position 0 marks a loaded order row; later tests wait for type 0 once the
        // tab's only order has left the list. Reading cancel_reason by reflection tells when the
        // reasons have arrived.
        waitFor(() -> orders(all, tab).getAdapter().getItemViewType(0) == 1
                && ReflectionHelpers.getField(page(all, tab), "cancel_reason") != null);
        return all;
    }

    private static String text(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    @Test
    public void listsOrdersByStatusAndPaysOne() throws Exception {
        MyOrderAllActivity all = openOrders(R.id.mine_order_rl, 0);
        // Newest first, positions 0 to 4 hold orders 5 to 1. So position 2 is the shipped order 3
        // and position 4 is the unpaid order 1.
        RecyclerView every = orders(all, 0);
        assertEquals(5, every.getAdapter().getItemCount());
        assertEquals("待收货", text(every, 2, R.id.order_status));
        assertEquals("待付款", text(every, 4, R.id.order_status));

        // The second radio button selects tab 1, the unpaid orders.
        all.sx_rb2.performClick();
        RecyclerView unpaid = orders(all, 1);
        waitFor(() -> findText(unpaid, "去支付") != null);
        assertEquals(1, unpaid.getAdapter().getItemCount());
        assertEquals("合计：￥39.80", text(unpaid, 0, R.id.total_order_num));
        PayNowActivity pay = open(all, findText(unpaid, "去支付"), PayNowActivity.class);
        // Going to pay finishes the list screen.
        assertTrue(all.isFinishing());
        pay.findViewById(R.id.pay_yu_ll).performClick();
        pay.findViewById(R.id.pay_go).performClick();
        waitFor(pay::isFinishing);
        assertEquals(PaymentSuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, num(order(1), "status"));
        // Paying from the balance takes the order's 39.80 total off usable_money.
        assertEquals("460.20", str(seedUser(), "usable_money"));
    }

    @Test
    public void cancelsAnUnpaidOrderWithAReason() throws Exception {
        RecyclerView unpaid = orders(openOrders(R.id.mine_daifukuan, 1), 1);
        findText(unpaid, "取消订单").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 of the dialog's list is the second reason, which the order then stores.
        row(dialog.findViewById(R.id.dialog_cancel_order), 1).performClick();
        dialog.findViewById(R.id.submit).performClick();
        waitFor(() -> "订单已取消".equals(lastToast()));
        waitFor(() -> unpaid.getAdapter().getItemViewType(0) == 0);
        assertEquals(4, num(order(1), "status"));
        assertEquals("地址信息填写错误", str(order(1), "cancel_reason"));
    }

    @Test
    public void cancelsOnlyWhileUnpaid() throws Exception {
        RecyclerView unpaid = orders(openOrders(R.id.mine_daifukuan, 1), 1);
        findText(unpaid, "取消订单").performClick();
        // Paid meanwhile on another device
        order(1).addProperty("status", 1);
        // The status changed after the dialog opened, so only the server's check can refuse this
        // submit. No reason may be stored when it does.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> "只能取消待付款的订单".equals(lastToast()));
        assertEquals(1, num(order(1), "status"));
        assertNull(str(order(1), "cancel_reason"));
    }

    @Test
    public void confirmsReceiptFromTheList() throws Exception {
        RecyclerView toReceive = orders(openOrders(R.id.mine_daishouhuo, 3), 3);
        assertEquals(1, toReceive.getAdapter().getItemCount());
        findText(toReceive, "确认收货").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认收货吗", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> "确认收货成功".equals(lastToast()));
        waitFor(() -> toReceive.getAdapter().getItemViewType(0) == 0);
        // Confirming moves order 3 to status 3.
        assertEquals(3, num(order(3), "status"));
    }

    @Test
    public void cancelsWithTheFirstReasonOnceTheReasonsArrive() throws Exception {
        // The reasons are missing while the list opens, and are there at the next ask
        JsonElement reasons = server.state().object("setting").remove("cancel_reason");
        MainActivity main = openMine();
        MyOrderAllActivity all = open(main, main.findViewById(R.id.mine_daifukuan), MyOrderAllActivity.class);
        RecyclerView unpaid = orders(all, 1);
        waitFor(() -> findText(unpaid, "取消订单") != null);
        // The list finishes loading while the reasons are absent, so the screen starts with none;
        // only then are they put back on the server.
        settle();
        server.state().object("setting").add("cancel_reason", reasons);
        findText(unpaid, "取消订单").performClick();
        // This first submit comes before the screen has any reasons. It only makes the screen
        // fetch them, and the order stays at status 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> ReflectionHelpers.getField(page(all, 1), "cancel_reason") != null);
        assertEquals(0, num(order(1), "status"));
        findText(unpaid, "取消订单").performClick();
        // The reasons are now loaded and none was picked, so the first reason is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> "订单已取消".equals(lastToast()));
        assertEquals("不想买了", str(order(1), "cancel_reason"));
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsOrders() throws Exception {
        login();
        // Settling before recreation lets the first instance load its orders.
        ActivityController<MyOrderAllActivity> screen = Robolectric.buildActivity(MyOrderAllActivity.class).setup();
        settle();
        MyOrderAllActivity all = screen.recreate().get();
        // After recreation the fragment manager restores the pages itself. The all tab's page is
        // therefore found by the pager adapter's fragment tag, built from the view pager id and
        // position 0, rather than through the adapter.
        Fragment every = all.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.coupon_vp + ":0");
        RecyclerView list = every.getView().findViewById(R.id.order_list);
        waitFor(() -> list.getAdapter().getItemViewType(0) == 1);
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
