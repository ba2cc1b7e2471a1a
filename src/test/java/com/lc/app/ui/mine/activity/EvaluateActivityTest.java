/*
 * Evaluates an item of a received order. It marks order 3 as received and opens its details, which
 * offer "去评价". It then checks the evaluation form's rules, fills stars, text and a photo, and taps
 * submit twice. The server must keep exactly one evaluation with those values and mark the order
 * evaluated.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Evaluating a received item with stars, text and a photo. */
public class EvaluateActivityTest extends OrderTest {

    @Test
    public void evaluatesAReceivedItem() throws Exception {
        login();
        // Order 3 has been received
        order(3).addProperty("status", 3);
        order(3).addProperty("is_confirm", 1);
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("order_attach_id", 3)).setup().get();
        waitFor(() -> findText(d.order_detail_list, "去评价") != null);
        // The bottom button evaluates the first goods
        assertEquals(3, started(d, d.viewLogistics, EvaluateActivity.class).getIntExtra("order_goods_id", 0));
        EvaluateActivity e = open(d, findText(d.order_detail_list, "去评价"), EvaluateActivity.class);
        waitFor(() -> "植物洗衣液".equals(e.evalTitle.getText().toString()));

        // Text and a photo are needed
        e.evalBtn.performClick();
        assertEquals("请输入评价内容", lastToast());
        e.evaluateEdit.setText("洗得干净，味道好闻");
        e.evalBtn.performClick();
        // With text entered, the next failed check is the missing photo.
        assertEquals("不能为空", lastToast());

        e.evalStar1.setRating(4);
        e.evalStar3.setRating(3);
        byte[] png = pickPicture(e);
        // The picker's reply is delivered by hand as a successful result from
        // PictureSelectorActivity.
        shadowOf(e).receiveResult(new Intent(e, PictureSelectorActivity.class), Activity.RESULT_OK, pictureResult());
        // The count before submitting lets the test check that exactly one evaluation is added.
        int before = server.state().table("evaluations").size();
        // A second tap while the photos upload starts nothing more
        e.evalBtn.performClick();
        // The second tap, made while the first is uploading, must not start a second evaluation.
        e.evalBtn.performClick();
        waitFor(e::isFinishing);
        // A successful evaluation opens the success screen and closes this one.
        assertEquals(SuccessEvaluationActivity.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
        JsonArray all = server.state().table("evaluations");
        assertEquals(before + 1, all.size());
        JsonObject mine = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(3, num(mine, "order_goods_id"));
        assertEquals("洗得干净，味道好闻", str(mine, "content"));
        assertEquals(4, num(mine, "description_star_num"));
        assertEquals(3, num(mine, "server_star_num"));
        assertArrayEquals(png, uploaded(mine.getAsJsonArray("multiple_file").get(0).getAsString()));
        // Two files are stored, and the first holds the picked picture's bytes.
        assertEquals(2, mine.getAsJsonArray("multiple_file").size());
        // Evaluation moves order 3 from status 3 to status 5.
        assertEquals(5, num(order(3), "status"));
    }
}
