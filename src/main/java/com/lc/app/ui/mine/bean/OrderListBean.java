/*
 * Holds one parsed order of order_list in summary form: the order id and number, the state as both
 * a code and a shown name, the total as text, the store name, and each item with its price, count,
 * spec, picture and after-sale state. Fields have only getters, so code that reads them cannot
 * change them.
 */
package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * One order of order_list: the store, the total, the state and the goods.
 */
public class OrderListBean {

    private int order_attach_id;
    private String order_attach_number;
    /**
     * The state is kept as a code for checks, next to status_name, which is the text shown.
     */
    private int status;
    private String status_name;
    private String subtotal_price;
    private StoreListBean store_list;
    private List<OrderGoodsListBean> order_goods_list;

    public int getOrder_attach_id() {
        return order_attach_id;
    }

    public String getOrder_attach_number() {
        return order_attach_number;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSubtotal_price() {
        return subtotal_price;
    }

    public StoreListBean getStore_list() {
        return store_list;
    }

    public List<OrderGoodsListBean> getOrder_goods_list() {
        return order_goods_list;
    }

    /**
     * Only the store name is kept here, unlike the order detail reply, which also has the id and
     * phone.
     */
    public static class StoreListBean {

        private String store_name;

        public String getStore_name() {
            return store_name;
        }
    }

    public static class OrderGoodsListBean {

        private String goods_name;
        private String single_price;
        /**
         * quantity is an int while single_price is text, so a line total needs the price parsed
         * first; for example "10.00" times 3 gives 30.0.
         */
        private int quantity;
        private String attr;
        private String file;
        private RefundBean refund;

        public String getGoods_name() {
            return goods_name;
        }

        public String getSingle_price() {
            return single_price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getAttr() {
            return attr;
        }

        public String getFile() {
            return file;
        }

        public RefundBean getRefund() {
            return refund;
        }

        /**
         * After-sale state of the item: its status code and the name shown for it.
         */
        public static class RefundBean {

            private int status;
            private String name;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }
        }
    }
}
