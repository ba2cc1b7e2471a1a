package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * One group of the express reply: the couriers whose names start with letter.
 */
public class ExpressListBean {

    private String letter;
    private List<ListBean> list;

    public String getLetter() {
        return letter;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A courier: name is shown, code is sent as express_value.
     */
    public static class ListBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
