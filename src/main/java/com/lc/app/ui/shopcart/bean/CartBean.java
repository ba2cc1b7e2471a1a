/*
 * Holds the parsed cart_list reply: the store groups, each with its cart lines, plus a recommend
 * list. Store groups and lines each carry their own checked flag with a setter, and nothing in
 * this class links them, so checking a store does not check its lines. Keeping the two in
 * agreement falls to the code that calls the setters. A line's price is text and its number an
 * int, so a line total needs the price parsed first.
 */
package com.lc.app.ui.shopcart.bean;

import java.util.List;

/**
 * Reply of cart_list: the cart lines grouped by store, and goods recommended when the cart is
 * empty. checked is kept by the cart screen only.
 */
public class CartBean {

    private List<ListBean> list;
    private List<RecommendBean> recommend;

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * The lines of one store.
     */
    public static class ListBean {

        private String store_name;
        private List<GoodsListBean> goods_list;
        /**
         * Starts false on each new object, so a store group begins unchecked until
         * setChecked(true) is called.
         */
        private boolean checked;

        public String getStore_name() {
            return store_name;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * One cart line; price is a number as text.
         */
        public static class GoodsListBean {

            /**
             * cart_id identifies the cart line itself, separately from goods_id.
             */
            private int cart_id;
            private int goods_id;
            private String goods_name;
            /**
             * For a line with price "12.00" and number 2, parsing gives 12.0, and the line total
             * is 24.0.
             */
            private String price;
            private int number;
            private String file;
            private ProductsInfoBean products_info;
            /**
             * Starts false on each new object, so lines begin unchecked until setChecked(true) is
             * called.
             */
            private boolean checked;

            public int getCart_id() {
                return cart_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public String getFile() {
                return file;
            }

            public ProductsInfoBean getProducts_info() {
                return products_info;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * The chosen spec: goods_attr its values, attr the text shown.
             */
            public static class ProductsInfoBean {

                private String goods_attr;
                private String attr;

                public String getGoods_attr() {
                    return goods_attr;
                }

                public String getAttr() {
                    return attr;
                }
            }
        }
    }

    /**
     * Has no members, so a recommend entry carries no readable data; only the size of the list can
     * be read.
     */
    public static class RecommendBean {

    }
}
