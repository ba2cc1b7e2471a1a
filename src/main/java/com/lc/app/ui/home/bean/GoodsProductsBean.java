/*
 * Carries the data of one product variant of a goods item. It holds four prices, a stock count, an
 * image given both as a stored file name and as a full URL, product and goods ids, a VIP flag and
 * a customer-service link. Each field has a plain getter and setter with no checks or derived
 * values, so any parsing or formatting is left to callers.
 */
package com.lc.app.ui.home.bean;

public class GoodsProductsBean {

    /**
     * attr_shop_price : 0.01
     * attr_group_price : 0.01
     * attr_cut_price : 0.01
     * attr_time_limit_price : 0.01
     * attr_goods_number : 0
     * attr_file : 17a142f91886bd6b91430c9986fd3f61.jpg
     * attr_file_img : http://dev-a.example:2121/uploads/17a142f91886bd6b91430c9986fd3f61.jpg
     * products_id : 1
     * goods_id : 2
     * is_vip : 0
     * kefu_url : https://chat.example/chatbox.jsp?companyID=<COMPANY_ID>
     */

    private String attr_cut_price;
    /**
     * All four price fields hold decimal text such as "0.01", so callers must parse them before
     * any arithmetic. Each one is null until it is set or filled from data.
     */
    private String attr_time_limit_price;
    /**
     * An unset count reads 0, which is also the sample's stock value, so a 0 here cannot tell
     * missing data from an empty stock.
     */
    private int attr_goods_number;
    /**
     * attr_file holds only the file name, while attr_file_img holds that same name behind a server
     * path.
     */
    private String attr_file;
    private String attr_file_img;
    private int products_id;
    private int goods_id;
    private int is_vip;
    private String attr_shop_price;
    private String attr_group_price;
    private String kefu_url;

    public String getKefu_url() {
        return kefu_url;
    }

    public void setKefu_url(String kefu_url) {
        this.kefu_url = kefu_url;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getProducts_id() {
        return products_id;
    }

    public void setProducts_id(int products_id) {
        this.products_id = products_id;
    }

    public String getAttr_shop_price() {
        return attr_shop_price;
    }

    public void setAttr_shop_price(String attr_shop_price) {
        this.attr_shop_price = attr_shop_price;
    }

    public String getAttr_group_price() {
        return attr_group_price;
    }

    public void setAttr_group_price(String attr_group_price) {
        this.attr_group_price = attr_group_price;
    }

    public String getAttr_cut_price() {
        return attr_cut_price;
    }

    public void setAttr_cut_price(String attr_cut_price) {
        this.attr_cut_price = attr_cut_price;
    }

    public String getAttr_time_limit_price() {
        return attr_time_limit_price;
    }

    public void setAttr_time_limit_price(String attr_time_limit_price) {
        this.attr_time_limit_price = attr_time_limit_price;
    }

    public int getAttr_goods_number() {
        return attr_goods_number;
    }

    public void setAttr_goods_number(int attr_goods_number) {
        this.attr_goods_number = attr_goods_number;
    }

    public String getAttr_file() {
        return attr_file;
    }

    public void setAttr_file(String attr_file) {
        this.attr_file = attr_file;
    }

    public String getAttr_file_img() {
        return attr_file_img;
    }

    public void setAttr_file_img(String attr_file_img) {
        this.attr_file_img = attr_file_img;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
