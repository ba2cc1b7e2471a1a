/*
 * Checks the 我的 tab against the test server's data. Profile values and the order badge are
 * compared with the server's own records. Entries that depend on server fields (store_info, agent,
 * the customer-service URL) are checked in each state by editing the seed user and reopening the
 * tab with openMine. Web entries are checked by the URL their WebView loaded, and the red-envelope
 * row by its dialog.
 */
package com.lc.app.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.app.R;
import com.lc.app.dialog.mine.RedEnvelopeDialog;
import com.lc.app.ui.home.activity.BusinessSettlementActivity;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.main.activity.SobotMainActivity;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.main.activity.WebJSActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineFragmentTest extends MineTest {

    /** The tab shows the member's profile, balance and order badges; the store entry follows store_info. */
    @Test
    public void showsProfileBadgesAndStoreState() throws Exception {
        MainActivity main = openMine();
        // Read from the same user record the server answered with, so the expected values follow
        // the seed data.
        JsonObject me = seedUser();
        assertEquals(me.get("nickname").getAsString(), text(main, R.id.mine_nick));
        assertEquals(me.get("package_money").getAsString() + "元", text(main, R.id.package_money));
        assertEquals("VIP会员", text(main, R.id.vip_tv));
        // The badge counts member 1's orders with status 3; the count comes from the server's
        // table, not a fixed number.
        long toEvaluate = server.state().where("orders", "member_id", 1).stream()
                .filter(o -> o.get("status").getAsInt() == 3).count();
        assertEquals(toEvaluate + "", text(main, R.id.order_num3));
        // With the seed user the agent row is hidden; agentEntryOpensItsPage covers the shown
        // case.
        assertEquals(View.GONE, main.findViewById(R.id.yun_ll).getVisibility());
        // With the seed store_info the entry opens the settlement screen.
        open(main, main.findViewById(R.id.businesssettlement_ll), BusinessSettlementActivity.class);

        // An application under review: the entry only tells its state.
        me.add("store_info", JsonParser.parseString("{\"status\":0,\"msg\":\"店铺审核中\",\"area_name\":\"南山区\"}"));
        // 9.50 checks that the balance is shown as sent, with 元 appended.
        me.addProperty("package_money", "9.50");
        me.addProperty("consumption", "1200.00");
        // The edits reach the UI only through a fresh load, hence reopening the tab.
        main = openMine();
        assertEquals("9.50元", text(main, R.id.package_money));
        // 1200.00 is past the SVIP threshold, so the rank moves up from VIP.
        assertEquals("SVIP会员", text(main, R.id.vip_tv));
        main.findViewById(R.id.businesssettlement_ll).performClick();
        // Status 0 gives a toast with store_info.msg instead of opening a screen.
        assertEquals("店铺审核中", lastToast());
    }

    /** Agreement and policy pages and the server's customer-service URL reach their WebViews. */
    @Test
    public void opensAgreementPolicyAndCustomerService() throws Exception {
        MainActivity main = openMine();
        WebActivity page = open(main, main.findViewById(R.id.yhxy_ll), WebActivity.class);
        // Each row loads page_detail with its own id.
        assertEquals("https://app.shop.example/v2.0/api/page_detail?id=123", loadedUrl(page.getWindow().getDecorView()));
        page = open(main, main.findViewById(R.id.yszc_ll), WebActivity.class);
        assertEquals("https://app.shop.example/v2.0/api/page_detail?id=17", loadedUrl(page.getWindow().getDecorView()));
        SobotMainActivity chat = open(main, main.findViewById(R.id.kehu_ll), SobotMainActivity.class);
        // The chat URL is the server's setting.system.kefu_url, so a change on the server must
        // show here.
        String kefu = server.state().object("setting").getAsJsonObject("system").get("kefu_url").getAsString();
        assertEquals(kefu, loadedUrl(chat.getWindow().getDecorView()));
        assertTrue(findText(chat.getWindow().getDecorView(), "人工客服") != null);
    }

    /** An agent with an id opens its web page; without one the tap shows the server's message. */
    @Test
    public void agentEntryOpensItsPage() throws Exception {
        JsonObject me = seedUser();
        // A page served by the test server, so the WebView has a real page to load.
        String url = server.baseUrl() + "/static/page.html";
        me.add("agent", JsonParser.parseString("{\"status\":1,\"info\":{\"agent_id\":7,\"msg\":\"\",\"web_url\":\"" + url + "\"}}"));
        MainActivity main = openMine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.yun_ll).getVisibility());
        WebJSActivity agent = open(main, main.findViewById(R.id.yun_ll), WebJSActivity.class);
        assertEquals(url, loadedUrl(agent.getWindow().getDecorView()));

        // agent_id 0 with status 1 keeps the row visible, but a tap only shows msg.
        me.add("agent", JsonParser.parseString("{\"status\":1,\"info\":{\"agent_id\":0,\"msg\":\"代理审核中\",\"web_url\":\"\"}}"));
        main = openMine();
        main.findViewById(R.id.yun_ll).performClick();
        assertEquals("代理审核中", lastToast());
        // Confirms that the tap opened no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The red-envelope row shows the explanation page in a dialog. */
    @Test
    public void redEnvelopeExplanation() throws Exception {
        MainActivity main = openMine();
        main.findViewById(R.id.redenvelope_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedEnvelopeDialog && dialog.isShowing());
        assertEquals("https://app.example/v2.0/api/page_detail?id=26", loadedUrl(dialog.getWindow().getDecorView()));
        View shown = dialog.getWindow().getDecorView();
        // Waits until the dialog is laid out at least half the screen width wide.
        waitFor(() -> shown.getWidth() * 2 >= shown.getResources().getDisplayMetrics().widthPixels);
        // tv_determine closes the dialog.
        dialog.findViewById(R.id.tv_determine).performClick();
        assertTrue(!dialog.isShowing());
    }
}
