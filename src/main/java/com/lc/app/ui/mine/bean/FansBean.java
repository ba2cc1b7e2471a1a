/*
 * Holds one fan entry's avatar, nickname, phone and creation time, all as strings, exposed through
 * getters only.
 */
package com.lc.app.ui.mine.bean;

/**
 * One member of the my_fans list.
 */
public class FansBean {

    private String avatar;
    private String nickname;
    private String phone;
    private String create_time;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreate_time() {
        return create_time;
    }
}
