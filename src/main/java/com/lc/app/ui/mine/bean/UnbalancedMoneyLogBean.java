/*
 * Holds one money log row as a plain data object: an order attach id and number, a creation time,
 * a commission amount and a type label. Each accessor reads or writes its field directly with no
 * checks.
 */
package com.lc.app.ui.mine.bean;

public class UnbalancedMoneyLogBean {
    private int order_attach_id;
    private String order_attach_number;
    private String create_time;
    /**
     * The commission is text, not a number, so sums need a parse first; it reads as null when
     * never set.
     */
    private String sub_commission;
    private String type_name;

    public int getOrder_attach_id() {
        return order_attach_id;
    }

    public void setOrder_attach_id(int order_attach_id) {
        this.order_attach_id = order_attach_id;
    }

    public String getOrder_attach_number() {
        return order_attach_number;
    }

    public void setOrder_attach_number(String order_attach_number) {
        this.order_attach_number = order_attach_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSub_commission() {
        return sub_commission;
    }

    public void setSub_commission(String sub_commission) {
        this.sub_commission = sub_commission;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
