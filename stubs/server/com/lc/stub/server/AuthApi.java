// Stand-in shop server: account endpoints (SMS codes, login, registration, password, closing, profile).
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;

/**
 * send_sms, check_mobile, login, register, forget_password, close_account, record_jpush_log, user_info, avatar.
 * SMS scenes are the send_sms types: 1 register, 2 reset password, 10 link WeChat, 11 SMS login.
 */
public class AuthApi implements ShopServer.Api {

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("send_sms", this::sendSms);
        server.route("check_mobile", this::checkMobile);
        server.route("login", this::login);
        server.route("register", this::registerUser);
        server.route("forget_password", this::forgetPassword);
        server.route("close_account", this::closeAccount);
        server.route("record_jpush_log", this::jpushLog);
        server.route("user_info", this::userInfo);
        server.route("avatar", this::avatar);
    }

    /** data{token, member{id, phone, nickname, avatar}} for a user who is now logged in. */
    private JsonObject session(JsonObject user) {
        JsonObject member = new JsonObject();
        member.addProperty("id", num(user, "id"));
        member.addProperty("phone", str(user, "phone"));
        member.addProperty("nickname", str(user, "nickname"));
        member.addProperty("avatar", str(user, "avatar"));
        JsonObject d = new JsonObject();
        d.addProperty("token", st.issueToken(user));
        d.add("member", member);
        return d;
    }

    /** The id of the inviter an invite code names: 0 when none was given, -1 when the code is unknown. */
    private int inviterId(String code) {
        if (code == null) return 0;
        JsonObject u = st.userByInviteCode(code);
        return u == null ? -1 : num(u, "id");
    }

    private JsonElement sendSms(Req req) {
        String phone = req.str("phone", null);
        String scene = req.str("type", "1");
        if (!State.isPhone(phone)) return fail("手机号格式错误");
        JsonObject user = st.userByPhone(phone);
        if (scene.equals("1") && user != null) return fail("该手机号已注册");
        if (scene.equals("2") && user == null) return fail("该手机号未注册");
        st.newSmsCode(phone, scene);
        JsonObject d = new JsonObject();
        d.addProperty("is_exist", user == null ? 0 : 1);
        return ok("验证码已发送", d);
    }

    // SMS login, step 1: the code (sent as password) must be the scene-11 code; status 1 = the phone has an account.
    private JsonElement checkMobile(Req req) {
        String phone = req.str("mobile_phone", null);
        if (!State.isPhone(phone)) return fail("手机号格式错误");
        if (!st.smsCodeMatches(phone, "11", req.str("password", ""))) return fail("验证码错误");
        JsonObject d = new JsonObject();
        d.addProperty("status", st.userByPhone(phone) == null ? 0 : 1);
        return ok("", d);
    }

    private JsonElement login(Req req) {
        String type = req.str("login_type", "0");
        String phone = req.str("mobile_phone", null);
        String password = req.str("password", "");
        JsonObject user;
        switch (type) {
            case "0":
                user = st.userByPhone(phone);
                if (user == null || !password.equals(str(user, "password"))) return fail("账号或密码错误");
                break;
            case "1":
                if (!State.isPhone(phone)) return fail("手机号格式错误");
                if (!st.smsCodeMatches(phone, "11", password)) return fail("验证码错误");
                user = st.userByPhone(phone);
                if (user == null) {
                    // A new number registers here, with the invite code if one was given.
                    int inviter = inviterId(req.str("invite_code", null));
                    if (inviter < 0) return fail("邀请码不存在");
                    user = st.addUser(phone, "", inviter);
                }
                st.useSmsCode(phone, "11");
                break;
            case "2":
                user = st.userByUnionid(req.str("unionid", null));
                if (user == null) return fail("-2", "请先绑定手机号");
                break;
            default:
                return fail("登录方式错误");
        }
        return ok("登录成功", session(user));
    }

    private JsonElement registerUser(Req req) {
        String phone = req.str("phone", null);
        String scene = req.str("code_scene", "1");
        String password = req.str("password", "");
        if (!State.isPhone(phone)) return fail("手机号格式错误");
        if (!scene.equals("1") && !scene.equals("10")) return fail("场景值错误");
        if (!st.smsCodeMatches(phone, scene, req.str("code", ""))) return fail("验证码错误");
        JsonObject user = st.userByPhone(phone);
        String unionid = req.str("unionid", null);
        if (scene.equals("1") && user != null) return fail("该手机号已注册");
        if (scene.equals("10") && unionid == null) return fail("微信授权信息缺失");
        if (user == null) {
            if (password.length() < 6) return fail("密码至少6位");
            int inviter = inviterId(req.str("invite_code", null));
            if (inviter < 0) return fail("邀请码不存在");
            user = st.addUser(phone, password, inviter);
            if (scene.equals("10")) {
                user.addProperty("nickname", req.str("nickname", str(user, "nickname")));
                user.addProperty("avatar", req.str("headimgurl", str(user, "avatar")));
                user.addProperty("sex", req.str("sex", "0"));
            }
        }
        if (scene.equals("10")) {
            // Links the WeChat account to this phone's account (new or existing).
            JsonObject other = st.userByUnionid(unionid);
            if (other != null && other != user) return fail("该微信已绑定其他手机号");
            user.addProperty("unionid", unionid);
            user.addProperty("open_id", req.str("open_id", ""));
        }
        st.useSmsCode(phone, scene);
        return ok(scene.equals("10") ? "绑定成功" : "注册成功", session(user));
    }

    private JsonElement forgetPassword(Req req) {
        String phone = req.str("phone", null);
        String scene = req.str("code_scene", "2");
        String password = req.str("password", "");
        JsonObject user = st.userByPhone(phone);
        if (user == null) return fail("该手机号未注册");
        if (!st.smsCodeMatches(phone, scene, req.str("code", ""))) return fail("验证码错误");
        if (password.length() < 6) return fail("密码至少6位");
        if (!password.equals(req.str("con_password", ""))) return fail("两次密码不一致");
        user.addProperty("password", password);
        st.useSmsCode(phone, scene);
        return ok("密码修改成功", null);
    }

    // The account in the token header is removed when id and phone are its own.
    private JsonElement closeAccount(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        if (req.num("id", 0) != num(user, "id") || !str(user, "phone").equals(req.str("mobile_phone", "")))
            return fail("账号信息不符");
        st.removeUser(user);
        return ok("注销成功", null);
    }

    private JsonElement jpushLog(Req req) {
        JsonObject entry = new JsonObject();
        entry.addProperty("member_id", req.str("member_id", ""));
        entry.addProperty("message", req.str("message", ""));
        entry.addProperty("create_time", State.now());
        st.jpushLog.add(entry);
        return ok("记录成功", null);
    }

    private JsonElement avatar(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        Req.Upload f = req.file("file");
        if (f == null || f.bytes.length == 0) return fail("请选择头像");
        String url = st.saveUpload(f);
        user.addProperty("avatar", url);
        JsonObject d = new JsonObject();
        d.addProperty("avatar", url);
        return ok("头像修改成功", d);
    }

    private JsonElement userInfo(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        int id = num(u, "id");
        JsonObject d = new JsonObject();
        d.addProperty("member_id", id);
        for (String f : new String[]{"nickname", "phone", "avatar", "invite_code", "invite_code_num", "usable_money",
                "package_money", "wxpay_nickname", "wxpay_account", "wxpay_qrcode", "alipay_nickname",
                "alipay_account", "alipay_qrcode"}) {
            d.addProperty(f, str(u, f));
        }
        d.addProperty("pay_points", num(u, "pay_points"));
        d.addProperty("is_consumption_lose", num(u, "is_consumption_lose"));
        for (String f : new String[]{"fans_msg", "withdraw_msg", "kefu_url"}) d.addProperty(f, st.system(f));

        // Rank and the way to the next one, from the member's consumption.
        JsonArray ranks = st.table("ranks");
        JsonObject rank = ranks.get(0).getAsJsonObject(), next = null;
        double spent = State.dec(u, "consumption");
        for (int i = 0; i < ranks.size(); i++) {
            JsonObject r = ranks.get(i).getAsJsonObject();
            if (spent >= State.dec(r, "min_consumption")) {
                rank = r;
                next = i + 1 < ranks.size() ? ranks.get(i + 1).getAsJsonObject() : null;
            }
        }
        d.addProperty("rank_id", num(rank, "rank_id"));
        d.addProperty("rank_name", str(rank, "rank_name"));
        JsonObject upgrade = new JsonObject();
        if (next == null) {
            upgrade.addProperty("number", "0.00");
            upgrade.addProperty("msg", "您已是最高等级");
            upgrade.addProperty("percent", 100);
        } else {
            double need = State.dec(next, "min_consumption");
            upgrade.addProperty("number", State.money(need - spent));
            upgrade.addProperty("msg", "再消费" + State.money(need - spent) + "元升级为" + str(next, "rank_name"));
            upgrade.addProperty("percent", (int) (spent * 100 / need));
        }
        d.add("upgrade", upgrade);
        d.add("interests", st.table("interests").deepCopy());

        // The withdrawable commission is the balance that withdraw checks and lowers.
        JsonObject commission = new JsonObject();
        commission.addProperty("commission", str(u, "usable_money"));
        for (String f : new String[]{"withdraw_ing", "withdraw_ed", "settled"}) {
            commission.addProperty(f, str(u, f));
        }
        d.add("commission", commission);
        d.addProperty("invite_num", st.where("users", "inviter_id", id).size());

        JsonObject agent = u.has("agent") ? u.getAsJsonObject("agent").deepCopy() : null;
        if (agent == null) {
            agent = new JsonObject();
            agent.addProperty("status", 0);
            JsonObject info = new JsonObject();
            info.addProperty("agent_id", 0);
            info.addProperty("msg", "");
            info.addProperty("web_url", "");
            agent.add("info", info);
        }
        d.add("agent", agent);
        // Set by store_apply; absent until the member applies for a store.
        if (u.has("store_info")) d.add("store_info", u.get("store_info").deepCopy());

        // Badges: orders unpaid / to ship / to receive / to evaluate, and open after-sale requests.
        int[] counts = new int[5];
        for (JsonObject o : st.where("orders", "member_id", id)) {
            int s = num(o, "status");
            if (s >= 0 && s <= 3) counts[s]++;
        }
        for (JsonObject r : st.where("refunds", "member_id", id)) {
            if (num(r, "status") <= 1) counts[4]++;
        }
        JsonObject osn = new JsonObject();
        for (int i = 0; i < 5; i++) osn.addProperty("status" + i + "_num", counts[i]);
        d.add("order_status_number", osn);

        d.add("member_sign", memberSign(st, u));
        return ok("", d);
    }

    /**
     * member_sign{integral[] (the week's rewards from sign_rewards, status 1 marking the days signed in this run),
     * continuous_days, today_sign}; a run ends when a day is missed.
     */
    static JsonObject memberSign(State st, JsonObject u) {
        String last = str(u, "last_sign_date");
        String today = State.today();
        int days = today.equals(last) || State.yesterday().equals(last) ? num(u, "sign_days") : 0;
        JsonArray rewards = st.table("sign_rewards");
        int done = days == 0 ? 0 : (days - 1) % rewards.size() + 1;
        JsonArray week = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            JsonObject e = rewards.get(i).getAsJsonObject().deepCopy();
            e.addProperty("status", i < done ? 1 : 0);
            week.add(e);
        }
        JsonObject sign = new JsonObject();
        sign.add("integral", week);
        sign.addProperty("continuous_days", days);
        sign.addProperty("today_sign", today.equals(last) ? 1 : 0);
        return sign;
    }
}
