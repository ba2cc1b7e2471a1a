// Stand-in shop server: distribution (commission logs, withdrawals, fans, receiving accounts, partner income, invites).
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.ShopServer.okPage;
import static com.lc.stub.server.State.copies;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;

/**
 * money_log, unbalanced_money_log, withdraw, my_fans, bind_qrcode, partner_money_log, invite.
 * Fans are the users registered with the member's invite code (inviter_id); the member earns commission_rate
 * (distribution.json) of their orders: pending while an order is paid but not received (status 1, 2).
 */
public class DistributionApi implements ShopServer.Api {

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("money_log", this::moneyLog);
        server.route("unbalanced_money_log", this::commissionLog);
        server.route("withdraw", this::withdraw);
        server.route("my_fans", this::myFans);
        server.route("bind_qrcode", this::bindQrcode);
        server.route("partner_money_log", this::partnerMoneyLog);
        server.route("invite", this::invite);
    }

    /** The member's records of a table, newest first. */
    private List<JsonObject> newest(String table, JsonObject u) {
        return State.newest(st.where(table, "member_id", num(u, "id")), "create_time");
    }

    private static String maskPhone(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // type 0 all, 1 income (money > 0), 2 expense (money < 0).
    private JsonElement moneyLog(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        int type = req.num("type", 0);
        JsonArray out = new JsonArray();
        for (JsonObject o : newest("money_logs", u)) {
            double m = State.dec(o, "money");
            if (type == 0 || type == 1 && m > 0 || type == 2 && m < 0) out.add(o.deepCopy());
        }
        return okPage(req, out);
    }

    // Commission of the fans' orders that are pending (paid, not received).
    private JsonElement commissionLog(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        BigDecimal rate = new BigDecimal(str(st.object("distribution"), "commission_rate"));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject fan : st.where("users", "inviter_id", num(u, "id"))) {
            for (JsonObject o : st.where("orders", "member_id", num(fan, "id"))) {
                int s = num(o, "status");
                if (s == 1 || s == 2) orders.add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : State.newest(orders, "create_time")) {
            JsonObject r = new JsonObject();
            r.addProperty("order_attach_id", num(o, "order_attach_id"));
            r.addProperty("order_attach_number", str(o, "order_attach_number"));
            r.addProperty("create_time", str(o, "create_time"));
            r.addProperty("sub_commission", State.money(new BigDecimal(str(o, "subtotal_price")).multiply(rate).doubleValue()));
            r.addProperty("type_name", "粉丝订单佣金");
            out.add(r);
        }
        return okPage(req, out);
    }

    // From usable_money to WeChat (type 1) or Alipay (2): the amount moves to withdraw_ing and is logged.
    private JsonElement withdraw(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        String type = req.str("type", "");
        if (!type.equals("1") && !type.equals("2")) return fail("请选择提现方式");
        BigDecimal money;
        try {
            money = new BigDecimal(req.str("money", "0"));
        } catch (NumberFormatException e) {
            return fail("请输入正确的提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) return fail("请输入正确的提现金额");
        BigDecimal usable = new BigDecimal(str(u, "usable_money"));
        if (money.compareTo(usable) > 0) return fail("提现金额不能超过可提现金额");
        u.addProperty("usable_money", usable.subtract(money).setScale(2).toPlainString());
        u.addProperty("withdraw_ing", new BigDecimal(str(u, "withdraw_ing")).add(money).setScale(2).toPlainString());
        JsonObject log = new JsonObject();
        log.addProperty("money_log_id", st.nextId("money_logs", "money_log_id"));
        log.addProperty("member_id", num(u, "id"));
        log.addProperty("type_name", type.equals("1") ? "提现到微信" : "提现到支付宝");
        log.addProperty("money", "-" + money.setScale(2).toPlainString());
        log.addProperty("order_attach_number", "");
        log.addProperty("create_time", State.now());
        st.table("money_logs").add(log);
        return ok("提现申请已提交", null);
    }

    // type 1 the member's own fans, 2 their fans' fans; newest first.
    private JsonElement myFans(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        List<JsonObject> fans = st.where("users", "inviter_id", num(u, "id"));
        if (req.num("type", 1) == 2) {
            List<JsonObject> second = new ArrayList<>();
            for (JsonObject f : fans) second.addAll(st.where("users", "inviter_id", num(f, "id")));
            fans = second;
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : State.newest(fans, "register_time")) {
            JsonObject o = new JsonObject();
            o.addProperty("avatar", str(f, "avatar"));
            o.addProperty("nickname", str(f, "nickname"));
            o.addProperty("phone", maskPhone(str(f, "phone")));
            o.addProperty("create_time", str(f, "register_time"));
            out.add(o);
        }
        return okPage(req, out);
    }

    // type 1 WeChat, 2 Alipay: nickname, account and the receiving QR picture are all needed.
    private JsonElement bindQrcode(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        String type = req.str("type", "");
        String prefix = type.equals("1") ? "wxpay_" : type.equals("2") ? "alipay_" : null;
        if (prefix == null) return fail("绑定类型错误");
        String nickname = req.str("nickname", null), account = req.str("account", null), qrcode = req.str("qrcode", null);
        if (nickname == null) return fail("昵称不能为空");
        if (account == null) return fail("账号不能为空");
        if (qrcode == null) return fail("收款码不能为空");
        u.addProperty(prefix + "nickname", nickname);
        u.addProperty(prefix + "account", account);
        u.addProperty(prefix + "qrcode", qrcode);
        return ok("绑定成功", null);
    }

    private JsonElement partnerMoneyLog(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        return okPage(req, copies(newest("partner_money_logs", u)));
    }

    // The invited members, the red-packet money and what the invite page shares (its link carries the invite code).
    private JsonElement invite(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject conf = st.object("distribution");
        List<JsonObject> fans = State.newest(st.where("users", "inviter_id", num(u, "id")), "register_time");
        JsonArray invited = new JsonArray();
        for (JsonObject f : fans) {
            JsonObject o = new JsonObject();
            o.addProperty("nickname", str(f, "nickname"));
            o.addProperty("register_time", str(f, "register_time"));
            o.addProperty("phone", maskPhone(str(f, "phone")));
            invited.add(o);
        }
        JsonObject share = new JsonObject();
        share.addProperty("url", str(conf, "share_url") + str(u, "invite_code_num"));
        share.addProperty("title", str(conf, "share_title"));
        share.addProperty("describe", str(conf, "share_describe"));
        share.addProperty("pic", str(conf, "share_pic"));
        JsonObject d = new JsonObject();
        d.addProperty("invite_num", fans.size());
        d.addProperty("package_money", str(u, "package_money"));
        d.add("share", share);
        d.add("invite_list", invited);
        return ok("", d);
    }
}
