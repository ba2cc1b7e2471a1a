/*
 * Wraps one int flag from a response, stored with no range check.
 */
package com.lc.app.ui.main.bean;

public class SendSmsBean {

    /**
     * is_exist : 0  0不存在，1有帐号
     */

    private int is_exist;

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }
}
