package com.lc.app.ui.home.bean;

/**
 * A filter tag of the evaluation screen (all / good / medium / bad / with pictures), built on the
 * client. chcek marks the selected tag.
 */
public class TagBean {

    private String title;
    private boolean chcek;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChcek() {
        return chcek;
    }

    public void setChcek(boolean chcek) {
        this.chcek = chcek;
    }
}
