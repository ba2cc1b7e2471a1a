package com.lc.app.ui.classify.bean;

/**
 * One goods row of the goods_list reply. goods_type 3 marks group goods.
 */
public class GoodBean {

    /**
     * goods_id : 603
     * goods_name : 纯棉T恤
     * file : http://app.example/uploads/goods.png
     * shop_price : 60.00
     * market_price : 99.00
     * sales_volume : 12
     * goods_type : 1
     * goods_type_name : 爆款
     */

    private int goods_id;
    private String goods_name;
    private String file;
    private String shop_price;
    private String market_price;
    private int sales_volume;
    private int goods_type;
    private String goods_type_name;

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

    public String getMarket_price() {
        return market_price;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }
}
