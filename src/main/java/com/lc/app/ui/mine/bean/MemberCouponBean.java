/*
 * Holds one coupon owned by a member as a plain data object: ids, title, type and flag codes, two
 * whole-number amounts, a category reference, and several time stamps kept as text. Each getter
 * and setter reads or writes its field directly with no validation or conversion, so any rules on
 * the values live with whoever fills or reads this bean.
 */
package com.lc.app.ui.mine.bean;

public class MemberCouponBean {

    private int member_coupon_id;
    private int member_id;
    private int coupon_id;
    private String title;
    private int use_goods_type;
    private int type;
    private int is_gift;
    /**
     * Both amounts are int, so only whole values fit, and an unset amount reads as 0, the same as
     * a real zero.
     */
    private int actual_price;
    private int full_subtraction_price;
    /**
     * Unlike the other id fields this one is a String, so compare it as text rather than as a
     * number.
     */
    private String goods_classify_id;
    private int store_id;
    /**
     * The four time fields are stored as raw strings with no parsing here; a reader that needs
     * dates must parse them and handle null.
     */
    private String use_time;
    private String start_time;
    private String end_time;
    /**
     * status is an int code with no range check; any value passed to setStatus is kept.
     */
    private int status;
    private String create_time;
    private String delete_time;
    /**
     * left_day is held as given and is not recomputed from end_time, so the two can disagree if
     * only one is set.
     */
    private int left_day;
    private String use_msg;
    /**
     * An int flag like is_gift; with no value set it reads as 0.
     */
    private int is_no_threshold;

    public int getIs_no_threshold() {
        return is_no_threshold;
    }

    public void setIs_no_threshold(int is_no_threshold) {
        this.is_no_threshold = is_no_threshold;
    }

    public int getMember_coupon_id() {
        return member_coupon_id;
    }

    public void setMember_coupon_id(int member_coupon_id) {
        this.member_coupon_id = member_coupon_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUse_goods_type() {
        return use_goods_type;
    }

    public void setUse_goods_type(int use_goods_type) {
        this.use_goods_type = use_goods_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public int getActual_price() {
        return actual_price;
    }

    public void setActual_price(int actual_price) {
        this.actual_price = actual_price;
    }

    public int getFull_subtraction_price() {
        return full_subtraction_price;
    }

    public void setFull_subtraction_price(int full_subtraction_price) {
        this.full_subtraction_price = full_subtraction_price;
    }

    public String getGoods_classify_id() {
        return goods_classify_id;
    }

    public void setGoods_classify_id(String goods_classify_id) {
        this.goods_classify_id = goods_classify_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public int getLeft_day() {
        return left_day;
    }

    public void setLeft_day(int left_day) {
        this.left_day = left_day;
    }

    public String getUse_msg() {
        return use_msg;
    }

    public void setUse_msg(String use_msg) {
        this.use_msg = use_msg;
    }
}
