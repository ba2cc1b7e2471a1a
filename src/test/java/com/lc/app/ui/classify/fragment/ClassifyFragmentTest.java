/*
 * Walks from the main screen's category tab into a category's goods, checking each list against
 * the stub server's tables rather than against fixed text. The left list holds the top-level
 * categories and the right list the children of the selected one. A tap on a child starts
 * ClassifySearchActivity with its id, and that same Intent is then used to build the search
 * screen, whose goods titles are compared with the goods table.
 */
package com.lc.app.ui.classify.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.classify.activity.ClassifySearchActivity;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The categories tab, a sub-category and its goods. */
@Config(qualifiers = "h2000dp")
public class ClassifyFragmentTest extends ServerTest {

    @Test
    public void opensASubCategoryAndListsItsGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, "分类");
        waitFor(() -> fragment(main, ClassifyFragment.class) != null);
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        waitFor(() -> findText(classify.classify_right, "新鲜水果") != null);
        // Every category with parent_id 0 must appear on the left, however many the seed holds.
        for (JsonObject c : server.state().where("categories", "parent_id", 0)) {
            assertNotNull(findText(classify.classify_left, c.get("title").getAsString()));
        }
        assertNotNull(findText(classify.classify_right, "时令蔬菜"));
        classify.classify_right.findContainingItemView(findText(classify.classify_right, "新鲜水果")).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("11", open.getStringExtra("id"));

        classify.classify_left.findContainingItemView(findText(classify.classify_left, "日用百货")).performClick();
        waitFor(() -> findText(classify.classify_right, "纸品湿巾") != null);
        // Selecting another parent replaces the right list rather than adding to it.
        assertNull(findText(classify.classify_right, "新鲜水果"));

        ClassifySearchActivity goods = Robolectric.buildActivity(ClassifySearchActivity.class, open).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        List<String> expected = new ArrayList<>();
        for (JsonObject g : server.state().where("goods", "goods_classify_id", 11)) expected.add(g.get("goods_name").getAsString());
        // The expected list follows the table's order for goods_classify_id 11, so the screen must
        // keep the server's order as well as the same titles.
        assertEquals(expected, rows(list, R.id.item_good_title));
    }
}
