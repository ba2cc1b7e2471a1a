package com.lc.app.ui.home.bean;

/**
 * One discount session of the time_limit_discount_classify reply. select is a client-side flag
 * for the chosen session.
 */
public class TimeLimitDiscountClassifyBean {

    /**
     * limit_interval_id : 2
     * interval_name : 10:00
     * interval_msg : 进行中
     */

    private int limit_interval_id;
    private String interval_name;
    private String interval_msg;
    private boolean select;

    public int getLimit_interval_id() {
        return limit_interval_id;
    }

    public String getInterval_name() {
        return interval_name;
    }

    public String getInterval_msg() {
        return interval_msg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
