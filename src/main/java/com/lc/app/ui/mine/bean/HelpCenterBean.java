package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * Reply of help, parsed from the root: one page of help articles.
 */
public class HelpCenterBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A help article; web_url is opened when it is tapped.
     */
    public static class ListBean {

        private String title;
        private String web_url;

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
