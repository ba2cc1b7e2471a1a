/*
 * Follows the distribution centre from the Mine tab into its sub-screens: fans, commission and its
 * details, withdrawal, payment-account binding and partner earnings. Each test seeds server rows,
 * opens the centre and waits for its money figure before going on. It checks both the text on
 * screen and the rows the server changed. Sub-screens that must be refreshed after a change are
 * built through ActivityControllers so they can be paused and resumed.
 */
package com.lc.app.ui.mine.activity;

import static com.lc.stub.server.State.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The distribution centre and the screens it opens, reached from the "我的" tab. */
public class DistributionCenterActivityTest extends MineTest {

    /** After consent, as the app runs: each request shows the loading dialog until its reply is handled. */
    @Before
    public void agreed() {
        // Runs before every test, so each of them works with the loading dialog shown during
        // requests.
        agree();
    }

    /**
     * The money figure being filled means the centre's first reply has been handled, so the
     * sub-screens' buttons can be tapped.
     */
    private DistributionCenterActivity openCentre() throws InterruptedException {
        MainActivity main = openMine();
        DistributionCenterActivity a = open(main, main.findViewById(R.id.distributioncenter_ll), DistributionCenterActivity.class);
        waitFor(() -> a.tvMoneyNumber.getText().length() > 0);
        return a;
    }

    @Test
    public void showsMoneyCommissionAndFans() throws Exception {
        // Judging by the fan lists below, the third argument sets the member a new user is placed
        // under. The 137 user is placed under the seed member 1, and the 136 user under member 2.
        server.state().addUser("13700137000", "abc123", 1);
        server.state().addUser("13600136000", "abc123", 2);
        // The same value of 321.00 feeds both the money figure and the commission text, which adds
        // "元".
        seedUser().addProperty("usable_money", "321.00");
        DistributionCenterActivity a = openCentre();
        assertEquals("VIP会员", a.memberType.getText().toString());
        assertEquals("321.00", a.tvMoneyNumber.getText().toString());
        assertEquals("321.00元", a.myCommissionMoney.getText().toString());
        assertEquals("2人", a.myFansNumber.getText().toString());
        // The rule row opens WebActivity with the page URL as its "url" extra.
        assertEquals("https://shop.example/v2.0/api/page_detail?id=120",
                open(a, a.ruleRl, WebActivity.class).getIntent().getStringExtra("url"));

        MyFansActivity f = open(a, a.myFansRl, MyFansActivity.class);
        waitFor(() -> findText(f.fansRecycle, "137****7000") != null);
        assertNotNull(findText(f.fansRecycle, "微信用户"));
        // `rl` is the part of the fans screen shown while direct fans are listed, and it is
        // visible on opening.
        assertEquals(View.VISIBLE, f.rl.getVisibility());
        // 间推粉丝: the fans of the member's fans
        f.interpositionFansRb.performClick();
        waitFor(() -> findText(f.fansRecycle, "136****6000") != null);
        // Only the one user placed under member 2 is an indirect fan of the seed member.
        assertEquals(1, f.fansRecycle.getChildCount());
        f.directPushFansRb.performClick();
        // Switching back to direct fans lists both 137****7000 and 微信用户 again.
        waitFor(() -> f.fansRecycle.getChildCount() == 2);
    }

    @Test
    public void showsCommissionAndItsDetailsByType() throws Exception {
        // a fan's paid order: 10% of it is pending commission
        server.state().table("orders").add(JsonParser.parseString("{\"order_attach_id\":99,\"member_id\":2,\"status\":1,"
                + "\"order_attach_number\":\"LC202405090099\",\"subtotal_price\":\"20.00\",\"create_time\":\"2024-05-09 10:00:00\"}"));
        // The order is added before the centre opens, so the commission screen's first request
        // already sees it.
        DistributionCenterActivity centre = openCentre();
        CommissionActivity c = open(centre, centre.myCommissionRl, CommissionActivity.class);
        waitFor(() -> c.tv1.getText().length() > 0);
        // 500.00 is the seed user's usable money, shown as the withdrawable commission.
        assertEquals("500.00", c.tvCommissionMoney.getText().toString());
        assertEquals("10.00元", c.tv1.getText().toString());

        CommissionDetailsActivity d = open(c, c.commissionDetailsRl, CommissionDetailsActivity.class);
        waitFor(() -> findText(d.commissionDetailsRecycle, "分销佣金") != null);
        assertNotNull(findText(d.commissionDetailsRecycle, "-50.00"));
        // The third filter hides the "分销佣金" rows but keeps the -50.00 one, so the filter goes by
        // type and not by sign.
        d.cmRb3.performClick();
        waitFor(() -> findText(d.commissionDetailsRecycle, "分销佣金") == null
                && findText(d.commissionDetailsRecycle, "-50.00") != null);
        d.cmRb4.performClick();
        // The fourth filter lists orders in a second RecyclerView, so this looks there for the
        // added order's number.
        waitFor(() -> findText(d.commissionDetailsRecycle2, "订单号：LC202405090099") != null);
        // The 2.00 shown is 10% of the order's subtotal of 20.00.
        assertNotNull(findText(d.commissionDetailsRecycle2, "2.00"));
    }

    /** The withdrawable commission is the balance withdrawn from. */
    @Test
    public void withdrawsToAlipay() throws Exception {
        DistributionCenterActivity centre = openCentre();
        // The commission screen is built from the intent its row started, and the controller is
        // kept so the screen can be resumed after the withdrawal.
        ActivityController<CommissionActivity> cc = Robolectric.buildActivity(CommissionActivity.class,
                started(centre, centre.myCommissionRl, CommissionActivity.class)).setup();
        CommissionActivity c = cc.get();
        waitFor(() -> c.tvCommissionMoney.getText().length() > 0);
        WithdrawalActivity w = open(c, c.tvWithdrawal, WithdrawalActivity.class);
        // The amount field starts filled with the whole withdrawable sum.
        assertEquals("500.00", w.editWithdrawal.getText().toString());
        w.editWithdrawal.setText("120.50");
        w.payAlipayLl.performClick();
        w.confirmTv.performClick();
        waitFor(w::isFinishing);
        assertEquals("提现申请已提交", lastToast());
        // Usable money drops by the amount withdrawn: 500.00 − 120.50 = 379.50.
        assertEquals("379.50", str(seedUser(), "usable_money"));
        assertEquals("130.50", str(seedUser(), "withdraw_ing"));
        JsonArray logs = server.state().table("money_logs");
        // The newest log is the last row of money_logs, so this checks the entry the withdrawal
        // just wrote.
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("提现到支付宝", str(log, "type_name"));
        assertEquals("-120.50", str(log, "money"));
        // Resuming makes the commission screen ask again, so it shows the lowered balance.
        cc.pause().resume();
        waitFor(() -> "379.50".equals(c.tvCommissionMoney.getText().toString()));
    }

    @Test
    public void refusesWithdrawingMoreThanUsableOrNothing() throws Exception {
        DistributionCenterActivity centre = openCentre();
        WithdrawalActivity w = open(centre, centre.tvWithdrawal, WithdrawalActivity.class);
        // Two refusals: 500.01 is one cent over the usable 500.00, and "" is an empty amount.
        for (String money : new String[]{"500.01", ""}) {
            w.editWithdrawal.setText(money);
            w.confirmTv.performClick();
            waitForReply();
            // The request still reaches the server with the typed amount, so the refusal comes
            // from the server's reply and not from a check on the phone.
            assertEquals(money, server.lastRequest.str("money"));
            assertFalse(w.isFinishing());
        }
        // Neither refused request changed the balance or added a log, so the table keeps its two
        // seed rows.
        assertEquals("500.00", str(seedUser(), "usable_money"));
        assertEquals(2, server.state().table("money_logs").size());
    }

    /** The gallery hands back a picture file, which is uploaded and bound as the WeChat QR code. */
    @Test
    public void bindsWeChatWithAPickedQrPicture() throws Exception {
        DistributionCenterActivity centre = openCentre();
        centre.bindingRl.performClick();
        // The binding screen is built from the intent the centre started, and its controller is
        // kept so it can be resumed once WeChat is bound.
        ActivityController<BindingActivity> bc = Robolectric.buildActivity(BindingActivity.class, shadowOf(centre).getNextStartedActivity()).setup();
        BindingActivity b = bc.get();
        WXBindingActivity wx = open(b, b.changeWx, WXBindingActivity.class);
        wx.wxName.setText("林小店");
        wx.wxId.setText("linxd_wx");
        wx.wxImg.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(wx).getNextStartedActivityForResult();
        // The gallery's reply is delivered by hand as a successful result carrying the test
        // picture.
        shadowOf(wx).receiveResult(pick.intent, Activity.RESULT_OK, pictureResult());
        // Waits for the upload's reply, so the picture's URL is known before confirming.
        waitForReply();

        wx.confirmTv.performClick();
        waitFor(wx::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals("linxd_wx", str(seedUser(), "wxpay_account"));
        String url = str(seedUser(), "wxpay_qrcode");
        // The stored QR URL must serve exactly the bytes that were picked.
        assertArrayEquals(picture(), uploaded(url));
        bc.pause().resume();
        // After resuming, the binding screen shows the bound WeChat account.
        waitFor(() -> "linxd_wx".equals(b.tvPhoneWx.getText().toString()));
    }

    /** No binding without a QR picture, then one taken with the camera; editing a bound account sends its bound picture again. */
    @Test
    public void needsAQrPictureUnlessOneIsBound() throws Exception {
        DistributionCenterActivity centre = openCentre();
        BindingActivity b = open(centre, centre.bindingRl, BindingActivity.class);
        ZFBBindingActivityActivity z = open(b, b.changeZfb, ZFBBindingActivityActivity.class);
        z.alipayName.setText("林小店");
        z.alipayId.setText("13800138000");
        z.confirmTv.performClick();
        // Name and account alone are refused, and nothing is sent to the server.
        assertEquals("支付宝收款码不能为空", lastToast());
        assertFalse(z.isFinishing());
        // The nickname is still empty, which shows the refusal saved nothing.
        assertEquals("", str(seedUser(), "alipay_nickname"));
        z.alipayImg.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(z).getNextStartedActivityForResult();
        // The camera is started for result with request code 909, and the result is delivered
        // under that request.
        assertEquals(909, photo.requestCode);
        shadowOf(z).receiveResult(photo.intent, Activity.RESULT_OK, pictureResult());
        waitForReply();
        z.confirmTv.performClick();
        waitFor(z::isFinishing);
        assertArrayEquals(picture(), uploaded(str(seedUser(), "alipay_qrcode")));

        // An already bound picture, served by the test server's static files.
        String old = server.baseUrl() + "/static/qrcode.png";
        seedUser().addProperty("alipay_nickname", "林小店");
        seedUser().addProperty("alipay_account", "13800138000");
        seedUser().addProperty("alipay_qrcode", old);
        BindingActivity bound = open(centre, centre.bindingRl, BindingActivity.class);
        // The label "修改" shows that the screen has loaded the bound account.
        waitFor(() -> "修改".equals(bound.changeZfb.getText().toString()));
        ZFBBindingActivityActivity edit = open(bound, bound.changeZfb, ZFBBindingActivityActivity.class);
        edit.alipayId.setText("lxd@example.com");
        edit.confirmTv.performClick();
        waitFor(edit::isFinishing);
        assertEquals("lxd@example.com", str(seedUser(), "alipay_account"));
        // The picture was not picked again, yet the stored QR is unchanged, so the bound URL was
        // sent back with the edit.
        assertEquals(old, str(seedUser(), "alipay_qrcode"));
    }

    @Test
    public void listsPartnerEarnings() throws Exception {
        // One partner earning for the seed member, which the partner screen lists.
        server.state().table("partner_money_logs").add(JsonParser.parseString(
                "{\"member_id\":1,\"type_name\":\"季度分红\",\"price\":\"5.50\",\"create_time\":\"2024-06-01 00:00:00\"}"));
        DistributionCenterActivity a = openCentre();
        PartnerActivity p = open(a, a.hehuoren_rl, PartnerActivity.class);
        waitFor(() -> findText(p.partnerRecycle, "季度分红") != null);
        // Earnings are shown with a leading "+" added to the stored 5.50.
        assertNotNull(findText(p.partnerRecycle, "+5.50"));
        assertNotNull(findText(p.partnerRecycle, "合伙人分红"));
    }
}
