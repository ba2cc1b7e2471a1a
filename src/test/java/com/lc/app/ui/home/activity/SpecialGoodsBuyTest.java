/*
 * Buys one goods through each special-offer screen and checks the order the stub server stores.
 * clickRow, buyIn and order chain the steps: open a goods from a list, pick a spec in the dialog
 * and tap buy, then confirm the total and check the pay screen's amount against the stored order.
 * That order must be unpaid (status 0). Each test then checks order_type and goods fields that
 * tell the offer kinds apart.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.shopcart.activity.CheckOrderActivity;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A package, a flash-sale, a discount and a group-buy goods bought from their screens into an order. */
public class SpecialGoodsBuyTest extends ServerTest {

    /** Clicks the list row showing `text` (or the view with id `button` in it) once the list shows it. */
    static void clickRow(Activity screen, String text, int button) throws Exception {
        // The search covers the whole window; rowOf then takes the row around the found text, and
        // button 0 clicks that row itself.
        View root = screen.getWindow().getDecorView();
        waitFor(() -> findText(root, text) != null);
        View row = rowOf(findText(root, text));
        (button == 0 ? row : row.findViewById(button)).performClick();
    }

    /** In the spec dialog `goods` just opened: picks `spec` (when given), checks its price once the goods screen
     *  shows the choice, and taps buy. */
    static void buyIn(Activity goods, String spec, String price) throws Exception {
        // The dialog is taken as the latest one shown, so buyIn has to follow directly after the
        // tap that opens it.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (spec != null) {
            waitFor(() -> findText(root, spec) != null);
            ((View) findText(root, spec).getParent()).performClick();
            // The goods screen's tv_message echoes the choice; only after that wait is the
            // dialog's guige_jg price checked.
            waitFor(() -> ("已选：" + spec).equals(text(goods, R.id.tv_message)));
            assertEquals(price, text(root, R.id.guige_jg));
        }
        root.findViewById(R.id.gg_buynow).performClick();
    }

    /** Confirms the order screen showing `total`, checks the pay screen's amount and returns the order held. */
    private JsonObject order(Activity confirm, String total, String amount) throws Exception {
        // heji shows the total with one decimal ("45.0"), while pay_jine and subtotal_price show
        // two ("45.00").
        waitFor(() -> total.equals(text(confirm, R.id.heji)));
        confirm.findViewById(R.id.shopcar_pay).performClick();
        Activity pay = nextScreen(confirm);
        assertEquals(amount, text(pay, R.id.pay_jine));
        JsonObject order = orderOf(pay);
        // The message names the order_number extra when orderOf finds no stored order for the pay
        // screen.
        assertNotNull("no order " + pay.getIntent().getStringExtra("order_number"), order);
        assertEquals(amount, State.str(order, "subtotal_price"));
        assertEquals(0, State.num(order, "status"));
        return order;
    }

    private static JsonObject item(JsonObject order) {
        // Each order checked here holds one goods line, so the first is the only one.
        return order.getAsJsonArray("goods").get(0).getAsJsonObject();
    }

    @Test
    public void buysAPackage() throws Exception {
        login();
        GoodGroupActivity goods = Robolectric.buildActivity(GoodGroupActivity.class, new Intent().putExtra("id", "5")).setup().get();
        clickRow(goods, "红富士苹果", 0);  // the package lists its contents
        goods.findViewById(R.id.ll_nowbuy).performClick();
        // Package 5 costs 45.00 and is stored as a single goods line named after the package, not
        // its contents.
        JsonObject order = order(nextScreen(goods), "45.0", "45.00");
        assertEquals("鲜果组合套餐", State.str(item(order), "goods_name"));
    }

    @Test
    public void buysInTheFlashSale() throws Exception {
        login();
        MiaoShaActivity sale = Robolectric.buildActivity(MiaoShaActivity.class).setup().get();
        clickRow(sale, "红富士苹果", 0);
        MiaoShaDetailsActivity goods = nextScreen(sale);
        waitFor(() -> "红富士苹果".equals(text(goods, R.id.tv_goodname)));
        goods.findViewById(R.id.ll_nowbuy).performClick();
        buyIn(goods, "5斤装", "￥19.90");
        JsonObject order = order(nextScreen(goods), "19.9", "19.90");
        // A flash-sale order is stored with order_type 4 and products_id 101 of the picked spec,
        // and the first flash goods row's sold count reads 13 after it.
        assertEquals(4, State.num(order, "order_type"));
        assertEquals(101, State.num(item(order), "products_id"));
        assertEquals(13, State.num(server.state().table("flash_goods").get(0).getAsJsonObject(), "sold"));
    }

    @Test
    public void buysAtTheDiscount() throws Exception {
        login();
        ZheKouActivity sale = Robolectric.buildActivity(ZheKouActivity.class).setup().get();
        clickRow(sale, "有机菠菜", 0);
        ZheKoDetailsActivity goods = nextScreen(sale);
        waitFor(() -> "有机菠菜".equals(text(goods, R.id.tv_goodname)));
        goods.findViewById(R.id.ll_nowbuy).performClick();
        // No spec is passed, so buyIn only taps buy.
        buyIn(goods, null, null);
        JsonObject order = order(nextScreen(goods), "11.9", "11.90");  // 6.90 + 5.00 freight
        assertEquals(5, State.num(order, "order_type"));
    }

    @Test
    public void startsAGroupOrBuysAlone() throws Exception {
        login();
        PinTuanListActivity list = Robolectric.buildActivity(PinTuanListActivity.class).setup().get();
        // The row's item_pt_go button is tapped rather than the row itself to open the group goods
        // screen.
        clickRow(list, "原木抽纸", R.id.item_pt_go);
        PinTuanGoodDetailsActivity goods = nextScreen(list);
        waitFor(() -> "原木抽纸".equals(text(goods, R.id.tv_goodname)));

        goods.findViewById(R.id.kaiyuan_ll).performClick();
        buyIn(goods, "3层12包", "￥12.90");
        // Starting a group through kaiyuan_ll stores order_type 2 with group_activity_id 0; buying
        // alone through dandu_ll goes via CheckOrderActivity, at 16.90 with order_type 1.
        JsonObject group = order(nextScreen(goods), "12.9", "12.90");
        assertEquals(2, State.num(group, "order_type"));
        assertEquals(0, State.num(group, "group_activity_id"));

        goods.findViewById(R.id.dandu_ll).performClick();
        buyIn(goods, "3层6包", "￥16.90");
        Activity alone = nextScreen(goods);
        assertEquals(CheckOrderActivity.class, alone.getClass());
        assertEquals(1, State.num(order(alone, "16.9", "16.90"), "order_type"));
    }
}
