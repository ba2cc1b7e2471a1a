/*
 * Drives a store screen reached from a recommended item's detail page and checks its four tabs
 * against the test server's data. open() builds the detail activity for item 2, taps its store
 * entry and builds the store activity from the intent that click queued, so each test calls it
 * first and then uses the shared store field. page() switches the ViewPager and waits until that
 * tab's fragment has a view whose list shows rows, because the data arrives asynchronously. The
 * tests then read row titles and trigger sorting, category filtering and opening an article.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A store's home, goods (sorted, by store category), new arrivals and articles. */
@Config(qualifiers = "h2000dp")
public class DianPuActivityTest extends ServerTest {

    private DianPuActivity store;

    private void open() throws Exception {
        TuiJianDetailsActivity detail = Robolectric.buildActivity(TuiJianDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        // Waits for both the visible store entry and a filled shop name, so the click happens only
        // after the detail reply has been applied.
        waitFor(() -> detail.findViewById(R.id.jindian).isShown() && ((TextView) detail.findViewById(R.id.tv_shop)).length() > 0);
        detail.findViewById(R.id.jindian).performClick();
        // getNextStartedActivity also takes the intent off the queue, so a later check on the
        // detail activity would not see it again.
        store = Robolectric.buildActivity(DianPuActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> store.title.length() > 0);
    }

    /** The view of the store tab at this page, once the first rows of its list have arrived. */
    private View page(int index, int listId) throws Exception {
        store.dp_vp.setCurrentItem(index);
        waitFor(() -> store.dp_vp.getCurrentItem() == index);
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) store.dp_vp.getAdapter()).getItem(index);
        // Waiting on the fragment's view and on its list having children covers both the fragment
        // being attached and the server reply being bound.
        waitFor(() -> f.getView() != null && ((RecyclerView) f.getView().findViewById(listId)).getChildCount() > 0);
        return f.getView();
    }

    @Test
    public void showsTheStoreAndItsGoodsSortedAndByCategory() throws Exception {
        open();
        assertEquals("林记鲜果铺", store.title.getText().toString());
        assertEquals("平台自营", store.types.getText().toString());
        RecyclerView recommended = page(0, R.id.dp_home_list).findViewById(R.id.dp_home_list);
        assertNotNull(findText(recommended, "鲜果组合套餐"));
        // The home tab's recommended list holds the combo but not the spinach, so it shows only
        // part of the store's goods.
        assertNull(findText(recommended, "有机菠菜"));

        View tab = page(1, R.id.dp_good_list);
        RecyclerView goods = tab.findViewById(R.id.dp_good_list);
        // This is the order before any sort button is pressed.
        assertEquals(Arrays.asList("红富士苹果", "海南香蕉", "有机菠菜", "鲜果组合套餐"), rows(goods, R.id.dp_good_title));
        // Pulling up first means the sort that follows must replace the rows already loaded; the
        // assertion below still expects exactly four.
        pullUp(tab.findViewById(R.id.refresh));
        tab.findViewById(R.id.rb3).performClick();
        // The wait is keyed on the first row changing because the sorted reply arrives
        // asynchronously.
        waitFor(() -> rows(goods, R.id.dp_good_title).get(0).equals("有机菠菜"));
        assertEquals(Arrays.asList("有机菠菜", "海南香蕉", "红富士苹果", "鲜果组合套餐"), rows(goods, R.id.dp_good_title));

        tab.findViewById(R.id.rb5).performClick();
        // The category picker is a PopupWindow, so it is found through the application shadow's
        // latest popup rather than in the activity's views.
        View categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = categories.findViewById(R.id.store_list);
        waitFor(() -> findText(list, "新鲜蔬菜") != null);
        assertNotNull(findText(list, "时令水果"));
        list.findContainingItemView(findText(list, "新鲜蔬菜")).performClick();
        // Choosing one category narrows the goods list to the single item in it.
        waitFor(() -> goods.getChildCount() == 1);
        assertEquals(Arrays.asList("有机菠菜"), rows(goods, R.id.dp_good_title));
    }

    @Test
    public void showsNewArrivalsByDayAndOpensAnArticle() throws Exception {
        open();
        RecyclerView days = page(2, R.id.dp_newest_list).findViewById(R.id.dp_newest_list);
        // New arrivals show one row per day, newest day first.
        assertEquals(Arrays.asList("2024-04-28", "2024-04-25", "2024-04-20", "2024-04-01"), rows(days, R.id.newest_time));
        // The third day row lists the banana item inside it.
        assertNotNull(findText(days.getChildAt(2), "海南香蕉"));

        RecyclerView articles = page(3, R.id.dp_dynamic_list).findViewById(R.id.dp_dynamic_list);
        assertEquals(Arrays.asList("海南香蕉本周到货", "五一水果套餐上新"), rows(articles, R.id.dynamic_title));
        articles.getChildAt(0).performClick();
        Intent web = shadowOf(store).getNextStartedActivity();
        // The expected URL is read from the server's store_articles row for article 1, so the test
        // follows the seeded data rather than a fixed string.
        String url = server.state().find("store_articles", "article_id", 1).get("web_url").getAsString();
        assertEquals(url, web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertNotNull(findText(page.getWindow().getDecorView(), "店铺详情"));
        // The web screen loads exactly the URL passed in the intent's url extra.
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
