/*
 * Fills in BusinessSettlementActivity as a logged-in member and checks what the stub server stores
 * in the seeded user's store_info and in the store_applies table. open logs in before building the
 * activity, so its first requests already carry the login. pickCategory keeps tapping because the
 * picker stays empty until the settings reply arrives. One test opens the form with a status extra
 * of "1" and fills every field; the other pre-fills it from the fields of a rejected application.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.stub.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A member applies to open a store; the application goes under review, a rejected one is sent again. */
public class BusinessSettlementActivityTest extends ServerTest {

    private JsonObject store() {
        // Read again on each call, so the assertions see store_info as the server last wrote it;
        // the second test replaces it before opening the form.
        return seedUser().getAsJsonObject("store_info");
    }

    private BusinessSettlementActivity open(Intent intent) {
        login();
        return Robolectric.buildActivity(BusinessSettlementActivity.class, intent).setup().get();
    }

    /** Taps the category row until the picker lists the categories of the settings reply, and picks one. */
    private static void pickCategory(BusinessSettlementActivity form, int index) throws InterruptedException {
        // A one-slot array lets the lambda hand back the dialog found on its last try.
        AlertDialog[] picker = new AlertDialog[1];
        waitFor(() -> {
            form.majorLl.performClick();
            picker[0] = (AlertDialog) ShadowDialog.getLatestDialog();
            return picker[0].getListView().getAdapter().getCount() > 0;
        });
        shadowOf(picker[0]).clickOnItem(index);
    }

    @Test
    public void appliesForAStore() throws Exception {
        BusinessSettlementActivity form = open(new Intent().putExtra("status", "1"));
        form.shopName.setText("林记鲜果");
        pickCategory(form, 0);
        assertEquals("生鲜果蔬", form.majorTv.getText().toString());
        form.address_ll.performClick();
        // Confirms the area dialog without changing its selection; the label then shows the
        // default three levels, which are stored as area 110101.
        ShadowDialog.getLatestDialog().findViewById(R.id.box_ok).performClick();
        assertEquals("北京市 市辖区 东城区", form.address_tv.getText().toString());
        form.addressDel.setText("水果街1号");
        form.contactNumber.setText("13800138000");
        form.passTv.setText("abc123");
        form.createStore.performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());
        assertEquals(0, State.num(store(), "status"));
        assertEquals("林记鲜果", State.str(store(), "store_name"));
        // Index 0 of the picker maps to category id 1 in the settings reply.
        assertEquals(1, State.num(store(), "category"));
        assertEquals("110101", State.str(store(), "area"));
        assertEquals("abc123", State.str(server.state().table("store_applies").get(0).getAsJsonObject(), "password"));
    }

    @Test
    public void asksForEmptyFieldsAndResendsARejectedApplication() throws Exception {
        JsonObject rejected = JsonParser.parseString("{\"status\":2,\"store_name\":\"林记鲜果\",\"category\":1,"
                + "\"category_name\":\"生鲜果蔬\",\"address\":\"水果街1号\",\"phone\":\"13800138000\",\"province\":\"110000\","
                + "\"city\":\"110100\",\"area\":\"110101\",\"province_name\":\"北京市\",\"city_name\":\"市辖区\","
                + "\"area_name\":\"东城区\"}").getAsJsonObject();
        seedUser().add("store_info", rejected);
        // MineFragment passes every field of the rejected application as a String extra.
        Intent intent = new Intent();
        for (String key : rejected.keySet()) {
            intent.putExtra(key, State.str(rejected, key));
        }
        BusinessSettlementActivity form = open(intent);
        assertEquals("北京市 市辖区 东城区", form.address_tv.getText().toString());

        form.shopName.setText("");
        form.createStore.performClick();
        // The empty name is reported first and the empty password next; neither tap sends an
        // application, as store_applies stays empty.
        assertEquals("请输入店铺名称", lastToast());
        form.shopName.setText("林记鲜果2店");
        form.createStore.performClick();
        assertEquals("请输入店铺密码", lastToast());
        assertFalse(form.isFinishing());
        assertEquals(0, server.state().table("store_applies").size());

        pickCategory(form, 2);
        form.passTv.setText("abc123");
        form.createStore.performClick();
        waitFor(form::isFinishing);
        // A resent rejection goes back to status 0, the same status a new application gets.
        assertEquals(0, State.num(store(), "status"));
        assertEquals("林记鲜果2店", State.str(store(), "store_name"));
        assertEquals("数码家电", State.str(store(), "category_name"));
    }
}
