package com.lc.app.ui.home.bean;

/**
 * One of the member's group-buys in the my_group_activity reply. status 1 in progress (left_time
 * seconds remain), 2 succeeded, 3 failed.
 */
public class MyGroupActivtyBean {

    /**
     * group_activity_attach_id : 21
     * order_attach_id : 15
     * goods_name : 纯棉T恤
     * file : http://app.example/uploads/goods.png
     * single_price : 45.00
     * original_price : 60.00
     * group_num : 3
     * create_time : 2020-01-01 12:00
     * status : 1
     * left_time : 3600
     */

    private int group_activity_attach_id;
    private int order_attach_id;
    private String goods_name;
    private String file;
    private String single_price;
    private String original_price;
    private int group_num;
    private String create_time;
    private int status;
    private int left_time;

    public int getGroup_activity_attach_id() {
        return group_activity_attach_id;
    }

    public int getOrder_attach_id() {
        return order_attach_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getFile() {
        return file;
    }

    public String getSingle_price() {
        return single_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getGroup_num() {
        return group_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getLeft_time() {
        return left_time;
    }
}
