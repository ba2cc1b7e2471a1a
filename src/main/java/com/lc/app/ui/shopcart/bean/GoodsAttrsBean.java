package com.lc.app.ui.shopcart.bean;

import java.util.List;

/**
 * One spec dimension of goods_attr (e.g. colour) and its values. check marks the value picked in
 * the spec dialog.
 */
public class GoodsAttrsBean {

    private String attr_name;
    private List<GoodsAttrBean> goods_attr;

    public String getAttr_name() {
        return attr_name;
    }

    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public static class GoodsAttrBean {

        private String attr_value;
        private boolean check;

        public String getAttr_value() {
            return attr_value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
