package com.lc.app.widget.cityview;

import java.util.List;

/**
 * One province of assets/address.json: its name and its cities, each city with its counties;
 * a county also carries its 6-digit area code.
 */
public class AddressBean implements WheelItem {

    private String name;
    private List<CityBean> children;

    @Override
    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean implements WheelItem {

        private String name;
        private List<AreaBean> children;

        @Override
        public String getName() {
            return name;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public static class AreaBean implements WheelItem {

            private String name;
            private String code;

            @Override
            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
