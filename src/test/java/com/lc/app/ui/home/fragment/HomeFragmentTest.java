/*
 * Opens MainActivity on the stub server and checks that HomeFragment renders the server's "home"
 * object and tables: nav titles, coupons, flash sale, discount, group-buy and recommended goods,
 * and the pop-up dialog. openHome keeps the activity in the main field so tests can read the
 * intents it started. The second test edits the server state before the screen opens, to empty one
 * section and to point the promotion banner at a store.
 */
package com.lc.app.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.dialog.home.HomeDialog;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.activity.ZheKoDetailsActivity;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home tab shows the server's home page and leads to goods and stores. */
public class HomeFragmentTest extends ServerTest {

    /**
     * Set by openHome; each test calls openHome before reading it.
     */
    private MainActivity main;

    private HomeFragment openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment shown = fragment(main, HomeFragment.class);
        // The coupon and recommendation lists are waited for; the other sections are read without
        // further waiting.
        waitFor(() -> findText(shown.lingquan_list, "平台无门槛券") != null && findText(shown.tuijian_list, "红富士苹果") != null);
        return shown;
    }

    @Test
    public void showsTheHomePageOfTheServer() throws Exception {
        login();
        HomeFragment home = openHome();
        JsonObject data = server.state().object("home");
        for (JsonElement nav : data.getAsJsonArray("nav")) {
            assertNotNull(findText(home.transform_v, nav.getAsJsonObject().get("title").getAsString()));
        }
        // Coupon 2 is already the user's: it offers "去使用" instead of "立即领取".
        assertNotNull(findText(home.lingquan_list, "满99减10"));
        assertNotNull(findText(home.lingquan_list, "去使用"));
        assertNull(findText(home.lingquan_list, "林记鲜果满50减5"));
        for (int i = 0; i < home.lingquan_list.getChildCount(); i++) {
            // Each coupon row's quan_msg text must reach at least 3 as contrast measures it.
            assertTrue(contrast(home.lingquan_list.getChildAt(i).findViewById(R.id.quan_msg)) >= 3);
        }
        assertEquals("今日全天", home.tv.getText().toString());
        assertNotNull(findText(home.miaosha_list, "植物洗衣液"));
        assertNotNull(findText(home.zhekou_list, "有机菠菜"));
        // The discount session on now offers 马上抢, which opens the goods.
        View grab = findText(rowOf(findText(home.zhekou_list, "有机菠菜")), "马上抢");
        // started taps the button and returns the intent it launched; "3" is the discount goods'
        // id.
        assertEquals("3", started(main, grab, ZheKoDetailsActivity.class).getStringExtra("id"));
        assertNotNull(findText(home.pintuan_list, "原木抽纸"));
        for (JsonElement g : server.state().table("goods")) {
            String name = g.getAsJsonObject().get("goods_name").getAsString();
            boolean recommended = g.getAsJsonObject().get("is_recommend").getAsInt() == 1;
            // Each goods must be listed exactly when is_recommend is 1, so extra rows fail too;
            // the goods name is the failure message.
            assertEquals(name, recommended, findText(home.tuijian_list, name) != null);
        }

        // The one-off pop-up leads to the goods it names.
        HomeDialog dialog = (HomeDialog) ShadowDialog.getLatestDialog();
        // Tapping the pop-up's image starts TuiJianDetailsActivity for goods "1".
        dialog.findViewById(R.id.shop_img).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuiJianDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void hidesEmptySectionsAndOpensTheStoreOfThePromotion() throws Exception {
        JsonObject promo = server.state().object("home").getAsJsonObject("pinnatehui");
        // With promotion type 2, content "2" makes the banner open store 2.
        promo.addProperty("type", 2);
        promo.addProperty("content", "2");
        JsonArray groups = server.state().table("group_goods");
        while (groups.size() > 0) groups.remove(0);
        HomeFragment home = openHome();
        assertEquals(View.GONE, home.pintuan_rl.getVisibility());
        assertEquals(View.VISIBLE, home.zhekou_rl.getVisibility());

        home.ivZbbanner.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DianPuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("store_id", 0));
    }
}
