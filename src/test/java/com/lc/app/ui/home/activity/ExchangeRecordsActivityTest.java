/*
 * Reaches the exchange records through the points mall's title-bar menu and takes one order
 * through its logistics dialog and a receipt confirmation. It checks both the screen and the stub
 * server's points_orders row. The confirm dialog is identified by its superclass,
 * CartGoodsDelDialog, so any subclass of it passes.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.lc.app.R;
import com.lc.app.dialog.main.CartGoodsDelDialog;
import com.lc.app.dialog.mine.ExpressIntegralDialog;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The exchange records show an order's logistics and confirm its receipt. */
public class ExchangeRecordsActivityTest extends PointsTest {

    @Test
    public void showsLogisticsAndConfirmsReceipt() throws Exception {
        PointsMallActivity mall = openMall();
        ExchangeRecordsActivity records = open(mall, mall.titleBarView.titlebar_menu, ExchangeRecordsActivity.class);
        waitFor(() -> findText(records.recyclerView, "环保购物袋") != null);
        assertNotNull(findText(records.recyclerView, "待收货"));

        tappable(records.recyclerView, "查看物流").performClick();
        // The dialog opens only after the logistics reply, so the wait checks for this dialog type
        // and not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExpressIntegralDialog);
        View express = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(express, "中通快递"));
        assertNotNull(findText(express, "快递单号：ZTO1122334455"));
        assertNotNull(findText(express, "快件已到达深圳南山营业部"));
        tappable(express, "关闭").performClick();

        tappable(records.recyclerView, "确认收货").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(CartGoodsDelDialog.class, ask.getClass().getSuperclass());
        ask.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> findText(records.recyclerView, "已完成") != null);
        assertNull(findText(records.recyclerView, "确认收货"));
        // Confirming sets order 1 to status 2, and its row loses the confirm button.
        assertEquals(2, State.num(server.state().find("points_orders", "integral_order_id", 1), "status"));
    }
}
