/*
 * Sends back the goods of an agreed return, order item 5, starting from the request's details. The
 * member picks a courier and enters the tracking number, phone and a note. A voucher photo must be
 * added before the server stores the shipment.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sending the goods of an agreed return back, with courier, number and a voucher photo. */
public class ShouHouWuLiuActivityTest extends OrderTest {

    @Test
    public void sendsTheReturnLogistics() throws Exception {
        login();
        // The item id is passed as a string here.
        ShouHouDetailsActivity s = Robolectric.buildActivity(ShouHouDetailsActivity.class,
                new Intent().putExtra("order_goods_id", "5")).setup().get();
        // The test waits for the logistics entry to show before tapping it.
        waitFor(() -> s.information_rl.getVisibility() == View.VISIBLE);
        ShouHouWuLiuActivity w = open(s, s.information_rl, ShouHouWuLiuActivity.class);
        SelectExpressActivity couriers = open(w, w.wuliugs_rl, SelectExpressActivity.class);
        // The courier's text sits inside its clickable row, so the tap goes to the parent view.
        waitFor(() -> findText(couriers.expressList, "顺丰速运") != null);
        ((View) findText(couriers.expressList, "顺丰速运").getParent()).performClick();
        // Choosing a courier fills its name back into the form.
        assertEquals("顺丰速运", w.wl_gs.getText().toString());
        w.wl_dh.setText("SF5566778899");
        w.phone.setText("13800138000");
        w.shuoming.setText("原箱寄回");

        // A voucher photo is needed
        w.tijiao.performClick();
        // The other fields are filled, so the missing voucher is what blocks this submit.
        assertEquals("请上传凭证", lastToast());
        byte[] png = pickPicture(w);
        w.tijiao.performClick();
        waitFor(w::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject refund = refundOf(5);
        assertEquals("5.4", str(refund, "order_goods_status"));
        // The record keeps the courier's code while the form shows its name.
        assertEquals("SF", str(refund, "express_value"));
        assertEquals("SF5566778899", str(refund, "express_number"));
        // return_multiple_file holds the uploaded voucher, byte for byte.
        assertArrayEquals(png, uploaded(str(refund, "return_multiple_file")));
    }
}
