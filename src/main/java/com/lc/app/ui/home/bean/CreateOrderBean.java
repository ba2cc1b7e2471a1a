package com.lc.app.ui.home.bean;

/**
 * Reply of order_submit: the new order's number and the amount to pay, both as text (they are
 * passed on as String extras to the pay screen).
 */
public class CreateOrderBean {

    /**
     * order_number : 202001011200001234
     * total_price : 60.00
     */

    private String order_number;
    private String total_price;

    public String getOrder_number() {
        return order_number;
    }

    public String getTotal_price() {
        return total_price;
    }
}
