package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of launch: the guide pages shown on first start.
 */
public class LaunchAppBean {

    private List<GuideBean> guide;

    public List<GuideBean> getGuide() {
        return guide;
    }

    public static class GuideBean {
        /**
         * file : http://app.example/uploads/guide1.png
         */

        private String file;

        public String getFile() {
            return file;
        }
    }
}
