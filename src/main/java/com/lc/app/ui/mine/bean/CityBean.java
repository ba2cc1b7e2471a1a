package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * Reply of city, parsed from the root: the areas under parent_id (provinces when it is empty).
 */
public class CityBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String area_id;
        private String area_name;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
