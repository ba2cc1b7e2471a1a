/*
 * Searches from the home page through SearchHomeActivity to the results screen
 * SearchHome2Activity. The first test checks that every hot word from the server's hot_search
 * table is shown, that tapping one stores it as the only history entry and passes it as
 * "search_tv", and that a fresh search replaces earlier results. The second builds the results
 * screen with an empty word to check the price sort in both directions, the store results tab and
 * an empty result. The h2000dp height lets RecyclerView lay out every result row, so child counts
 * cover whole lists.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonElement;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Search goods and stores from the home page's search box. */
@Config(qualifiers = "h2000dp")
public class SearchHomeActivityTest extends ServerTest {

    @Test
    public void searchesAHotWordAndKeepsItInTheHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_search).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchHomeActivity.class.getName(), open.getComponent().getClassName());

        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class, open).setup().get();
        waitFor(() -> findText(search.searchRecommend, "香蕉") != null);
        // Every word in the server's hot_search table must appear among the shown words.
        for (JsonElement word : server.state().table("hot_search")) {
            assertNotNull(findText(search.searchRecommend, word.getAsString()));
        }
        search.searchRecommend.findContainingItemView(findText(search.searchRecommend, "香蕉")).performClick();
        // The tapped word is the only entry in the saved search history.
        assertEquals(Arrays.asList("香蕉"), MyApplication.BasePreferences.getsetSearchLists());
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("香蕉", results.getStringExtra("search_tv"));

        SearchHome2Activity found = Robolectric.buildActivity(SearchHome2Activity.class, results).setup().get();
        waitFor(() -> found.recyclerView.getChildCount() > 0);
        assertEquals(Arrays.asList("海南香蕉"), rows(found.recyclerView, R.id.item_good_title));
        // The server received the tapped word as the keywords parameter.
        assertEquals("香蕉", server.lastRequest.str("keywords"));

        // a new search after pulling up shows its own results alone
        pullUp(found.refreshLayout);
        found.search_et.setText("苹果");
        // Calling onEditorAction with IME_ACTION_SEARCH behaves as pressing the keyboard's search
        // key.
        found.search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> findText(found.recyclerView, "红富士苹果") != null);
        // Only the apple row is left, so the earlier banana results were replaced rather than
        // appended to.
        assertEquals(Arrays.asList("红富士苹果"), rows(found.recyclerView, R.id.item_good_title));
    }

    @Test
    public void sortsByPriceFindsStoresAndShowsAnEmptyResult() throws Exception {
        SearchHome2Activity a = Robolectric.buildActivity(SearchHome2Activity.class,
                new Intent().putExtra("search_tv", "")).setup().get();
        // An empty word returns all six goods.
        waitFor(() -> a.recyclerView.getChildCount() == 6);
        a.rb_jiage.performClick();
        // The first tap sorts by price from low to high.
        waitFor(() -> rows(a.recyclerView, R.id.item_good_title).get(0).equals("有机菠菜"));
        assertEquals(Arrays.asList("有机菠菜", "原木抽纸", "海南香蕉", "红富士苹果", "植物洗衣液", "鲜果组合套餐"),
                rows(a.recyclerView, R.id.item_good_title));
        a.rb_jiage.performClick();
        // A second tap reverses the order, so the last item of the rising order comes first.
        waitFor(() -> rows(a.recyclerView, R.id.item_good_title).get(0).equals("鲜果组合套餐"));

        a.cmRb2.performClick();
        // cmRb2 switches to store results, which use the second list and the same title view id.
        waitFor(() -> a.recyclerViews.getChildCount() == 2);
        assertEquals(Arrays.asList("林记鲜果铺", "好家日用"), rows(a.recyclerViews, R.id.item_good_title));
        a.search_et.setText("榴莲");
        a.search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word matching no store shows the "暂无数据" placeholder in the store list.
        waitFor(() -> findText(a.recyclerViews, "暂无数据") != null);
        a.cmRb1.performClick();
        // Switching back to the goods tab keeps the unmatched word, so the goods list is empty
        // too.
        waitFor(() -> a.recyclerView.getChildCount() == 0);
    }
}
