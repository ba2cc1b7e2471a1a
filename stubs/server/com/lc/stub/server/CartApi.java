// Stand-in shop server: the cart and the goods specs.
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lc.stub.server.OrderApi.available;
import static com.lc.stub.server.OrderApi.hasSpecs;
import static com.lc.stub.server.OrderApi.product;
import static com.lc.stub.server.OrderApi.productByAttr;
import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.ShopServer.okList;
import static com.lc.stub.server.State.copyFields;
import static com.lc.stub.server.State.list;
import static com.lc.stub.server.State.money;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;

/**
 * goods_products, goods_attr, cart_add, cart_list, cart_number_increase, cart_number_reduce, edit_goods_attr,
 * cart_delete, cart_submit. Cart lines (table carts): {cart_id, member_id, store_id, goods_id, products_id,
 * goods_attr (the spec's values), attr (the spec text shown), number, create_time}; their price is the goods'
 * current one.
 */
public class CartApi implements ShopServer.Api {

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("goods_products", this::goodsProducts);
        server.route("goods_attr", req -> {
            JsonObject g = st.find("goods", "goods_id", req.num("goods_id", 0));
            if (g == null) return fail("商品不存在");
            return okList("", g.has("attr") ? g.getAsJsonArray("attr").deepCopy() : new JsonArray());
        });
        server.route("cart_add", this::cartAdd);
        server.route("cart_list", this::cartList);
        server.route("cart_number_increase", req -> changeNumber(req, 1));
        server.route("cart_number_reduce", req -> changeNumber(req, -1));
        server.route("edit_goods_attr", this::editGoodsAttr);
        server.route("cart_delete", this::cartDelete);
        server.route("cart_submit", req -> {
            JsonObject user = req.user();
            if (user == null) return notLoggedIn();
            List<OrderApi.Line> lines = lines(st, user, req.str("cart_id", ""));
            if (lines.isEmpty()) return fail("请选择要结算的商品");
            return ok("", OrderApi.preview(st, user, lines, req.num("member_address_id", 0)));
        });
    }

    /** The user's cart lines with the ids of the comma list, as purchase lines (normal price). */
    static List<OrderApi.Line> lines(State st, JsonObject user, String ids) {
        List<OrderApi.Line> out = new ArrayList<>();
        for (JsonObject c : carts(st, user, ids)) {
            JsonObject g = st.find("goods", "goods_id", num(c, "goods_id"));
            if (g != null) out.add(new OrderApi.Line(st, g, product(g, num(c, "products_id")), num(c, "number"), 1, c));
        }
        return out;
    }

    /** The user's cart lines with the ids of the comma list. */
    static List<JsonObject> carts(State st, JsonObject user, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject c = mine(st, user, id.trim());
            if (c != null) out.add(c);
        }
        return out;
    }

    /** The user's cart line with the id, or null. */
    static JsonObject mine(State st, JsonObject user, String id) {
        int cartId;
        try {
            cartId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return null;
        }
        return st.mine("carts", "cart_id", cartId, user);
    }

    // type: 0 normal goods, 1 group goods bought alone, 2 group-buy, 4 flash sale, 5 discount. A spec text that
    // matches no spec (e.g. "红,null" while choosing) answers the price "null" and products_id 0.
    private JsonElement goodsProducts(Req req) {
        JsonObject g = st.find("goods", "goods_id", req.num("goods_id", 0));
        if (g == null) return fail("商品不存在");
        int type = req.num("type", 0);
        int orderType = type == 2 || type == 4 || type == 5 ? type : 1;
        JsonObject p = productByAttr(g, req.str("goods_attr", ""));
        boolean none = p == null && hasSpecs(g);
        double price = OrderApi.unitPrice(st, g, p, orderType);
        if (price < 0) price = OrderApi.unitPrice(st, g, p, 1);
        JsonObject group = st.find("group_goods", "goods_id", num(g, "goods_id"));
        JsonObject flash = OrderApi.live(st, 4, num(g, "goods_id"));
        JsonObject store = st.find("stores", "store_id", num(g, "store_id"));
        String file = p == null ? str(g, "file") : str(p, "attr_file");
        JsonObject d = new JsonObject();
        d.addProperty("goods_id", num(g, "goods_id"));
        d.addProperty("products_id", p == null ? 0 : num(p, "products_id"));
        d.addProperty("attr_shop_price", none ? "null" : money(price));
        d.addProperty("attr_goods_number", none ? 0 : available(st, g, p, orderType));
        d.addProperty("attr_file", file);
        d.addProperty("attr_file_img", file);
        d.addProperty("attr_group_price", group == null ? "0.00" : str(group, "group_price"));
        d.addProperty("attr_time_limit_price", flash == null ? "0.00" : str(flash, "time_limit_price"));
        d.addProperty("attr_cut_price", "0.00");
        d.addProperty("is_vip", 0);
        d.addProperty("kefu_url", str(store, "kefu_url"));
        return ok("", d);
    }

    /** The spec of a cart request: by products_id, else by the spec text; null for goods without specs. */
    private static JsonObject spec(Req req, JsonObject g) {
        JsonObject p = product(g, req.num("products_id", 0));
        return p != null ? p : productByAttr(g, req.str("goods_attr", ""));
    }

    // The same goods and spec already in the cart gets the number added.
    private JsonElement cartAdd(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        JsonObject g = st.find("goods", "goods_id", req.num("goods_id", 0));
        if (g == null) return fail("商品不存在");
        JsonObject p = spec(req, g);
        if (hasSpecs(g) && p == null) return fail("请选择商品规格");
        int number = req.num("number", 1);
        if (number < 1) return fail("购买数量不能少于1件");
        JsonObject line = same(user, g, p, null);
        int total = number + (line == null ? 0 : num(line, "number"));
        if (total > available(st, g, p, 1)) return fail("库存不足");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cart_id", st.nextId("carts", "cart_id"));
            line.addProperty("member_id", num(user, "id"));
            line.addProperty("store_id", num(g, "store_id"));
            line.addProperty("goods_id", num(g, "goods_id"));
            line.addProperty("products_id", p == null ? 0 : num(p, "products_id"));
            line.addProperty("goods_attr", p == null ? "" : str(p, "attr"));
            line.addProperty("attr", p == null ? "" : req.str("attr", str(p, "attr")));
            line.addProperty("create_time", State.now());
            st.table("carts").add(line);
        }
        line.addProperty("number", total);
        return ok("加入购物车成功", null);
    }

    /** The user's cart line of the goods and spec other than `except`, or null. */
    private JsonObject same(JsonObject user, JsonObject g, JsonObject p, JsonObject except) {
        for (JsonObject c : st.where("carts", "member_id", num(user, "id"))) {
            if (c != except && num(c, "goods_id") == num(g, "goods_id")
                    && num(c, "products_id") == (p == null ? 0 : num(p, "products_id"))) return c;
        }
        return null;
    }

    // Lines grouped by store, the stores in the order of their newest line; the recommended goods besides.
    private JsonElement cartList(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        List<JsonObject> carts = st.where("carts", "member_id", num(user, "id"));
        carts.sort(Comparator.comparingInt((JsonObject c) -> num(c, "cart_id")).reversed());
        Map<Integer, JsonArray> stores = new LinkedHashMap<>();
        for (JsonObject c : carts) {
            JsonObject g = st.find("goods", "goods_id", num(c, "goods_id"));
            if (g == null) continue;
            JsonObject p = product(g, num(c, "products_id"));
            JsonObject o = new JsonObject();
            o.addProperty("cart_id", num(c, "cart_id"));
            o.addProperty("goods_id", num(g, "goods_id"));
            o.addProperty("store_id", num(g, "store_id"));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("price", money(OrderApi.unitPrice(st, g, p, 1)));
            o.addProperty("number", num(c, "number"));
            o.addProperty("file", p == null ? str(g, "file") : str(p, "attr_file"));
            JsonObject info = new JsonObject();
            info.addProperty("products_id", num(c, "products_id"));
            info.addProperty("goods_attr", str(c, "goods_attr"));
            info.addProperty("attr", str(c, "attr"));
            o.add("products_info", info);
            stores.computeIfAbsent(num(g, "store_id"), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : stores.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("store_id", e.getKey());
            s.addProperty("store_name", str(st.find("stores", "store_id", e.getKey()), "store_name"));
            s.add("goods_list", e.getValue());
            list.add(s);
        }
        JsonArray recommend = new JsonArray();
        for (JsonObject g : list(st.table("goods"))) {
            if (num(g, "is_recommend") != 1) continue;
            recommend.add(copyFields(new JsonObject(), g, "goods_id", "goods_name", "file", "shop_price", "goods_type"));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("recommend", recommend);
        return ok("", d);
    }

    // Adds (sign 1) or takes away (sign -1) `number` pieces; never above the stock nor below 1.
    private JsonElement changeNumber(Req req, int sign) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        JsonObject c = mine(st, user, req.str("cart_id", ""));
        if (c == null) return fail("购物车商品不存在");
        int number = num(c, "number") + sign * Math.max(1, req.num("number", 1));
        if (number < 1) return fail("商品数量不能少于1件");
        JsonObject g = st.find("goods", "goods_id", num(c, "goods_id"));
        if (sign > 0 && number > available(st, g, product(g, num(c, "products_id")), 1)) return fail("库存不足");
        c.addProperty("number", number);
        return ok("", null);
    }

    // The line takes the chosen spec; when the cart already holds that spec the two lines become one.
    private JsonElement editGoodsAttr(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        JsonObject c = mine(st, user, req.str("cart_id", ""));
        if (c == null) return fail("购物车商品不存在");
        JsonObject g = st.find("goods", "goods_id", num(c, "goods_id"));
        JsonObject p = spec(req, g);
        if (hasSpecs(g) && p == null) return fail("请选择商品规格");
        JsonObject other = same(user, g, p, c);
        int number = num(c, "number") + (other == null ? 0 : num(other, "number"));
        if (number > available(st, g, p, 1)) return fail("库存不足");
        if (other != null) st.table("carts").remove(other);
        c.addProperty("products_id", p == null ? 0 : num(p, "products_id"));
        c.addProperty("goods_attr", p == null ? "" : str(p, "attr"));
        c.addProperty("attr", p == null ? "" : req.str("attr", str(p, "attr")));
        c.addProperty("number", number);
        return ok("修改成功", null);
    }

    private JsonElement cartDelete(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        List<JsonObject> gone = carts(st, user, req.str("cart_id", ""));
        if (gone.isEmpty()) return fail("请选择要删除的商品");
        for (JsonObject c : gone) st.table("carts").remove(c);
        return ok("删除成功", null);
    }
}
