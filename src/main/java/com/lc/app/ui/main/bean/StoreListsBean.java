/*
 * Holds one page of store search results as a list of store rows, each carrying the store id,
 * logo, name, description, sales volume and shop type.
 */
package com.lc.app.ui.main.bean;

import java.util.List;

/**
 * Reply of store_list, parsed from the root: one page of stores matching the keywords.
 */
public class StoreListsBean {

    /**
     * Has no initial value, so getList returns null unless parsing fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int store_id;
        private String logo;
        private String store_name;
        private String describe;
        /**
         * Sales volume and shop type are kept as strings, not numbers.
         */
        private String sales_volume;
        private String shop_type;

        public int getStore_id() {
            return store_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public String getShop_type() {
            return shop_type;
        }
    }
}
