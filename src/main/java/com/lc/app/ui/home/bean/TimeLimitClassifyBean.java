package com.lc.app.ui.home.bean;

/**
 * One flash-sale session of the time_limit_classify reply; interval_id is what time_limit_index
 * asks for.
 */
public class TimeLimitClassifyBean {

    /**
     * interval_id : 13
     * interval_name : 10:00
     * interval_msg : 进行中
     */

    private int interval_id;
    private String interval_name;
    private String interval_msg;

    public int getInterval_id() {
        return interval_id;
    }

    public String getInterval_name() {
        return interval_name;
    }

    public String getInterval_msg() {
        return interval_msg;
    }
}
