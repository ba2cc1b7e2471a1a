package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of point_express_info: the courier of a points-exchange order and its tracking steps.
 */
public class PointExpressInfoBean {

    /**
     * express_name : 顺丰速运
     * express_number : SF1234567890
     * express_info : [{"time":"2020-01-02 09:00","context":"已签收"}]
     */

    private String express_name;
    private String express_number;
    private List<ExpressInfoBean> express_info;

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_number() {
        return express_number;
    }

    public List<ExpressInfoBean> getExpress_info() {
        return express_info;
    }

    /**
     * One tracking step.
     */
    public static class ExpressInfoBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
