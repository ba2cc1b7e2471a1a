package com.lc.app.ui.home.bean;

/**
 * Reply of point_pre_order: the number of the points order to pay.
 */
public class PointPreOrderBean {

    /**
     * order_number : 202001011200005678
     */

    private String order_number;

    public String getOrder_number() {
        return order_number;
    }
}
