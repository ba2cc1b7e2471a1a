/*
 * Drives the address list and the add/edit screen against the server's addresses table. Each test
 * starts from the seed address "林小店" of member 1. The tests add, validate, make default, edit and
 * delete addresses, and pick an address for an order. They check both the rows on screen and the
 * JSON rows the server keeps.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;
import com.lc.app.ui.mine.bean.AddressBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class AddressListActivityTest extends MineTest {

    /**
     * Returns the addresses of member 1 from the server state, in table order, so index 0 is the
     * seed address and a newly added one follows it.
     */
    private List<JsonObject> addresses() {
        return server.state().where("addresses", "member_id", 1);
    }

    private ActivityController<AddressListActivity> openList() throws Exception {
        MainActivity main = openMine();
        // The list is built from the intent that tapping the Mine tab's address row started. A
        // controller is kept so a test can pause and resume the screen later.
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                started(main, main.findViewById(R.id.address_ll), AddressListActivity.class)).setup();
        // The seed address's name appearing is the sign that the first list reply has been shown.
        waitFor(() -> findText(list.get().address_list, "林小店") != null);
        return list;
    }

    /** A new address is added with the city picker, made the default, then edited. */
    @Test
    public void addsAddressMakesItDefaultAndEditsIt() throws Exception {
        ActivityController<AddressListActivity> list = openList();
        AddAddressActivity add = open(list.get(), list.get().address_add, AddAddressActivity.class);
        add.address_name.setText("王五");
        add.address_phone.setText("13712345678");
        add.address_ssq.performClick();
        // Confirming the region dialog without scrolling takes its first entries, which the next
        // line expects to read "北京市 市辖区 东城区".
        ShadowDialog.getLatestDialog().findViewById(R.id.box_ok).performClick();
        assertEquals("北京市 市辖区 东城区", add.address_ssq.getText().toString());
        add.address_xxdz.setText("长安街1号");
        add.address_add.performClick();
        waitFor(add::isFinishing);
        // Index 1 is the new row, because the seed address stays at index 0.
        JsonObject added = addresses().get(1);
        // The server joins the region parts without spaces and adds the street, so "北京市 市辖区 东城区"
        // plus "长安街1号" becomes "北京市市辖区东城区长安街1号".
        assertEquals("北京市市辖区东城区长安街1号", added.get("format_address").getAsString());
        assertEquals(0, added.get("is_default").getAsInt());

        // 王五 is only looked for after this pause and resume, so the list is expected to fetch its
        // rows again on resume.
        list.pause().resume();
        waitFor(() -> findText(list.get().address_list, "王五") != null);
        row(list.get().address_list, "王五").findViewById(R.id.item_address_cb).performClick();
        waitFor(() -> ((CheckBox) row(list.get().address_list, "王五").findViewById(R.id.item_address_cb)).isChecked());
        // This reads `added` again after the tap. It only sees the server's change because `added`
        // is the row object held in the server state.
        assertEquals(1, added.get("is_default").getAsInt());
        // Only one address may be default, so the seed address loses the flag when 王五 gets it.
        assertEquals(0, addresses().get(0).get("is_default").getAsInt());

        // The edit button of 王五's row opens the same add screen, filled in with that address.
        AddAddressActivity edit = open(list.get(), row(list.get().address_list, "王五").findViewById(R.id.item_address_edit), AddAddressActivity.class);
        assertEquals("王五", edit.address_name.getText().toString());
        edit.address_xxdz.setText("长安街2号");
        edit.address_add.performClick();
        waitFor(edit::isFinishing);
        // Editing updates the existing row in place, so `added` now carries the new street and the
        // table does not grow.
        assertEquals("北京市市辖区东城区长安街2号", added.get("format_address").getAsString());
    }

    /** Name, region and street are required; nothing is sent while one is empty. */
    @Test
    public void refusesAnAddressWithARequiredFieldEmpty() throws Exception {
        AddressListActivity list = openList().get();
        AddAddressActivity add = open(list, list.address_add, AddAddressActivity.class);
        // With every field empty, the name check comes first and is the only toast shown.
        add.address_add.performClick();
        assertEquals("请输入收件人姓名", lastToast());
        add.address_name.setText("王五");
        add.address_phone.setText("13712345678");
        // The phone is filled here but never checked on its own; the region check is the next one
        // reached.
        add.address_add.performClick();
        assertEquals("请选择省市区", lastToast());
        add.address_ssq.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.box_ok).performClick();
        add.address_add.performClick();
        assertEquals("请输入详细地址", lastToast());
        assertFalse(add.isFinishing());
        // No request that stores an address was made, so only the seed address is left.
        assertEquals(1, addresses().size());
    }

    /** Deleting the default address (after confirming) hands the default to the one left. */
    @Test
    public void deletingTheDefaultMovesTheDefault() throws Exception {
        // A deep copy is used so the seed row itself is not changed when the copy gets its own id,
        // name and non-default flag.
        JsonObject other = addresses().get(0).deepCopy();
        other.addProperty("member_address_id", 2);
        other.addProperty("name", "王五");
        other.addProperty("is_default", 0);
        server.state().table("addresses").add(other);
        AddressListActivity list = openList().get();
        row(list.address_list, "林小店").findViewById(R.id.item_address_del).performClick();
        // Deleting asks for confirmation first; nothing is removed until the dialog's OK button is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> findText(list.address_list, "林小店") == null);
        assertEquals(1, addresses().size());
        // `other` is the row object that was put in the table, so the server's hand-over of the
        // default shows up on it directly.
        assertEquals(1, other.get("is_default").getAsInt());
        assertTrue(((CheckBox) row(list.address_list, "王五").findViewById(R.id.item_address_cb)).isChecked());
    }

    /**
     * An EventBus subscriber that keeps the last AddressBean posted to it, so the test can see
     * what the list hands back.
     */
    public static class Picked {
        AddressBean address;

        @Subscribe
        public void onPicked(AddressBean bean) {
            address = bean;
        }
    }

    /** Opened by an order screen (type 1), a tapped address is handed back and the list closes. */
    @Test
    public void picksAnAddressForAnOrder() throws Exception {
        // The list is started directly with type 1, as an order screen would start it, so no
        // MainActivity is needed and only the login is done.
        login();
        Picked order = new Picked();
        EventBus.getDefault().register(order);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitFor(() -> findText(list.address_list, "林小店") != null);
        row(list.address_list, "林小店").findViewById(R.id.rl).performClick();
        // EventBus's default subscribers run on the posting thread, so the address has been
        // delivered during performClick. The subscriber is unregistered before the asserts so it
        // cannot stay registered if one fails.
        EventBus.getDefault().unregister(order);
        assertEquals(1, order.address.getMember_address_id());
        assertTrue(list.isFinishing());
    }
}
