/*
 * Opens order details from the all-orders list and checks a shipped order's fields and its
 * logistics dialog. It then opens the unpaid order directly by id after its first item is altered
 * in the server state.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.str;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** An order's details and its logistics. */
public class OrderDetailsActivityTest extends OrderTest {

    @Test
    public void showsAShippedOrderAndItsLogistics() throws Exception {
        MainActivity main = openMine();
        MyOrderAllActivity all = open(main, main.findViewById(R.id.mine_order_rl), MyOrderAllActivity.class);
        RecyclerView every = orders(all, 0);
        waitFor(() -> every.getAdapter().getItemCount() == 5);
        // Newest first: order 3 is the third
        OrderDetailsActivity d = open(all, row(every, 2), OrderDetailsActivity.class);
        // Order 3 sits at position 2 because the list is newest first. All five orders were
        // awaited, so that position is reliable.
        waitFor(() -> d.business.getText().length() > 0);
        assertEquals("商家已发货", d.business.getText().toString());
        // The expected order number is read from the server's record of order 3.
        assertEquals(str(order(3), "order_attach_number"), d.orderNoText.getText().toString());
        assertEquals("广东省深圳市南山区科技园南路88号", d.addres.getText().toString());
        assertEquals("￥45.90", d.totalFreight.getText().toString());
        assertEquals("SF1234567890", d.express_number_text.getText().toString());
        // For this shipped order, the button reads as confirm receipt.
        assertEquals("确认收货", d.viewLogistics.getText().toString());
        assertEquals("植物洗衣液", ((TextView) row(d.order_detail_list, 0).findViewById(R.id.title)).getText().toString());

        d.logistics_information.performClick();
        Dialog express = ShadowDialog.getLatestDialog();
        assertEquals("快递单号：SF1234567890", ((TextView) express.findViewById(R.id.express_number_tv)).getText().toString());
        // The logistics dialog shows the tracking number and one trace entry.
        assertEquals(1, ((RecyclerView) express.findViewById(R.id.dialog_express)).getAdapter().getItemCount());
    }

    @Test
    public void opensAnUnpaidPackageOrder() throws Exception {
        login();
        // The first item of order 1 is changed before the screen opens, so the details load it as
        // goods 5 with goods_type 3.
        JsonObject item = order(1).getAsJsonArray("goods").get(0).getAsJsonObject();
        item.addProperty("goods_id", 5);
        item.addProperty("goods_type", 3);
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("order_attach_id", 1)).setup().get();
        // The adapter may still be null before the answer arrives, so the wait checks it before
        // counting rows.
        waitFor(() -> d.order_detail_list.getAdapter() != null && d.order_detail_list.getAdapter().getItemCount() > 0);
        assertEquals("未付款", d.business.getText().toString());
    }
}
