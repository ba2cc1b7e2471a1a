package com.lc.app.ui.main.bean;

/**
 * Reply of upload: the address of the stored picture.
 */
public class UpLoadBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
