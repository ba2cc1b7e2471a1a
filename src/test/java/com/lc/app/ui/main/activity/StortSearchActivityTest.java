/*
 * Searches inside store 2 through StortSearchActivity, opened from DianPuActivity's search box
 * with store_id and hasKey extras. Without a word it lists the store's two goods; a word narrows
 * them, an unmatched word empties the list while the request still carries the store id, and clear
 * restores both. Pressing rb1 and then tehuiRb leaves one item.
 */
package com.lc.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.lc.app.R;
import com.lc.app.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Search within a store, opened from the store's search box. */
@Config(qualifiers = "h2000dp")
public class StortSearchActivityTest extends ServerTest {

    @Test
    public void findsTheStoresGoodsByWordAndType() throws Exception {
        DianPuActivity store = Robolectric.buildActivity(DianPuActivity.class, new Intent().putExtra("store_id", 2)).setup().get();
        store.search_et.performClick();
        Intent open = shadowOf(store).getNextStartedActivity();
        assertEquals(2, open.getIntExtra("store_id", 0));
        // hasKey is set to true on the intent the store's search box starts.
        assertTrue(open.getBooleanExtra("hasKey", false));

        StortSearchActivity a = Robolectric.buildActivity(StortSearchActivity.class, open).setup().get();
        waitFor(() -> a.recyclerView.getChildCount() == 2);
        assertEquals(Arrays.asList("植物洗衣液", "原木抽纸"), rows(a.recyclerView, R.id.dp_good_title));
        // Pulling up before the new search means its results must replace the loaded rows; exactly
        // one row remains.
        pullUp(a.refresh);
        a.searchEt.setText("抽纸");
        a.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.recyclerView.getChildCount() == 1);
        assertEquals(Arrays.asList("原木抽纸"), rows(a.recyclerView, R.id.dp_good_title));

        a.searchEt.setText("苹果");
        a.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.recyclerView.getChildCount() == 0);
        // The store id goes to the server as the string "2" although the intent carries it as an
        // int.
        assertEquals("2", server.lastRequest.str("store_id"));

        a.clear.performClick();
        // clear drops the word and reloads both goods.
        waitFor(() -> a.recyclerView.getChildCount() == 2);
        a.rb1.performClick();
        a.tehuiRb.performClick();
        waitFor(() -> a.recyclerView.getChildCount() == 1);
        assertEquals(Arrays.asList("植物洗衣液"), rows(a.recyclerView, R.id.dp_good_title));
    }
}
