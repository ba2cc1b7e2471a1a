package com.lc.app.ui.mine.bean;

/**
 * Reply of refund_money: the item to refund, the most that can be refunded (a number as text)
 * and a note shown under it.
 */
public class RefundMoneyBean {

    private GoodsInfoBean goods_info;
    private String max_total;
    private String msg;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public String getMax_total() {
        return max_total;
    }

    public String getMsg() {
        return msg;
    }

    public static class GoodsInfoBean {

        private String goods_name;
        private String attr;
        private String file;

        public String getGoods_name() {
            return goods_name;
        }

        public String getAttr() {
            return attr;
        }

        public String getFile() {
            return file;
        }
    }
}
