// Stand-in for the shop's backend (https://app.example/v2.0/api/): answers the app's requests on 127.0.0.1
// from in-memory state seeded by the JSON files in its data directory.
package com.lc.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP core: routes /v2.0/api/&lt;endpoint&gt; to the handlers the area classes register, serves uploaded files
 * under /uploads/ and the seed images under /static/.
 */
public class ShopServer {

    /** One endpoint: computes the whole JSON reply from the request and the state. */
    public interface Endpoint {
        JsonElement handle(Req req) throws Exception;
    }

    /** An area class (AuthApi, GoodsApi ...) registers its endpoints here. */
    public interface Api {
        void register(ShopServer server);
    }

    static final String API_PATH = "/v2.0/api/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final File dataDir;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer http;
    private State state;

    public ShopServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public ShopServer(String dataDir) {
        this(new File(dataDir));
    }

    public ShopServer() {
        this("stubs/server/data");
    }

    /** Binds 127.0.0.1:port (0 = any free port), seeds the state and starts answering. */
    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State(dataDir, baseUrl());
        for (Api api : new Api[]{new CommonApi(), new AuthApi(), new GoodsApi(), new CartApi(), new OrderApi(),
                new PointsApi(), new MineApi(), new DistributionApi(), new GroupApi()}) {
            api.register(this);
        }
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl() + API_PATH + " (" + routes.size() + " endpoints, data " + dataDir + ")");
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port — what the app's server setting is pointed at (plus /v2.0/api/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public State state() {
        return state;
    }

    /** The last API request received, for tests that check what the app sent. */
    public volatile Req lastRequest;

    public void route(String endpoint, Endpoint handler) {
        routes.put(endpoint, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API_PATH)) {
                api(ex, path.substring(API_PATH.length()));
            } else if (path.startsWith("/uploads/")) {
                byte[] body;
                synchronized (state) {
                    body = state.upload(path.substring("/uploads/".length()));
                }
                file(ex, path, body);
            } else if (path.startsWith("/static/") && !path.contains("..")) {
                File f = new File(new File(dataDir, "static"), path.substring("/static/".length()));
                file(ex, path, f.isFile() ? Files.readAllBytes(f.toPath()) : null);
            } else {
                send(ex, 404, fail("404", "not found: " + path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, fail("500", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String endpoint) throws Exception {
        Endpoint handler = routes.get(endpoint);
        Req req = new Req(this, endpoint, ex.getRequestMethod(), ex.getRequestHeaders(),
                ex.getRequestURI().getRawQuery(), readAll(ex.getRequestBody()));
        log(req.method + " " + endpoint + " " + req.describe());
        lastRequest = req;
        if (handler == null) {
            send(ex, 404, fail("404", "no such endpoint: " + endpoint));
            return;
        }
        JsonElement reply;
        synchronized (state) {
            reply = handler.handle(req);
        }
        send(ex, 200, reply);
    }

    private void file(HttpExchange ex, String path, byte[] body) throws IOException {
        if (body == null) {
            send(ex, 404, fail("404", "not found: " + path));
            return;
        }
        String p = path.toLowerCase();
        send(ex, 200, p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", body);
    }

    private void send(HttpExchange ex, int status, JsonElement reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[shop-server] " + line);
    }

    // ---- envelope helpers ----

    /** BaseBean reply: {"code":"0","msg":msg,"data":data}. */
    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    /** BaseListBean reply: {"code":"0","msg":msg,"list":[...]}. */
    public static JsonObject okList(String msg, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", msg);
        o.add("list", list);
        return o;
    }

    /** Non-success reply with code "1". */
    public static JsonObject fail(String msg) {
        return fail("1", msg);
    }

    public static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Reply for a request that needs a logged-in user but carries no valid token. */
    public static JsonObject notLoggedIn() {
        return fail("-1", "请先登录");
    }

    /** BaseListBean reply of the page the request asks for (page, 1-based; limit entries, 10 when not sent). */
    public static JsonObject okPage(Req req, JsonArray all) {
        return okPage(req, all, 10);
    }

    /** As okPage(req, all) with another default limit; page < 1 counts as 1, limit < 1 means all. */
    public static JsonObject okPage(Req req, JsonArray all, int defaultLimit) {
        int limit = req.num("limit", defaultLimit);
        if (limit < 1) return okList("", all);
        JsonArray out = new JsonArray();
        int from = (Math.max(req.num("page", 1), 1) - 1) * limit;
        for (int i = from; i < all.size() && i < from + limit; i++) out.add(all.get(i));
        return okList("", out);
    }

    /** Command line: ShopServer [port (8080)] [data dir (stubs/server/data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        (args.length > 1 ? new ShopServer(args[1]) : new ShopServer()).start(port);
    }
}
