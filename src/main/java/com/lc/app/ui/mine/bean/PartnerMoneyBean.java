package com.lc.app.ui.mine.bean;

/**
 * One line of the partner income log (partner_money_log).
 */
public class PartnerMoneyBean {

    private String type_name;
    private String price;
    private String create_time;

    public String getType_name() {
        return type_name;
    }

    public String getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }
}
