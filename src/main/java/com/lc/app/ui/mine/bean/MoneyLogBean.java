/*
 * Holds one commission log line as three text fields; money is text, so parse it before doing any
 * arithmetic on it.
 */
package com.lc.app.ui.mine.bean;

/**
 * One line of the commission log (money_log).
 */
public class MoneyLogBean {

    private String type_name;
    private String money;
    private String create_time;

    public String getType_name() {
        return type_name;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }
}
