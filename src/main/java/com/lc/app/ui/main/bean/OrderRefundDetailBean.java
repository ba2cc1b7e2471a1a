/*
 * Carries a single refund-detail record as plain fields with paired getters and setters, and no
 * logic of its own. Nothing is validated, converted or derived: each value stays exactly as it was
 * set. Int fields read 0 and reference fields read null until a setter runs. Money values are held
 * as strings and several fields as Object, so any arithmetic, comparison or typed use has to parse
 * or cast where the value is read.
 */
package com.lc.app.ui.main.bean;

/**
 * 订单退款-详情
 */
public class OrderRefundDetailBean {

    /**
     * Being a primitive int, an unset value and a value of 0 read the same here, so callers cannot
     * tell a missing flag from an explicit zero.
     */
    private int money_refund;
    /**
     * Any int is accepted; the class defines no allowed values and no range check for this or the
     * other int flags.
     */
    private int is_deliver;
    /**
     * Plain int with no range check; the code gives no mapping from number to meaning.
     */
    private int status;
    /**
     * Stays null unless set, so text views fed from this getter should handle null.
     */
    private String refuse_reason;
    private int order_goods_id;
    /**
     * Stored as given with no format check, and nothing here derives four_phone from it; the two
     * are set separately.
     */
    private String phone;
    private String reason;
    private int type;
    /**
     * Kept as a string, so compare amounts numerically after parsing. As strings, "9.00" compares
     * greater than "10.00" because '9' sorts after '1'.
     */
    private String refund_amount;
    private int order_attach_id;
    private int store_id;
    private String goods_name;
    /**
     * Another amount kept as text; nothing ties it to single_price or quantity. For example,
     * single_price "5.00" with quantity 2 does not force this to read "10.00".
     */
    private String subtotal_price;
    private String goods_name_style;
    private String file;
    private String attr;
    /**
     * The numeric channel and pay_channel_name are independent fields, so nothing here keeps them
     * consistent with each other.
     */
    private int pay_channel;
    /**
     * Typed as Object, so the runtime type depends on whoever sets it, and callers must check or
     * cast before use; the same holds for express_number, express_name and take_id.
     */
    private Object express_value;
    private Object express_number;
    private int order_attach_status;
    private String single_price;
    /**
     * Primitive count with no lower bound, so zero or negative values pass through unchanged.
     */
    private int quantity;
    private Object express_name;
    /**
     * Already-formatted time text, not a date type, so sorting or arithmetic on it needs parsing
     * first; the same applies to update_time_format.
     */
    private String create_time_format;
    /**
     * Status held as a string beside order_goods_status_name; the class links neither field to the
     * int status.
     */
    private String order_goods_status;
    private int is_shop;
    /**
     * This and the following price fields are strings too, so totals built from them need each
     * value parsed first.
     */
    private String sub_freight_price;
    private String sum_alter_goods_price;
    private String order_goods_refund_number;
    private int order_goods_refund_id;
    private String update_time_format;
    private String store_name;
    private String address;
    private int return_type;
    private Object take_id;
    private String sub_fullSub_price;
    private String sub_share_platform_coupon_price;
    private String sub_share_shop_coupon_price;
    private String subtotal_share_platform_packet_price;
    private int distribution_type;
    private String order_goods_status_name;
    private String pay_channel_name;
    /**
     * Not computed from phone; it holds only what its setter was given.
     */
    private String four_phone;
    /**
     * Stored once and never decremented by this class, so it goes stale as time passes unless it
     * is set again.
     */
    private int remaining_time;

    public int getMoney_refund() {
        return money_refund;
    }

    public void setMoney_refund(int money_refund) {
        this.money_refund = money_refund;
    }

    public int getIs_deliver() {
        return is_deliver;
    }

    public void setIs_deliver(int is_deliver) {
        this.is_deliver = is_deliver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public int getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(int order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public int getOrder_attach_id() {
        return order_attach_id;
    }

    public void setOrder_attach_id(int order_attach_id) {
        this.order_attach_id = order_attach_id;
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

    public String getSubtotal_price() {
        return subtotal_price;
    }

    public void setSubtotal_price(String subtotal_price) {
        this.subtotal_price = subtotal_price;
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

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public int getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(int pay_channel) {
        this.pay_channel = pay_channel;
    }

    /**
     * Returns the raw Object without conversion; may be null.
     */
    public Object getExpress_value() {
        return express_value;
    }

    public void setExpress_value(Object express_value) {
        this.express_value = express_value;
    }

    public Object getExpress_number() {
        return express_number;
    }

    public void setExpress_number(Object express_number) {
        this.express_number = express_number;
    }

    public int getOrder_attach_status() {
        return order_attach_status;
    }

    public void setOrder_attach_status(int order_attach_status) {
        this.order_attach_status = order_attach_status;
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

    public Object getExpress_name() {
        return express_name;
    }

    public void setExpress_name(Object express_name) {
        this.express_name = express_name;
    }

    public String getCreate_time_format() {
        return create_time_format;
    }

    public void setCreate_time_format(String create_time_format) {
        this.create_time_format = create_time_format;
    }

    public String getOrder_goods_status() {
        return order_goods_status;
    }

    public void setOrder_goods_status(String order_goods_status) {
        this.order_goods_status = order_goods_status;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public String getSub_freight_price() {
        return sub_freight_price;
    }

    public void setSub_freight_price(String sub_freight_price) {
        this.sub_freight_price = sub_freight_price;
    }

    public String getSum_alter_goods_price() {
        return sum_alter_goods_price;
    }

    public void setSum_alter_goods_price(String sum_alter_goods_price) {
        this.sum_alter_goods_price = sum_alter_goods_price;
    }

    public String getOrder_goods_refund_number() {
        return order_goods_refund_number;
    }

    public void setOrder_goods_refund_number(String order_goods_refund_number) {
        this.order_goods_refund_number = order_goods_refund_number;
    }

    public int getOrder_goods_refund_id() {
        return order_goods_refund_id;
    }

    public void setOrder_goods_refund_id(int order_goods_refund_id) {
        this.order_goods_refund_id = order_goods_refund_id;
    }

    public String getUpdate_time_format() {
        return update_time_format;
    }

    public void setUpdate_time_format(String update_time_format) {
        this.update_time_format = update_time_format;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getReturn_type() {
        return return_type;
    }

    public void setReturn_type(int return_type) {
        this.return_type = return_type;
    }

    public Object getTake_id() {
        return take_id;
    }

    public void setTake_id(Object take_id) {
        this.take_id = take_id;
    }

    public String getSub_fullSub_price() {
        return sub_fullSub_price;
    }

    public void setSub_fullSub_price(String sub_fullSub_price) {
        this.sub_fullSub_price = sub_fullSub_price;
    }

    public String getSub_share_platform_coupon_price() {
        return sub_share_platform_coupon_price;
    }

    public void setSub_share_platform_coupon_price(String sub_share_platform_coupon_price) {
        this.sub_share_platform_coupon_price = sub_share_platform_coupon_price;
    }

    public String getSub_share_shop_coupon_price() {
        return sub_share_shop_coupon_price;
    }

    public void setSub_share_shop_coupon_price(String sub_share_shop_coupon_price) {
        this.sub_share_shop_coupon_price = sub_share_shop_coupon_price;
    }

    public String getSubtotal_share_platform_packet_price() {
        return subtotal_share_platform_packet_price;
    }

    public void setSubtotal_share_platform_packet_price(String subtotal_share_platform_packet_price) {
        this.subtotal_share_platform_packet_price = subtotal_share_platform_packet_price;
    }

    public int getDistribution_type() {
        return distribution_type;
    }

    public void setDistribution_type(int distribution_type) {
        this.distribution_type = distribution_type;
    }

    public String getOrder_goods_status_name() {
        return order_goods_status_name;
    }

    public void setOrder_goods_status_name(String order_goods_status_name) {
        this.order_goods_status_name = order_goods_status_name;
    }

    public String getPay_channel_name() {
        return pay_channel_name;
    }

    public void setPay_channel_name(String pay_channel_name) {
        this.pay_channel_name = pay_channel_name;
    }

    public String getFour_phone() {
        return four_phone;
    }

    public void setFour_phone(String four_phone) {
        this.four_phone = four_phone;
    }

    public int getRemaining_time() {
        return remaining_time;
    }

    /**
     * Overwrites the stored value; no clamping, so a negative number is kept as is.
     */
    public void setRemaining_time(int remaining_time) {
        this.remaining_time = remaining_time;
    }
}
