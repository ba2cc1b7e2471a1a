/*
 * Carries one goods entry of a store's goods list. Its fields mostly match a
 * RecommendBean.RecommendListBean entry, plus a good-evaluation count, a putaway flag and a review
 * status, but here the attribute list is untyped. Every member is a plain getter or setter with no
 * checks. The getters are declared in a different order from the fields, so find members by name
 * rather than by position.
 */
package com.lc.app.ui.home.bean;

import java.util.List;

public class StoreGoodsListBean {

    /**
     * goods_id : 603
     * goods_classify_id : 0
     * goods_name : 如果突然有一天，你走了，我能照顾好我自己59
     * shop_price : 60.00
     * sales_volume : 99
     * freight_status : 0
     * shop : 3
     * store_name : 冷暖自知～
     * file : http://dev-a.example:2121/uploads/f8a88667969556cc4e63a8d81d23d0c2.png
     * is_group : 0
     * is_bargain : 0
     * group_price : 0
     * cut_price : 0
     * group_num : 0
     * is_vip : 0
     * attr_type_id : 0
     * cart_file : http://dev-a.example:2121/uploads/f8a88667969556cc4e63a8d81d23d0c2.png
     * goods_number : 1597
     * store_id : 1
     * is_limit : 1
     * time_limit_price : 0.00
     * market_price : 666.00
     * is_distribution : 0
     * is_distributor : 1
     * good_evaluate_num : 0
     * goods_type : 1
     * is_putaway : 1
     * review_status : 1
     * limit_state : 0
     * goods_type_name : 爆款
     * attribute_list : []
     */

    private int goods_id;
    /**
     * The sample value is 0, and an unset int reads 0 as well.
     */
    private int goods_classify_id;
    private String goods_name;
    /**
     * All five price fields hold decimal text. In the sample, shop_price is "60.00", market_price
     * "666.00", group_price and cut_price "0", and time_limit_price "0.00". Parse them before
     * comparing, since "0" and "0.00" differ as strings.
     */
    private String shop_price;
    /**
     * Sales count; the sample shows 99.
     */
    private int sales_volume;
    private int freight_status;
    /**
     * shop is an int separate from store_id; the sample has shop 3 and store_id 1.
     */
    private int shop;
    private String store_name;
    /**
     * file and cart_file are full image URLs, and in the sample they point to the same image.
     */
    private String file;
    /**
     * is_group with group_price and group_num, and is_bargain with cut_price, are all zero in the
     * sample.
     */
    private int is_group;
    private int is_bargain;
    private String group_price;
    private String cut_price;
    private int group_num;
    private int is_vip;
    private int attr_type_id;
    private String cart_file;
    /**
     * Stock count; the sample shows 1597.
     */
    private int goods_number;
    private int store_id;
    /**
     * In the sample, is_limit is 1 while time_limit_price is "0.00" and limit_state is 0. The flag
     * alone therefore does not imply a nonzero limited price.
     */
    private int is_limit;
    private String time_limit_price;
    private String market_price;
    /**
     * is_distribution and is_distributor are distinct flags, 0 and 1 in the sample.
     */
    private int is_distribution;
    private int is_distributor;
    /**
     * A count with no counterpart in RecommendBean entries; the sample shows 0.
     */
    private int good_evaluate_num;
    private int goods_type;
    /**
     * is_putaway and review_status are ints, both 1 in the sample, and nothing in this class ties
     * them together.
     */
    private int is_putaway;
    private int review_status;
    private int limit_state;
    /**
     * Display text for goods_type; the sample pairs type 1 with it.
     */
    private String goods_type_name;
    /**
     * The element type is a wildcard, so items can only be read as Object, and the sample list is
     * empty. RecommendBean.RecommendListBean types the same key as a list of AttributeListBean.
     */
    private List<?> attribute_list;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    public int getFreight_status() {
        return freight_status;
    }

    public void setFreight_status(int freight_status) {
        this.freight_status = freight_status;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public int getIs_bargain() {
        return is_bargain;
    }

    public void setIs_bargain(int is_bargain) {
        this.is_bargain = is_bargain;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getAttr_type_id() {
        return attr_type_id;
    }

    public void setAttr_type_id(int attr_type_id) {
        this.attr_type_id = attr_type_id;
    }

    public String getCart_file() {
        return cart_file;
    }

    public void setCart_file(String cart_file) {
        this.cart_file = cart_file;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public String getTime_limit_price() {
        return time_limit_price;
    }

    public void setTime_limit_price(String time_limit_price) {
        this.time_limit_price = time_limit_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getIs_distribution() {
        return is_distribution;
    }

    public void setIs_distribution(int is_distribution) {
        this.is_distribution = is_distribution;
    }

    public int getIs_distributor() {
        return is_distributor;
    }

    public void setIs_distributor(int is_distributor) {
        this.is_distributor = is_distributor;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getIs_putaway() {
        return is_putaway;
    }

    public void setIs_putaway(int is_putaway) {
        this.is_putaway = is_putaway;
    }

    public int getReview_status() {
        return review_status;
    }

    public void setReview_status(int review_status) {
        this.review_status = review_status;
    }

    public int getGoods_classify_id() {
        return goods_classify_id;
    }

    public void setGoods_classify_id(int goods_classify_id) {
        this.goods_classify_id = goods_classify_id;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }

    public int getLimit_state() {
        return limit_state;
    }

    public void setLimit_state(int limit_state) {
        this.limit_state = limit_state;
    }

    /**
     * Returns the untyped list as stored; it is null until set.
     */
    public List<?> getAttribute_list() {
        return attribute_list;
    }

    public void setAttribute_list(List<?> attribute_list) {
        this.attribute_list = attribute_list;
    }
}
