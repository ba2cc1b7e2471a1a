/*
 * Tests the cart tab against cart rows written straight into the test server's carts table before
 * the tab opens, so each test starts from exactly the lines it lists. Helpers find a line by the
 * goods name it shows and tap views inside it. number and the other checks read the server's
 * tables to confirm each action reached the server. Check out follows the confirm screen to the
 * pay screen.
 */
package com.lc.app.ui.shopcart.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.shopcart.activity.PayNowActivity;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The cart tab — lines by store, select and total, +/−, spec, delete, check out. */
@Config(qualifiers = "w360dp-h1400dp")
public class ShopcartTest extends ServerTest {

    /**
     * Set by openCart, so every test must call it before using the helpers.
     */
    private MainActivity main;
    /**
     * The cart fragment's root view; all lookups and taps go through it.
     */
    private View cart;

    /** A cart line of the seed user. */
    private void line(int cartId, int goodsId, int productsId, String attr, int number) {
        // Gson's JsonParser accepts the single quotes and unquoted keys. %4$s reuses attr, so
        // goods_attr and attr hold the same text. member_id 1 ties the line to the seed user.
        server.state().table("carts").add(JsonParser.parseString(String.format("{cart_id:%d,member_id:1,goods_id:%d,"
                + "products_id:%d,goods_attr:'%s',attr:'%4$s',number:%d}", cartId, goodsId, productsId, attr, number)));
    }

    /** Logs in, opens the cart tab and waits for the goods `shown`. */
    private void openCart(String shown) throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, "购物车");
        // The cart fragment exists only after the tab is chosen, so it is awaited before getView.
        waitFor(() -> fragment(main, ShopcartFragment.class) != null);
        cart = fragment(main, ShopcartFragment.class).getView();
        // Lines arrive from the server, so the view is ready only once the named goods show.
        waitFor(() -> findText(cart, shown) != null);
    }

    /** The line showing `goods`. */
    private View row(String goods) {
        // Finds the row that holds the shown goods name; it throws or misses if that name is not
        // on screen.
        return rowOf(findText(cart, goods));
    }

    private void tap(String goods, int id) {
        row(goods).findViewById(id).performClick();
    }

    private String count(String goods) {
        return text(row(goods), R.id.gg_count);
    }

    private int number(int cartId) {
        // Read from the server's row, so it tells what the app sent, not what the row shows.
        return State.num(server.state().find("carts", "cart_id", cartId), "number");
    }

    /** In manage mode, taps 删除 and 确定 in the question. */
    private void deleteChecked() throws Exception {
        // In manage mode the checkout button deletes instead.
        cart.findViewById(R.id.shopcart_go).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除选中的商品吗？", ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
        question.findViewById(R.id.tv_ok).performClick();
        // The toast comes after the server has answered, so the lines are gone once it shows.
        waitFor(() -> "删除成功".equals(lastToast()));
    }

    @Test
    public void showsTheLinesByStoreAndTotalsTheCheckedOnes() throws Exception {
        line(1, 1, 101, "5斤装", 2);
        line(2, 4, 401, "薰衣草,2kg", 1);
        line(3, 2, 0, "", 3);
        openCart("红富士苹果");
        assertNotNull(findText(cart, "林记鲜果铺"));
        assertNotNull(findText(cart, "好家日用"));
        assertNotNull(findText(cart, "薰衣草,2kg"));
        tap("红富士苹果", R.id.item_item_cb);
        // One checked line: 2 × 29.90 = 59.80.
        assertEquals("59.80", text(cart, R.id.shopcart_heji_price));
        assertEquals("去结算(1)", text(cart, R.id.shopcart_go));
        // The first tap on 全选 checks every line, and the second clears them all.
        cart.findViewById(R.id.shopcart_all).performClick();
        assertEquals("159.40", text(cart, R.id.shopcart_heji_price));  // 59.80 + 39.90 + 59.70
        assertEquals("去结算(3)", text(cart, R.id.shopcart_go));
        cart.findViewById(R.id.shopcart_all).performClick();
        assertEquals("0.00", text(cart, R.id.shopcart_heji_price));
        cart.findViewById(R.id.shopcart_go).performClick();
        // Checkout with nothing checked stops at a toast.
        assertEquals("请选择商品", lastToast());
    }

    @Test
    public void changesTheQuantityButNeverBelowOne() throws Exception {
        line(1, 1, 101, "5斤装", 1);
        line(3, 2, 0, "", 3);
        openCart("海南香蕉");
        tap("海南香蕉", R.id.item_item_cb);
        // 3 × 19.90 = 59.70.
        assertEquals("59.70", text(cart, R.id.shopcart_heji_price));
        // The new quantity is sent to the server and the lines reload from it.
        tap("海南香蕉", R.id.item_item_add);
        waitFor(() -> "4".equals(count("海南香蕉")));
        assertEquals(4, number(3));
        // the reloaded lines come unchecked, and so does the total
        assertEquals("去结算(0)", text(cart, R.id.shopcart_go));
        assertEquals("0.00", text(cart, R.id.shopcart_heji_price));
        // The banana line must be ticked again only for the total, not for − to work.
        tap("海南香蕉", R.id.item_item_sub);
        waitFor(() -> "3".equals(count("海南香蕉")));
        assertEquals(3, number(3));
        // The apple line stands at 1, so − is refused before any server call.
        tap("红富士苹果", R.id.item_item_sub);
        assertEquals("数量最小为1", lastToast());
        // The server's row keeps its 1.
        assertEquals(1, number(1));
    }

    @Test
    public void changesTheSpecOfALine() throws Exception {
        line(2, 4, 401, "薰衣草,2kg", 1);
        openCart("植物洗衣液");
        // Opens the spec dialog, whose options load from the server.
        tap("植物洗衣液", R.id.item_item_gg);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "柠檬") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) findText(dialog, "柠檬").getParent()).performClick();
        dialog.findViewById(R.id.gg_buynow).performClick();
        // The line shows each spec as name:value, with the new scent and the unchanged size.
        waitFor(() -> findText(cart, "香型:柠檬    容量:2kg") != null);
        // Lemon with 2kg is product 403, in place of 401.
        assertEquals(403, State.num(server.state().find("carts", "cart_id", 2), "products_id"));
    }

    @Test
    public void deletesTheCheckedLines() throws Exception {
        line(1, 1, 101, "5斤装", 2);
        line(3, 2, 0, "", 3);
        openCart("海南香蕉");
        // Into manage mode first, then the line is ticked
        cart.findViewById(R.id.titlebar_menu).performClick();
        tap("海南香蕉", R.id.item_item_cb);
        deleteChecked();
        // The line leaves the view only after the reload.
        waitFor(() -> findText(cart, "海南香蕉") == null);
        assertNotNull(findText(cart, "红富士苹果"));
        // Only the unticked apple line stays on the server.
        assertEquals(1, server.state().table("carts").size());
    }

    @Test
    public void deletingTheLastLineShowsRecommendations() throws Exception {
        line(3, 2, 0, "", 3);
        openCart("海南香蕉");
        // Here every line is checked before manage mode is entered.
        cart.findViewById(R.id.shopcart_all).performClick();
        cart.findViewById(R.id.titlebar_menu).performClick();
        deleteChecked();
        // An empty cart shows the empty state and the recommendations list.
        waitFor(() -> cart.findViewById(R.id.shopcart_none_refresh).isShown());
        waitFor(() -> findText(cart.findViewById(R.id.shopcart_tuijian), "红富士苹果") != null);
        // The carts table is empty on the server too.
        assertEquals(0, server.state().table("carts").size());
    }

    @Test
    public void checksOutTheCheckedLinesIntoOneOrderPerStore() throws Exception {
        line(1, 1, 101, "5斤装", 2);
        line(2, 4, 401, "薰衣草,2kg", 1);
        line(3, 2, 0, "", 3);
        openCart("红富士苹果");
        tap("红富士苹果", R.id.item_item_cb);
        tap("植物洗衣液", R.id.item_item_cb);
        cart.findViewById(R.id.shopcart_go).performClick();
        Activity confirm = nextScreen(main);
        // 59.80 apples + 39.90 detergent + 6.00 freight = 105.70.
        waitFor(() -> "105.70".equals(text(confirm, R.id.heji)));
        confirm.findViewById(R.id.shopcar_pay).performClick();
        PayNowActivity pay = nextScreen(confirm);
        assertEquals("105.70", text(pay, R.id.pay_jine));

        JsonArray subtotals = new JsonArray();
        for (JsonElement o : server.state().table("orders")) {
            // The orders made by this checkout share the order_number the pay screen was opened
            // with, one per store.
            if (pay.getIntent().getStringExtra("order_number").equals(State.str(o.getAsJsonObject(), "order_number"))) {
                subtotals.add(State.str(o.getAsJsonObject(), "subtotal_price"));
            }
        }
        assertEquals("[\"59.80\",\"45.90\"]", subtotals.toString());  // store 2 adds 6.00 freight
        // Both checked lines leave the cart; the unchecked banana line stays with its 3.
        assertEquals(1, server.state().table("carts").size());
        assertEquals(3, number(3));
    }

    @Test
    public void theStoreReductionPickedAmongTwoIsOrdered() throws Exception {
        // A second reduction for store 1, so the offer dialog has two to choose from.
        server.state().table("reductions").add(JsonParser.parseString("{id:4,store_id:1,title:'林记鲜果满50减3',"
                + "full_price:'50.00',actual_price:'3.00',create_time:'2024-05-01 00:00:00'}"));
        line(1, 1, 101, "5斤装", 2);
        openCart("红富士苹果");
        tap("红富士苹果", R.id.item_item_cb);
        cart.findViewById(R.id.shopcart_go).performClick();
        Activity confirm = nextScreen(main);
        waitFor(() -> "59.80".equals(text(confirm, R.id.heji)));
        settle();  // the screen loads its order three times
        // Opens the store reduction dialog, filled from the server.
        confirm.findViewById(R.id.manjian).performClick();
        View offers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> findText(offers, "去使用") != null);
        findText(offers, "去使用").performClick();  // 林记鲜果满59减6, the first
        // 59.80 − 6.00 = 53.8; this screen drops the trailing zero, and the pay screen shows
        // 53.80.
        waitFor(() -> "53.8".equals(text(confirm, R.id.heji)));
        confirm.findViewById(R.id.shopcar_pay).performClick();
        assertEquals("53.80", text(nextScreen(confirm), R.id.pay_jine));
    }
}
