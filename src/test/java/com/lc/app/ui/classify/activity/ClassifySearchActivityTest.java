/*
 * Opens the category search screen with a key and a category id, and waits for its list to fill
 * from the stub server. The tests then check the row order after clicks on rb_xiaoliang, paging
 * through refreshLayout, and an empty result from the search field. Paging relies on loadedMore
 * advancing the main looper so the footer is back at rest before the next load starts.
 */
package com.lc.app.ui.classify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.app.ServerTest;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Sorting, paging to the last page and an empty search within a category. */
@Config(qualifiers = "h2000dp")
public class ClassifySearchActivityTest extends ServerTest {

    private ClassifySearchActivity open(String id) throws Exception {
        ClassifySearchActivity a = Robolectric.buildActivity(ClassifySearchActivity.class,
                new Intent().putExtra("hasKey", true).putExtra("key", "新鲜水果").putExtra("id", id)).setup().get();
        // setup only starts the request, and the list has no children until the reply is bound, so
        // callers can read rows as soon as open returns.
        waitFor(() -> a.recyclerView.getChildCount() > 0);
        return a;
    }

    /** Lets the footer's animation run; true once it is back at rest. */
    private static boolean loadedMore(ClassifySearchActivity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a.refreshLayout.getState() == RefreshState.None;
    }

    @Test
    public void sortsBySales() throws Exception {
        ClassifySearchActivity a = open("1");
        a.rb_xiaoliang.performClick();
        waitFor(() -> findText(a.recyclerView.getChildAt(0), "鲜果组合套餐") != null);
        assertNotNull(findText(a.recyclerView.getChildAt(3), "海南香蕉"));
        // A second click on the same button reverses the order, moving the former first row down
        // to row 3.
        a.rb_xiaoliang.performClick();
        waitFor(() -> findText(a.recyclerView.getChildAt(0), "海南香蕉") != null);
        assertNotNull(findText(a.recyclerView.getChildAt(3), "鲜果组合套餐"));
    }

    @Test
    public void pagesToTheLastPageAndFindsNothingForAnUnknownWord() throws Exception {
        JsonArray goods = server.state().table("goods");
        // Nine copies of the first goods with new ids bring category 11 to 12 rows: 10 on page 1
        // and the remaining 2 on page 2.
        for (int i = 0; i < 9; i++) {
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("goods_id", 100 + i);
            g.addProperty("goods_name", "苹果" + i);
            goods.add(g);
        }
        ClassifySearchActivity a = open("11");
        assertEquals(10, a.recyclerView.getAdapter().getItemCount());
        a.refreshLayout.autoLoadMore();
        // The wait needs both the page-2 request and a footer at rest; checking only the request
        // could read the item count before the new rows are appended.
        waitFor(() -> "2".equals(server.lastRequest.str("page")) && loadedMore(a));
        assertEquals(12, a.recyclerView.getAdapter().getItemCount());
        a.refreshLayout.autoLoadMore();
        waitFor(() -> "3".equals(server.lastRequest.str("page")) && loadedMore(a));
        // After the page-3 request adds no rows, autoLoadMore refuses to start another load.
        assertFalse(a.refreshLayout.autoLoadMore());
        assertEquals(12, a.recyclerView.getAdapter().getItemCount());

        a.search_et.setText("榴莲");
        a.search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 0);
    }
}
