/*
 * Opens the reviews screen the way goods 1's detail page does, by building it from the Intent that
 * a tap on evaluetag_rl started, and then checks which reviews each tag lists. open waits first
 * for the detail's review count and then for the five tags, so the tag taps and list checks that
 * follow see loaded data.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A goods' reviews by tag, opened from its detail page. */
@Config(qualifiers = "h2000dp")
public class GoodEvaluateActivityTest extends ServerTest {

    private GoodEvaluateActivity open() throws Exception {
        TuiJianDetailsActivity detail = Robolectric.buildActivity(TuiJianDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> detail.pingjia_num.getText().toString().startsWith("评价 ("));
        detail.evaluetag_rl.performClick();
        GoodEvaluateActivity a = Robolectric.buildActivity(GoodEvaluateActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // All five tag chips must be present before any is tapped; tap finds a chip by its full
        // text, count included.
        waitFor(() -> a.evaluate_tag.getChildCount() == 5);
        return a;
    }

    private void tap(GoodEvaluateActivity a, String tag) {
        a.evaluate_tag.findContainingItemView(findText(a.evaluate_tag, tag)).performClick();
    }

    @Test
    public void listsReviewsNewestFirstAndByTag() throws Exception {
        GoodEvaluateActivity a = open();
        waitFor(() -> a.evaluate_list.getChildCount() == 3);
        assertEquals(Arrays.asList("物流太慢了", "个头有点小，味道还行", "苹果很甜，很新鲜"), rows(a.evaluate_list, R.id.title_tv));
        tap(a, "差评 (1)");
        waitFor(() -> a.evaluate_list.getChildCount() == 1);
        assertEquals(Arrays.asList("物流太慢了"), rows(a.evaluate_list, R.id.title_tv));
        tap(a, "有图 (1)");
        waitFor(() -> rows(a.evaluate_list, R.id.title_tv).equals(Arrays.asList("苹果很甜，很新鲜")));
        // The last tag tapped is sent as type 4 in the list request.
        assertEquals("4", server.lastRequest.str("type"));
    }

    /** Pages after the first ten are appended; a tag tapped then starts again at its first page. */
    @Test
    public void pullsUpForReviewsPastTheFirstTen() throws Exception {
        JsonArray reviews = server.state().table("evaluations");
        for (int i = 0; i < 9; i++) {
            // Nine copies of the second review, each with a new id and create time, make twelve:
            // ten on the first page and two after pulling up.
            JsonObject r = reviews.get(1).getAsJsonObject().deepCopy();
            r.addProperty("evaluate_id", 100 + i);
            r.addProperty("create_time", "2024-03-0" + (i + 1) + " 08:00:00");
            reviews.add(r);
        }
        GoodEvaluateActivity a = open();
        waitFor(() -> a.evaluate_list.getAdapter().getItemCount() == 10);
        pullUp(a.refresh);
        assertEquals(12, a.evaluate_list.getAdapter().getItemCount());
        tap(a, "差评 (1)");
        // The tag's list restarts at page 1 and replaces all twelve rows with its single review.
        waitFor(() -> a.evaluate_list.getAdapter().getItemCount() == 1);
    }
}
