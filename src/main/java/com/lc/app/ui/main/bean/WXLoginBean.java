/*
 * Holds two ints read and written through getters and setters; both read 0 until a setter runs.
 */
package com.lc.app.ui.main.bean;

public class WXLoginBean {
    /**
     * uid : 242
     * user_level : 1
     */

    private int uid;
    private int user_level;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }
}
