/*
 * Carries one time-limited discount goods entry. It holds an id, a discount stock and price, a
 * name, an image URL, regular and limited prices, available and exchanged counts, a timing status
 * with its display text, a discount label and a percent. Values only pass through plain getters
 * and setters.
 */
package com.lc.app.ui.home.bean;

public class TimeLimitDiscountIndexBean {

    /**
     * goods_id : 6
     * time_limit_discount_number : 111
     * time_limit_discount_price : 1.6
     * goods_name : 789
     * file : http://dev-b.example:88/uploads/1176dfc3f6cc31bc96c13426cc9d7eaa.png
     * shop_price : 2.00
     * time_limit_price : 0.00
     * available_sale : 111
     * exchange_num : 0
     * time_status : 2
     * time_status_msg : 已结束~
     * discount : 0.8折
     * percent : 0
     */

    private int goods_id;
    /**
     * Held as text even though the sample is a plain integer, 111. available_sale holds the same
     * 111 as an int, so the two need different handling.
     */
    private String time_limit_discount_number;
    /**
     * Decimal text. The sample "1.6" has one decimal place while shop_price "2.00" has two, so
     * parse both before comparing. In the sample, 1.6 ÷ 2.00 = 0.8, which is the number at the
     * start of discount.
     */
    private String time_limit_discount_price;
    private String goods_name;
    private String file;
    private String shop_price;
    /**
     * Reads "0.00" in the sample even though the discount price is set.
     */
    private String time_limit_price;
    private int available_sale;
    private int exchange_num;
    /**
     * Code 2 in the sample, paired with its text in time_status_msg, as in GroupGoodsListBean.
     */
    private int time_status;
    private String time_status_msg;
    /**
     * A preformatted label with a unit suffix, not a numeric value.
     */
    private String discount;
    /**
     * Integer percent; the sample shows 0, alongside an exchange_num of 0.
     */
    private int percent;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getTime_limit_discount_number() {
        return time_limit_discount_number;
    }

    public void setTime_limit_discount_number(String time_limit_discount_number) {
        this.time_limit_discount_number = time_limit_discount_number;
    }

    public String getTime_limit_discount_price() {
        return time_limit_discount_price;
    }

    public void setTime_limit_discount_price(String time_limit_discount_price) {
        this.time_limit_discount_price = time_limit_discount_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getTime_limit_price() {
        return time_limit_price;
    }

    public void setTime_limit_price(String time_limit_price) {
        this.time_limit_price = time_limit_price;
    }

    public int getAvailable_sale() {
        return available_sale;
    }

    public void setAvailable_sale(int available_sale) {
        this.available_sale = available_sale;
    }

    public int getExchange_num() {
        return exchange_num;
    }

    public void setExchange_num(int exchange_num) {
        this.exchange_num = exchange_num;
    }

    public int getTime_status() {
        return time_status;
    }

    public void setTime_status(int time_status) {
        this.time_status = time_status;
    }

    public String getTime_status_msg() {
        return time_status_msg;
    }

    public void setTime_status_msg(String time_status_msg) {
        this.time_status_msg = time_status_msg;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
