/*
 * Carries eleven String values with a getter and setter each, plus a toString that prints them
 * all. The fields are public, so code can read or write them directly without the accessors, and
 * nothing validates or converts any value.
 */
package com.lc.app.ui.home.bean;

/**
 * Ids and quantity are all Strings, so a quantity such as "2" is never checked to be numeric or
 * positive, and an unset field is null.
 */
public class GoodsListBean {


    /**
     * distribution_type :
     * goods_attr :
     * invoice_set :
     * member_shop_coupon_id :
     * member_shop_reduction_id :
     * message :
     * pay_type :
     * products_id :
     * quantity :
     * store_id :
     * take_id :
     */


    public String distribution_type;
    public String goods_attr;
    public String invoice_set;
    public String member_shop_coupon_id;
    public String member_shop_reduction_id;
    public String message;
    public String pay_type;
    public String products_id;
    public String quantity;
    /**
     * A String here but an int in GoodsDetailsBean, so moving a store id between the two needs a
     * conversion.
     */
    public String store_id;
    public String take_id;

    public String getDistribution_type() {
        return distribution_type;
    }

    public void setDistribution_type(String distribution_type) {
        this.distribution_type = distribution_type;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getInvoice_set() {
        return invoice_set;
    }

    public void setInvoice_set(String invoice_set) {
        this.invoice_set = invoice_set;
    }

    public String getMember_shop_coupon_id() {
        return member_shop_coupon_id;
    }

    public void setMember_shop_coupon_id(String member_shop_coupon_id) {
        this.member_shop_coupon_id = member_shop_coupon_id;
    }

    public String getMember_shop_reduction_id() {
        return member_shop_reduction_id;
    }

    public void setMember_shop_reduction_id(String member_shop_reduction_id) {
        this.member_shop_reduction_id = member_shop_reduction_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getProducts_id() {
        return products_id;
    }

    public void setProducts_id(String products_id) {
        this.products_id = products_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getTake_id() {
        return take_id;
    }

    public void setTake_id(String take_id) {
        this.take_id = take_id;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, each in single quotes, and a null field
        // prints as null: with only quantity set to "2" the result is
        // GoodsListBean{distribution_type='null', goods_attr='null', …, quantity='2',
        // store_id='null', take_id='null'}.
        return "GoodsListBean{" +
                "distribution_type='" + distribution_type + '\'' +
                ", goods_attr='" + goods_attr + '\'' +
                ", invoice_set='" + invoice_set + '\'' +
                ", member_shop_coupon_id='" + member_shop_coupon_id + '\'' +
                ", member_shop_reduction_id='" + member_shop_reduction_id + '\'' +
                ", message='" + message + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", products_id='" + products_id + '\'' +
                ", quantity='" + quantity + '\'' +
                ", store_id='" + store_id + '\'' +
                ", take_id='" + take_id + '\'' +
                '}';
    }
}
