/*
 * Holds one after-sale record for an order line as a plain data object: scalar fields for ids,
 * price text, quantity, attributes and status, plus two nested objects for refund-list and store
 * details. Every field is reached only through its getter and setter, which read or write it with
 * no checks or conversion. The snake_case field names are what Gson, used elsewhere in this
 * package, matches against JSON keys by default, so renaming a field would leave it unfilled when
 * parsed that way.
 */
package com.lc.app.ui.mine.bean;

public class AfterSaleBean {

    /**
     * The int fields start at 0 and keep that value when nothing sets them, so 0 cannot be told
     * apart from an absent value.
     */
    private int order_goods_id;
    private int store_id;
    private int is_refund;
    private int money_refund;
    /**
     * Both nested beans start as null and stay null unless a setter or a parser fills them, so
     * callers must check before reading their fields.
     */
    private OrderGoodsRefundListBean order_goods_refund_list;
    private OrderGoodsRefundStoreBean order_goods_refund_store;
    private String goods_name;
    private String goods_name_style;
    private int order_attach_id;
    /**
     * Prices are kept as text, not numbers, so any arithmetic needs a parse first; single_price
     * and sub_freight_price may also be null.
     */
    private String single_price;
    /**
     * quantity has no lower bound enforced here; a zero or negative value is stored as given.
     */
    private int quantity;
    private String goods_attr;
    /**
     * This status is a String, while the status inside OrderGoodsRefundListBean is an int, so the
     * two cannot be compared directly.
     */
    private String status;
    private int distribution_type;
    private int order_attach_status;
    private String status_name;
    private String file;
    private String attr;
    private String sub_freight_price;

    public int getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(int order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name_style() {
        return goods_name_style;
    }

    public void setGoods_name_style(String goods_name_style) {
        this.goods_name_style = goods_name_style;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getSub_freight_price() {
        return sub_freight_price;
    }

    public void setSub_freight_price(String sub_freight_price) {
        this.sub_freight_price = sub_freight_price;
    }

    public int getOrder_attach_id() {
        return order_attach_id;
    }

    public void setOrder_attach_id(int order_attach_id) {
        this.order_attach_id = order_attach_id;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDistribution_type() {
        return distribution_type;
    }

    public void setDistribution_type(int distribution_type) {
        this.distribution_type = distribution_type;
    }

    public int getOrder_attach_status() {
        return order_attach_status;
    }

    public void setOrder_attach_status(int order_attach_status) {
        this.order_attach_status = order_attach_status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(int is_refund) {
        this.is_refund = is_refund;
    }

    public int getMoney_refund() {
        return money_refund;
    }

    public void setMoney_refund(int money_refund) {
        this.money_refund = money_refund;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public OrderGoodsRefundListBean getOrder_goods_refund_list() {
        return order_goods_refund_list;
    }

    public void setOrder_goods_refund_list(OrderGoodsRefundListBean order_goods_refund_list) {
        this.order_goods_refund_list = order_goods_refund_list;
    }

    public OrderGoodsRefundStoreBean getOrder_goods_refund_store() {
        return order_goods_refund_store;
    }

    public void setOrder_goods_refund_store(OrderGoodsRefundStoreBean order_goods_refund_store) {
        this.order_goods_refund_store = order_goods_refund_store;
    }

    /**
     * Nested refund entry with its own order_goods_id; nothing here ties it to the outer bean's
     * order_goods_id, so the two can differ if the data disagrees.
     */
    public static class OrderGoodsRefundListBean {

        private int order_goods_refund_id;
        private int order_goods_id;
        private int status;

        public int getOrder_goods_refund_id() {
            return order_goods_refund_id;
        }

        public void setOrder_goods_refund_id(int order_goods_refund_id) {
            this.order_goods_refund_id = order_goods_refund_id;
        }

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(int order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Nested store entry; its store_id is separate from the outer store_id field and no setter
     * keeps the two in sync.
     */
    public static class OrderGoodsRefundStoreBean {

        private int store_id;
        private String store_name;
        private String logo;

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
