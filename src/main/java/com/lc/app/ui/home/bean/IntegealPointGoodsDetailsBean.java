package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of point_goods_detail: one points-mall goods. type 0 costs points only, otherwise points
 * plus price. web_url is the description page.
 */
public class IntegealPointGoodsDetailsBean {

    /**
     * integral_id : 3
     * integral_name : 保温杯
     * integral : 200
     * price : 9.90
     * type : 1
     * add_number : 35
     * multiple_file : ["http://app.example/uploads/cup.png"]
     * web_url : http://app.example/v2.0/api/point_goods_content?id=3
     */

    private int integral_id;
    private String integral_name;
    private int integral;
    private String price;
    private int type;
    private int add_number;
    private List<String> multiple_file;
    private String web_url;

    public int getIntegral_id() {
        return integral_id;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public int getIntegral() {
        return integral;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getAdd_number() {
        return add_number;
    }

    public List<String> getMultiple_file() {
        return multiple_file;
    }

    public String getWeb_url() {
        return web_url;
    }
}
