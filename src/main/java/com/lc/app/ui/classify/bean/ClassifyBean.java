package com.lc.app.ui.classify.bean;

/**
 * One goods category of the goods_category reply. checked is a client-side flag for the selected
 * row of the left list; the server does not send it.
 */
public class ClassifyBean {

    /**
     * goods_classify_id : 1
     * title : 服装
     * file : http://app.example/uploads/classify.png
     */

    private int goods_classify_id;
    private String title;
    private String file;
    private boolean checked;

    public int getGoods_classify_id() {
        return goods_classify_id;
    }

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
