/*
 * Follows an after-sale request from the Mine tab's list into its details while the merchant has
 * not acted. It then rewrites the stored request as refused and reopens the details. The reopened
 * screen shows the refusal and a way to change the request.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An after-sale request's details, waiting and then refused. */
public class ShouHouDetailsActivityTest extends OrderTest {

    @Test
    public void showsARequestAndTheMerchantsRefusal() throws Exception {
        MainActivity main = openMine();
        AfterSaleActivity a = open(main, main.findViewById(R.id.mine_shouhou), AfterSaleActivity.class);
        waitFor(() -> findText(a.afterSaleRecycle, "待商家处理") != null);
        // Row 1 of the list holds the request awaiting the merchant, for order item 4.
        ShouHouDetailsActivity s = open(a, row(a.afterSaleRecycle, 1).findViewById(R.id.view_details), ShouHouDetailsActivity.class);
        waitFor(() -> "待商家处理".equals(s.business.getText().toString()));
        assertEquals("原木抽纸", s.titleTv.getText().toString());
        assertEquals("退款原因:      少发了一包", s.deliveryTime.getText().toString());
        assertEquals("退款编号:      RF202405020001", s.orderNo.getText().toString());
        s.maijia_ll.performClick();
        // Contacting the seller dials store 2's phone as a tel: URI.
        assertEquals("tel:" + server.state().find("stores", "store_id", 2).get("phone").getAsString(),
                shadowOf(s).getNextStartedActivity().getDataString());

        // The merchant refuses; the member may change the request
        refundOf(4).addProperty("order_goods_status", "5.5");
        // The request's status and refusal reason are changed on the server only, so a fresh
        // screen is needed to see them.
        refundOf(4).addProperty("refuse_reason", "已核实发货数量无误");
        // Building from the same intent reopens the same request, so the changed record is loaded
        // afresh.
        ShouHouDetailsActivity refused = Robolectric.buildActivity(ShouHouDetailsActivity.class, s.getIntent()).setup().get();
        waitFor(() -> refused.failRl.getVisibility() == View.VISIBLE);
        assertEquals("商家拒绝退款", refused.business.getText().toString());
        assertEquals("已核实发货数量无误", refused.yuanyin_tv.getText().toString());
        TuiKuanTypeActivity type = open(refused, refused.modify_tv, TuiKuanTypeActivity.class);
        // Changing the request passes order item 4 on to the type choice.
        assertEquals(4, type.getIntent().getIntExtra("order_goods_id", 0));
    }
}
