/*
 * Carries one flash-sale goods from the server reply through read-only getters; there are no
 * setters, so nothing on the client changes these values once they are filled.
 */
package com.lc.app.ui.home.bean;

/**
 * One flash-sale goods of the time_limit_index reply.
 */
public class TimeLimitIndexBean {

    /**
     * goods_id : 603
     * goods_name : 纯棉T恤
     * file : http://app.example/uploads/goods.png
     * shop_price : 60.00
     * time_limit_price : 39.90
     * sales_volume : 12
     */

    private int goods_id;
    private String goods_name;
    private String file;
    /**
     * Prices stay the strings the server sends, such as 60.00 and 39.90, so they show as given
     * without float rounding.
     */
    private String shop_price;
    private String time_limit_price;
    private int sales_volume;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getFile() {
        return file;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getTime_limit_price() {
        return time_limit_price;
    }

    public int getSales_volume() {
        return sales_volume;
    }
}
