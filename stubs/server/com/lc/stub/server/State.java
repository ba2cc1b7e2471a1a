// Stand-in shop server: the in-memory state (see ShopServer).
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * All the server's data. Every data/&lt;name&gt;.json file becomes the table (array) or object `name`, with
 * "{base}" in it replaced by the server's base URL; tables not seeded (e.g. carts) start empty when first
 * asked for. Records are Gson JsonObjects that the endpoints read and change in place. Besides the tables:
 * tokens, SMS codes, uploaded files and the push log.
 */
public class State {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public final String baseUrl;
    private final Map<String, JsonElement> data = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private String lastSmsCode;
    private final Map<String, byte[]> uploads = new HashMap<>();
    public final JsonArray jpushLog = new JsonArray();
    private final Random random = new Random();

    State(File dataDir, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data directory: " + dataDir.getAbsolutePath());
        Arrays.sort(files);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            data.put(f.getName().substring(0, f.getName().length() - 5), JsonParser.parseString(text));
        }
    }

    // ---- tables ----

    /** The table `name`; an empty one is made when none was seeded. */
    public synchronized JsonArray table(String name) {
        JsonElement e = data.get(name);
        if (e == null) {
            e = new JsonArray();
            data.put(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The seeded object `name` (e.g. "setting"). */
    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        return e == null ? null : e.getAsJsonObject();
    }

    /** The record of `table` whose `idField` is `id`, or null. */
    public synchronized JsonObject find(String table, String idField, int id) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, idField) == id) return o;
        }
        return null;
    }

    /** The records of `table` whose `field` is `value` (an int). */
    public synchronized List<JsonObject> where(String table, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, field) == value) out.add(o);
        }
        return out;
    }

    /** One more than the highest `idField` in `table`. */
    public synchronized int nextId(String table, String idField) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, num(e.getAsJsonObject(), idField));
        return max + 1;
    }

    /** The field as an int (numbers and numeric strings); 0 when absent or not numeric. */
    public static int num(JsonObject o, String field) {
        return (int) dec(o, field);
    }

    /** The field as a double (numbers and numeric strings); 0 when absent or not numeric. */
    public static double dec(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The field as a String; null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A money amount as the app shows it: "12.50". */
    public static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** The time `ms` in the pattern (e.g. "yyyy-MM-dd HH:mm:ss"). */
    public static String date(String pattern, long ms) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    public static String now() {
        return date(TIME, System.currentTimeMillis());
    }

    public static String today() {
        return date("yyyy-MM-dd", System.currentTimeMillis());
    }

    public static String yesterday() {
        return date("yyyy-MM-dd", System.currentTimeMillis() - 86400000L);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in ms; `def` when it is missing or not such a time. */
    public static long millis(String time, long def) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return def;
        }
    }

    /** Seconds from now until the time; 0 when it is past or not a time. */
    public static int secondsUntil(String time) {
        return (int) Math.max(0, (millis(time, 0) - System.currentTimeMillis()) / 1000);
    }

    /** Adds `delta` to the money field of the record ("12.50"). */
    public static void addMoney(JsonObject o, String field, double delta) {
        o.addProperty(field, money(dec(o, field) + delta));
    }

    // ---- records as JSON ----

    public static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    public static JsonArray copies(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o.deepCopy());
        return a;
    }

    /** Puts the fields `keys` of `from` into `to` (JSON null for a missing one); returns `to`. */
    public static JsonObject copyFields(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.add(k, from.get(k));
        return to;
    }

    /** Sorts the records by the (text) field, greatest first; returns the list. */
    public static List<JsonObject> newest(List<JsonObject> l, String field) {
        l.sort(Comparator.comparing((JsonObject o) -> str(o, field)).reversed());
        return l;
    }

    /** The record of `table` whose `idField` is `id` when its member_id is the user's, else null. */
    public synchronized JsonObject mine(String table, String idField, int id, JsonObject user) {
        JsonObject o = find(table, idField, id);
        return o == null || num(o, "member_id") != num(user, "id") ? null : o;
    }

    /** A field of the setting's system object (kefu_url, phone ...). */
    public synchronized String system(String field) {
        return str(object("setting").getAsJsonObject("system"), field);
    }

    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    // ---- users and tokens ----

    public synchronized JsonObject userById(int id) {
        return find("users", "id", id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return byField("phone", phone);
    }

    public synchronized JsonObject userByUnionid(String unionid) {
        return byField("unionid", unionid);
    }

    /** The user whose invite code (`invite_code_num`) is `code`. */
    public synchronized JsonObject userByInviteCode(String code) {
        return byField("invite_code_num", code);
    }

    private JsonObject byField(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : table("users")) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    /** Adds a user with the given phone and password (and inviter, 0 = none) and the defaults of a new account. */
    public synchronized JsonObject addUser(String phone, String password, int inviterId) {
        int id = nextId("users", "id");
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        u.addProperty("password", password == null ? "" : password);
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("avatar", baseUrl + "/static/avatar.png");
        u.addProperty("sex", "0");
        u.addProperty("unionid", "");
        u.addProperty("open_id", "");
        u.addProperty("invite_code_num", String.format("LC%04d", id));
        u.addProperty("invite_code", baseUrl + "/static/qrcode.png");
        u.addProperty("inviter_id", inviterId);
        u.addProperty("rank_id", 1);
        u.addProperty("consumption", "0.00");
        u.addProperty("usable_money", "0.00");
        u.addProperty("package_money", "0.00");
        u.addProperty("pay_points", 0);
        u.addProperty("withdraw_ing", "0.00");
        u.addProperty("withdraw_ed", "0.00");
        u.addProperty("settled", "0.00");
        u.addProperty("is_consumption_lose", 0);
        u.addProperty("sign_days", 0);
        u.addProperty("last_sign_date", "");
        u.addProperty("wxpay_nickname", "");
        u.addProperty("wxpay_account", "");
        u.addProperty("wxpay_qrcode", "");
        u.addProperty("alipay_nickname", "");
        u.addProperty("alipay_account", "");
        u.addProperty("alipay_qrcode", "");
        u.addProperty("register_time", now());
        table("users").add(u);
        return u;
    }

    /** Removes the user and every token of theirs. */
    public synchronized void removeUser(JsonObject user) {
        table("users").remove(user);
        tokens.values().removeIf(id -> id == num(user, "id"));
    }

    /** A new token for the user. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "id"));
        return token;
    }

    /** The user a token was issued to, or null. */
    public synchronized JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    // ---- SMS codes ----

    /** Makes a 6-digit code for the phone and scene (send_sms type), keeps it and prints it to the log. */
    public synchronized String newSmsCode(String phone, String scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + scene, code);
        lastSmsCode = code;
        ShopServer.log("SMS to " + phone + " (scene " + scene + "): code " + code);
        return code;
    }

    /** The code last sent to the phone for the scene, or null. */
    public synchronized String smsCode(String phone, String scene) {
        return smsCodes.get(phone + "|" + scene);
    }

    /** The code of the last send_sms, or null. */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** True when `code` is the code sent to the phone for the scene. */
    public synchronized boolean smsCodeMatches(String phone, String scene, String code) {
        String sent = smsCode(phone, scene);
        return sent != null && sent.equals(code);
    }

    /** A matched code is used up. */
    public synchronized void useSmsCode(String phone, String scene) {
        smsCodes.remove(phone + "|" + scene);
    }

    // ---- uploaded files ----

    /** Keeps an uploaded file and returns the URL it is served at. */
    public synchronized String saveUpload(Req.Upload u) {
        String ext = "";
        if (u.filename != null && u.filename.lastIndexOf('.') >= 0) ext = u.filename.substring(u.filename.lastIndexOf('.'));
        String name = (uploads.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8) + ext.toLowerCase();
        uploads.put(name, u.bytes);
        return baseUrl + "/uploads/" + name;
    }

    /** The bytes of an uploaded file by its name under /uploads/, or null. */
    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }
}
