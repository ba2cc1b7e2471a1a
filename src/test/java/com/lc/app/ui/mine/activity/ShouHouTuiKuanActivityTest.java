/*
 * Asks for after-sale service on items from the details screen: a refund of an item in the
 * unshipped order 2, and a return of an item in the shipped order 3. The form checks for a photo
 * and a reason on the device before sending. The amount limit is checked by the server, shown by
 * posting an over-limit amount straight through the request class. Results are read from each
 * item's latest refund record.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.TuiKuanGoodsPost;
import com.lc.app.ui.mine.bean.TuiKuanGoodsBean;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Asking for a refund or a return of an order item. */
public class ShouHouTuiKuanActivityTest extends OrderTest {

    /** The order's details once an item shows the action. */
    private OrderDetailsActivity details(int order, String action) throws InterruptedException {
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("order_attach_id", order)).setup().get();
        // The details load asynchronously, so callers wait for the item's action text before
        // tapping it.
        waitFor(() -> findText(d.order_detail_list, action) != null);
        return d;
    }

    @Test
    public void asksARefundOfAnItemNotShipped() throws Exception {
        login();
        OrderDetailsActivity d = details(2, "申请退款");
        ShouHouTypeActivity type = open(d, findText(d.order_detail_list, "申请退款"), ShouHouTypeActivity.class);
        // An unshipped item offers only the refund, not the return of goods.
        assertEquals(View.GONE, type.tuihuo_rl.getVisibility());
        ShouHouTuiKuanActivity r = open(type, type.shouhuo_rl, ShouHouTuiKuanActivity.class);
        waitFor(() -> "￥29.90".equals(r.tvPrice.getText().toString()));
        r.reasonEdit.setText("拍错了规格");
        byte[] png = pickPicture(r);
        r.tijiao.performClick();
        waitFor(r::isFinishing);
        JsonObject refund = refundOf(2);
        assertEquals("4.2", str(refund, "order_goods_status"));
        assertEquals(1, num(refund, "type"));
        assertEquals("29.90", str(refund, "refund_amount"));
        assertEquals("拍错了规格", str(refund, "reason"));
        // The stored multiple_file is the uploaded picture, byte for byte.
        assertArrayEquals(png, uploaded(str(refund, "multiple_file")));
        // Reopening the details shows the item as awaiting the merchant.
        details(2, "待商家处理");
    }

    @Test
    public void aReturnNeedsAPhotoAReasonAndAtMostTheItemsShare() throws Exception {
        login();
        OrderDetailsActivity d = details(3, "申请售后");
        TuiKuanTypeActivity type = open(d, findText(d.order_detail_list, "申请售后"), TuiKuanTypeActivity.class);
        GoodsTuiKuanActivity g = open(type, type.tuihuo_rl, GoodsTuiKuanActivity.class);
        waitFor(() -> "￥39.90".equals(g.tvPrice.getText().toString()));
        // With nothing filled in, the photo is asked for first; the reason is checked only after a
        // photo is added.
        g.tijiao.performClick();
        assertEquals("不能为空", lastToast());
        pickPicture(g);
        g.tijiao.performClick();
        waitFor(() -> "请输入退款原因".equals(lastToast()));
        // Neither refused attempt created a refund record.
        assertNull(refundOf(3));

        // The server takes no more than the item's share of what was paid, freight excluded
        String[] msg = new String[1];
        TuiKuanGoodsPost over = new TuiKuanGoodsPost(new AsyCallBack<BaseBean<TuiKuanGoodsBean>>() {
            @Override
            public void onSuccess(String toast, int t, BaseBean<TuiKuanGoodsBean> bean) {
                msg[0] = bean.getMsg();
            }
        });
        over.order_goods_id = 3;
        // The chained assignment sets both type and is_get_goods to 2.
        over.type = over.is_get_goods = 2;
        // One cent over the item's 39.90 share.
        over.refund_amount = "39.91";
        over.reason = "破损";
        over.execute(false);
        waitFor(() -> msg[0] != null);
        // The refusal names the item's limit.
        assertEquals("退款金额不能超过￥39.90", msg[0]);
        assertNull(refundOf(3));

        g.reasonEdit.setText("瓶身破损漏液");
        g.tijiao.performClick();
        waitFor(g::isFinishing);
        // With the reason filled in, the return is stored with the full 39.90 shown as the price.
        assertEquals("5.1", str(refundOf(3), "order_goods_status"));
        assertEquals(2, num(refundOf(3), "type"));
        assertEquals("39.90", str(refundOf(3), "refund_amount"));
    }
}
