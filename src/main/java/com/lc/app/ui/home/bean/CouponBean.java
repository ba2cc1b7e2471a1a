package com.lc.app.ui.home.bean;

/**
 * One coupon of the coupon reply (coupon centre). is_pick is null, or has member_coupon_id 0,
 * while the member has not picked the coupon; once picked, its status 0 is usable, 1 and 2 are
 * used up or expired.
 */
public class CouponBean {

    /**
     * coupon_id : 5
     * store_id : 1
     * title : 店铺满减券
     * actual_price : 10
     * is_no_threshold : 0
     * full_subtraction_price : 100
     * left_day : 7
     * exchange_num : 20
     * use_msg : 全场通用
     * is_pick : {"member_coupon_id":0,"status":0}
     */

    private int coupon_id;
    private int store_id;
    private String title;
    private String actual_price;
    private int is_no_threshold;
    private String full_subtraction_price;
    private int left_day;
    private int exchange_num;
    private String use_msg;
    private IsPickBean is_pick;

    public int getCoupon_id() {
        return coupon_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getTitle() {
        return title;
    }

    public String getActual_price() {
        return actual_price;
    }

    public int getIs_no_threshold() {
        return is_no_threshold;
    }

    public String getFull_subtraction_price() {
        return full_subtraction_price;
    }

    public int getLeft_day() {
        return left_day;
    }

    public int getExchange_num() {
        return exchange_num;
    }

    public String getUse_msg() {
        return use_msg;
    }

    public IsPickBean getIs_pick() {
        return is_pick;
    }

    public static class IsPickBean {
        /**
         * member_coupon_id : 12
         * status : 0
         */

        private int member_coupon_id;
        private int status;

        public int getMember_coupon_id() {
            return member_coupon_id;
        }

        public int getStatus() {
            return status;
        }
    }
}
