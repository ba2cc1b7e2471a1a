package com.lc.app.ui.mine.bean;

/**
 * One message of the message list. jump_state says which screen a tap opens, attach_id
 * the record it opens there.
 */
public class MessageBean {

    private String title;
    private String describe;
    private String date_time;
    private String file;
    private int attach_id;
    private String jump_state;
    private String web_url;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getFile() {
        return file;
    }

    public int getAttach_id() {
        return attach_id;
    }

    public String getJump_state() {
        return jump_state;
    }

    public String getWeb_url() {
        return web_url;
    }
}
