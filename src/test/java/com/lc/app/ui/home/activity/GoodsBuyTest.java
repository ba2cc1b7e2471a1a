/*
 * Drives goods 4 from its detail screen through the spec dialog, either into the cart or on to
 * CheckOrderActivity and PayNowActivity, checking the stub server's carts, orders and
 * member_coupons tables. openSpec stores the detail screen in details so later steps can read the
 * screens it starts. pickSpec picks two spec values in order, waiting for the reply to each, then
 * taps gg_add to raise the count. pickAddress and useFirstOffer act on screens or dialogs opened
 * from the order screen, whose total the tests read again after each change.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.mine.activity.AddressListActivity;
import com.lc.app.ui.shopcart.activity.CheckOrderActivity;
import com.lc.app.ui.shopcart.activity.PayNowActivity;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Goods 4 (植物洗衣液) into the cart with a spec, or bought now with discounts and a picked address. */
public class GoodsBuyTest extends ServerTest {

    /**
     * Set by openSpec; the cart test reuses it to open the dialog again without reloading the
     * goods.
     */
    private TuiJianDetailsActivity details;

    /** Opens the goods and taps `button`; returns the spec dialog once its specs show. */
    private Dialog openSpec(int button) throws Exception {
        details = Robolectric.buildActivity(TuiJianDetailsActivity.class, new Intent().putExtra("id", "4")).setup().get();
        waitFor(() -> "植物洗衣液".equals(text(details.getWindow().getDecorView(), R.id.tv_goodname)));
        details.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens before its specs are loaded, so the wait looks for the first value by
        // its text.
        waitFor(() -> findText(dialog.getWindow().getDecorView(), "柠檬") != null);
        return dialog;
    }

    /** Opens the goods, taps `button` and picks 柠檬 / 3kg in the spec dialog; `count` pieces. */
    private Dialog pickSpec(int button, int count) throws Exception {
        Dialog dialog = openSpec(button);
        View root = dialog.getWindow().getDecorView();
        ((View) findText(root, "柠檬").getParent()).performClick();
        // After the first value, the selection label holds only its prefix; waiting for that keeps
        // the second tap from racing the first reply.
        waitFor(() -> "已选：".equals(text(root, R.id.guige_yx)));
        ((View) findText(root, "3kg").getParent()).performClick();
        // 49.90 is the price of the 柠檬 / 3kg product, and waiting for it ensures the product was
        // looked up before the count is raised.
        waitFor(() -> "￥49.90".equals(text(root, R.id.guige_jg)));
        // The count starts at 1, so count - 1 taps reach count; a count of 1 or less taps nothing.
        for (int i = 1; i < count; i++) root.findViewById(R.id.gg_add).performClick();
        return dialog;
    }

    /** Picks the address `name` in the list that the order screen opens. */
    private static void pickAddress(CheckOrderActivity check, String name) throws Exception {
        check.findViewById(R.id.checkorder_address_rl).performClick();
        AddressListActivity addresses = nextScreen(check);
        // The address list fills from a request, so the name is waited for before its row is
        // tapped.
        waitFor(() -> findText(addresses.getWindow().getDecorView(), name) != null);
        ((View) findText(addresses.getWindow().getDecorView(), name).getParent()).performClick();
    }

    /** Taps the order screen's discount `row` and uses the first offer of its dialog. */
    private static void useFirstOffer(CheckOrderActivity check, int row) throws Exception {
        check.findViewById(row).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> findText(dialog, "去使用") != null);
        findText(dialog, "去使用").performClick();
    }

    private JsonObject cartLine() {
        // Returns null for an empty cart, otherwise the first line, which is the only line these
        // tests create.
        return server.state().table("carts").size() == 0 ? null : server.state().table("carts").get(0).getAsJsonObject();
    }

    @Test
    public void addsTheChosenSpecToTheCartUpToTheStock() throws Exception {
        login();
        pickSpec(R.id.ll_addcart, 2).findViewById(R.id.gg_addcart).performClick();
        waitFor(() -> "加入购物车成功".equals(lastToast()));
        assertEquals("已选：柠檬,3kg", text(details.getWindow().getDecorView(), R.id.tv_message));
        // 404 is the products_id of 柠檬 / 3kg, the fourth entry of the goods' products array, whose
        // stock is changed below.
        assertEquals(404, State.num(cartLine(), "products_id"));
        assertEquals(2, State.num(cartLine(), "number"));

        // Only 3 pieces left: 2 more are refused, 1 more is added to the same line.
        server.state().find("goods", "goods_id", 4).getAsJsonArray("products").get(3).getAsJsonObject()
                .addProperty("attr_goods_number", 3);
        // With a stock of 3 and 2 already in the cart, adding 2 would make 4 and is refused;
        // adding 1 makes 3 and merges into the existing line.
        for (int count : new int[]{2, 1}) {
            details.findViewById(R.id.ll_addcart).performClick();
            Dialog again = ShadowDialog.getLatestDialog();
            for (int i = 1; i < count; i++) again.findViewById(R.id.gg_add).performClick();
            // Cleared before each tap so the wait sees this tap's cart_add request, not the
            // previous one.
            server.lastRequest = null;
            again.findViewById(R.id.gg_addcart).performClick();
            waitFor(() -> server.lastRequest != null && "cart_add".equals(server.lastRequest.endpoint));
        }
        waitFor(() -> State.num(cartLine(), "number") == 3);
        assertEquals(1, server.state().table("carts").size());
    }

    @Test
    public void buysNowWithThePickedAddressAndDiscounts() throws Exception {
        login();
        // A second, non-default address with id 2 gives the picker an entry other than the
        // preselected one.
        JsonObject office = server.state().table("addresses").get(0).getAsJsonObject().deepCopy();
        office.addProperty("member_address_id", 2);
        office.addProperty("name", "林办公室");
        office.addProperty("is_default", 0);
        server.state().table("addresses").add(office);
        pickSpec(R.id.ll_nowbuy, 2).findViewById(R.id.gg_buynow).performClick();
        CheckOrderActivity check = nextScreen(details);
        View screen = check.getWindow().getDecorView();
        waitFor(() -> "105.8".equals(text(screen, R.id.heji)));   // 2 x 49.90 + 6.00 freight

        pickAddress(check, "林办公室");
        waitFor(() -> "林办公室".equals(text(screen, R.id.checkorder_address_name)));

        // Store reduction 满80减8 and platform coupon 满99减10.
        useFirstOffer(check, R.id.manjian);
        useFirstOffer(check, R.id.youhuiquan);
        // The goods come to 99.80, which meets both the 80 and the 99 thresholds, so 105.80 - 8.00
        // - 10.00 leaves 87.80.
        assertEquals("87.8", text(screen, R.id.heji));
        check.findViewById(R.id.shopcar_pay).performClick();
        PayNowActivity pay = nextScreen(check);
        assertEquals("87.80", text(pay.getWindow().getDecorView(), R.id.pay_jine));

        JsonObject order = orderOf(pay);
        assertEquals("87.80", State.str(order, "subtotal_price"));
        assertEquals("林办公室", State.str(order, "consignee_name"));
        assertEquals(0, State.num(order, "status"));
        // The used coupon is marked with status 1 once the order is submitted.
        assertEquals(1, State.num(server.state().table("member_coupons").get(0).getAsJsonObject(), "status"));
    }

    @Test
    public void aReloadedOrderDropsTheCouponPickedBefore() throws Exception {
        login();
        pickSpec(R.id.ll_nowbuy, 2).findViewById(R.id.gg_buynow).performClick();
        CheckOrderActivity check = nextScreen(details);
        View screen = check.getWindow().getDecorView();
        waitFor(() -> "105.8".equals(text(screen, R.id.heji)));
        settle();  // the screen loads its order three times
        useFirstOffer(check, R.id.youhuiquan);
        assertEquals("95.8", text(screen, R.id.heji));

        // The address is picked again and the order reloads without the coupon.
        pickAddress(check, "林小店");
        waitFor(() -> "105.8".equals(text(screen, R.id.heji)));
        check.findViewById(R.id.shopcar_pay).performClick();
        // The pay screen shows the full amount, so the dropped coupon does not carry into the
        // submitted order.
        assertEquals("105.80", text(nextScreen(check).getWindow().getDecorView(), R.id.pay_jine));
    }

    @Test
    public void refusesTheOrderWithoutAnAddress() throws Exception {
        login();
        server.state().table("addresses").remove(0);
        int orders = server.state().table("orders").size();
        // Built straight from order extras for one piece of product 404, skipping the detail and
        // spec screens.
        CheckOrderActivity check = Robolectric.buildActivity(CheckOrderActivity.class, new Intent()
                .putExtra("goods_id", 4).putExtra("store_id", 2).putExtra("number", 1).putExtra("products_id", 404)
                .putExtra("goods_attr", "柠檬,3kg").putExtra("order_type", "1")).setup().get();
        waitFor(() -> check.findViewById(R.id.checkorder_no_address_add).isShown());
        check.findViewById(R.id.shopcar_pay).performClick();
        // The submit still reaches order_submit; waiting for it shows the request went out, and
        // the unchanged orders count shows nothing was created.
        waitFor(() -> "order_submit".equals(server.lastRequest.endpoint));
        check.findViewById(R.id.checkorder_no_address_add).performClick();
        Activity addresses = nextScreen(check);
        waitFor(() -> "address".equals(server.lastRequest.endpoint));
        assertEquals(AddressListActivity.class, addresses.getClass());
        // Only the address list was started; the refused submit opened no pay screen.
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals(orders, server.state().table("orders").size());
    }

    @Test
    public void buysTheSpecTappedLastOnceAndRefusesAnUnpickedOne() throws Exception {
        login();
        View root = openSpec(R.id.ll_nowbuy).getWindow().getDecorView();
        root.findViewById(R.id.gg_buynow).performClick();
        // With no spec picked, the dialog refuses to buy and no order screen starts.
        waitFor(() -> "请选择商品规格".equals(lastToast()));
        assertNull(shadowOf(details).getNextStartedActivity());

        ((View) findText(root, "柠檬").getParent()).performClick();
        waitFor(() -> "已选：".equals(text(root, R.id.guige_yx)));
        ((View) findText(root, "3kg").getParent()).performClick();
        root.findViewById(R.id.gg_buynow).performClick();  // before the 3kg lookup is answered
        // The order screen still opens once the 3kg reply arrives, carrying product 404, the spec
        // tapped last.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(404, order.getIntExtra("products_id", 0));
        assertEquals("柠檬,3kg", order.getStringExtra("goods_attr"));
        // settle lets any later reply run, so a second order screen, if one were started, would be
        // found here.
        settle();
        assertNull("a second order screen", shadowOf(details).getNextStartedActivity());
    }
}
