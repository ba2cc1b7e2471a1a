/*
 * Holds one day of newly listed store goods: time labels the day, and list holds that day's goods,
 * each with its id, name, picture and price as text.
 */
package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * One day of store_new_goods: the date and the goods put on sale that day.
 */
public class StoreNewGoodsBean {

    private String time;
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int goods_id;
        private String goods_name;
        private String file;
        /**
         * The price is text, so parse it before comparing or summing.
         */
        private String shop_price;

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
    }
}
