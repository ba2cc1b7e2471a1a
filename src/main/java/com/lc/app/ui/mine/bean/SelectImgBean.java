package com.lc.app.ui.mine.bean;

/**
 * One cell of the picture picker: select marks the add cell, img the local path of a picked
 * picture.
 */
public class SelectImgBean {

    private String img;
    private boolean select;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
