package com.lc.app.ui.home.bean;

/**
 * Reply of to_conversion: the preview of a points exchange, the goods and the delivery address
 * (null when the member has none).
 */
public class ToConversionBean {

    private AddressBean address;
    private GoodsInfoBean goods_info;

    public AddressBean getAddress() {
        return address;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public static class AddressBean {
        /**
         * member_address_id : 3
         * name : 张三
         * phone : 13800000000
         * format_address : 北京市 北京市 东城区 某街1号
         */

        private int member_address_id;
        private String name;
        private String phone;
        private String format_address;

        public int getMember_address_id() {
            return member_address_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getFormat_address() {
            return format_address;
        }
    }

    public static class GoodsInfoBean {
        /**
         * integral_name : 保温杯
         * integral : 200
         * price : 9.90
         * file : http://app.example/uploads/cup.png
         */

        private String integral_name;
        private String integral;
        private String price;
        private String file;

        public String getIntegral_name() {
            return integral_name;
        }

        public String getIntegral() {
            return integral;
        }

        public String getPrice() {
            return price;
        }

        public String getFile() {
            return file;
        }
    }
}
