package com.lc.app.ui.home.bean;

/**
 * Reply of lottery_order_detail: the prize and the delivery address (null when the member has
 * none).
 */
public class LotteryOrderDetailtBean {

    /**
     * lottery_order_id : 4
     * prize_title : 保温杯
     * file : http://app.example/uploads/cup.png
     * address : {"member_address_id":3,"name":"张三","phone":"13800000000","format_address":"北京市 北京市 东城区 某街1号"}
     */

    private int lottery_order_id;
    private String prize_title;
    private String file;
    private AddressBean address;

    public int getLottery_order_id() {
        return lottery_order_id;
    }

    public String getPrize_title() {
        return prize_title;
    }

    public String getFile() {
        return file;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {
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
}
