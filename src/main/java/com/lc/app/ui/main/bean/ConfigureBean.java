package com.lc.app.ui.main.bean;

import java.util.List;

/**
 * Reply of setting, parsed from the root of the reply: the platform contact data, the order
 * cancel reasons and the store categories offered when applying for a store.
 */
public class ConfigureBean {

    private SystemBean system;
    private List<CancelReasonBean> cancel_reason;
    private List<StoreClassifyBean> store_classify;

    public SystemBean getSystem() {
        return system;
    }

    public List<CancelReasonBean> getCancel_reason() {
        return cancel_reason;
    }

    public List<StoreClassifyBean> getStore_classify() {
        return store_classify;
    }

    public static class SystemBean {

        private String logo;
        private String phone;
        private String kefu_time;

        public String getLogo() {
            return logo;
        }

        public String getPhone() {
            return phone;
        }

        public String getKefu_time() {
            return kefu_time;
        }
    }

    public static class CancelReasonBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One store category; the category picker shows its title.
     */
    public static class StoreClassifyBean {

        private int store_classify_id;
        private String title;

        public int getStore_classify_id() {
            return store_classify_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPickerViewText() {
            return title;
        }
    }
}
