/*
 * Carries one points-goods list entry. It holds an id, an image file name, a name, a points cost
 * and a price as decimal text, an add_number count and a type code, all with plain getters and
 * setters.
 */
package com.lc.app.ui.home.bean;

public class IntegealPointGoodsListBean {

    /**
     * integral_id : 5
     * file : ed317448276060bca8739f2e54cb5e72.png
     * integral_name : 三折
     * integral : 250.00
     * price : 25.00
     * add_number : 0
     * type : 1       1 积分商品，2积分兑换
     */

    private int integral_id;
    private String file;
    private String integral_name;
    /**
     * Points and price are text such as "250.00" and "25.00", so callers must parse them before
     * any arithmetic.
     */
    private String integral;
    private String price;
    private int add_number;
    /**
     * Any int is accepted here; nothing limits it to the two codes listed above.
     */
    private int type;

    public int getIntegral_id() {
        return integral_id;
    }

    public void setIntegral_id(int integral_id) {
        this.integral_id = integral_id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public void setIntegral_name(String integral_name) {
        this.integral_name = integral_name;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getAdd_number() {
        return add_number;
    }

    public void setAdd_number(int add_number) {
        this.add_number = add_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
