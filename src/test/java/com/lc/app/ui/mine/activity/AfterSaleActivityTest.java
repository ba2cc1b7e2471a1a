/*
 * Checks the after-sale list. It marks order 4's item as refunded on the server, opens the list
 * from the Mine tab and checks that two requests show. Only the finished request offers a delete
 * button, and deleting it after the confirm dialog flags order 4 as deleted on the server.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The after-sale requests, and deleting a finished one. */
public class AfterSaleActivityTest extends OrderTest {

    @Test
    public void listsRequestsAndDeletesAFinishedOne() throws Exception {
        MainActivity main = openMine();
        // The merchant has refunded order 4's item
        refundOf(4).addProperty("order_goods_status", "4.3");
        AfterSaleActivity a = open(main, main.findViewById(R.id.mine_shouhou), AfterSaleActivity.class);
        RecyclerView list = a.afterSaleRecycle;
        waitFor(() -> findText(list, "退款成功") != null);
        // Two requests are listed: the one still waiting for the goods to be sent back and the
        // refunded one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(row(list, 0), "待寄回商品"));
        // A request still in progress cannot be deleted, so its delete button is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.delect_order_tv).getVisibility());

        row(list, 1).findViewById(R.id.delect_order_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> "删除成功".equals(lastToast()));
        // The row is removed from the list only after the success toast, once the server has
        // answered.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Deleting marks order 4 with is_delete 1 instead of removing it from the orders table.
        assertEquals(1, num(order(4), "is_delete"));
    }
}
