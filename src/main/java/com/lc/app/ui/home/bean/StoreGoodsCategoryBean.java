package com.lc.app.ui.home.bean;

/**
 * One goods category of a store in the store_goods_category reply. checked is a client-side flag
 * for the picked row.
 */
public class StoreGoodsCategoryBean {

    /**
     * store_goods_classify_id : 4
     * title : 上衣
     */

    private int store_goods_classify_id;
    private String title;
    private boolean checked;

    public int getStore_goods_classify_id() {
        return store_goods_classify_id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
