/*
 * Carries one row of a lottery prize order list. It holds a status code with its display name, an
 * order id, a goods type, express number and value fields, a creation time, an image URL and a
 * prize title. Values pass through plain getters and setters without checks.
 */
package com.lc.app.ui.home.bean;

public class LotteryOrderListBean {

    /**
     * status_name : 待包成
     * status : 0
     * order_id : 18
     * goods_type : 2
     * express_number :
     * create_time : 2019年08月20日
     * express_value :
     * file : http://dev-b.example:88/../Public/static/images/default.png
     * prize_title : 大奔
     */

    private String status_name;
    /**
     * Numeric status whose readable label comes separately in status_name. Code 0 goes with the
     * sample label.
     */
    private int status;
    private int order_id;
    private int goods_type;
    /**
     * Both express fields are empty strings in the sample, so callers should expect "" here as
     * well as null.
     */
    private String express_number;
    /**
     * The date arrives as ready-made display text in a year-month-day form, not as a date object.
     */
    private String create_time;
    private String express_value;
    private String file;
    private String prize_title;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getPrize_title() {
        return prize_title;
    }

    public void setPrize_title(String prize_title) {
        this.prize_title = prize_title;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public String getExpress_value() {
        return express_value;
    }

    public void setExpress_value(String express_value) {
        this.express_value = express_value;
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

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

}
