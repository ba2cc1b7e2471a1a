/*
 * Carries one entry of a group-buy goods list. It holds the goods id, a group size, listing and
 * delisting times, a name, group and regular prices, an image URL, and a timing status code paired
 * with its display text. Values only pass through plain getters and setters.
 */
package com.lc.app.ui.home.bean;

public class GroupGoodsListBean {

    /**
     * goods_id : 1
     * group_num : 3
     * up_shelf_time : 2019-04-01 18:30
     * down_shelf_time : 2019-10-31 18:30
     * goods_name : 99自营999
     * group_price : 0.99
     * shop_price : 99.00
     * file : http://dev-a.example:2121/uploads/787e6ab4aa4b77b12d2facf527602893.png
     * time_status : 2
     * time_status_msg : 已结束~
     */

    private int goods_id;
    /**
     * Group size as an int; the sample value is 3.
     */
    private int group_num;
    /**
     * Both shelf times are text in a year-month-day hour:minute pattern, not date objects, so the
     * caller must parse them before any comparison.
     */
    private String up_shelf_time;
    private String down_shelf_time;
    private String goods_name;
    private String group_price;
    private String shop_price;
    private String file;
    /**
     * Numeric status code whose readable text arrives separately in time_status_msg. The sample
     * pairs code 2 with one message.
     */
    private int time_status;
    private String time_status_msg;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public String getUp_shelf_time() {
        return up_shelf_time;
    }

    public void setUp_shelf_time(String up_shelf_time) {
        this.up_shelf_time = up_shelf_time;
    }

    public String getDown_shelf_time() {
        return down_shelf_time;
    }

    public void setDown_shelf_time(String down_shelf_time) {
        this.down_shelf_time = down_shelf_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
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
}
