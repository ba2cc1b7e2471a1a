package com.lc.app.ui.mine.bean;

import java.io.Serializable;

/**
 * One delivery address of the member (reply list of address). Serializable because
 * AddressListActivity hands it to AddAddressActivity as the "data" extra for editing, and it is
 * posted on EventBus when an address is picked. province, city and area are the region codes,
 * the *_name fields their names; format_address is the whole address as one line.
 */
public class AddressBean implements Serializable {

    /**
     * member_address_id : 3
     * name : 张三
     * phone : 13800000000
     * address : 某街1号
     * province : 110000
     * city : 110100
     * area : 110101
     * province_name : 北京市
     * city_name : 北京市
     * area_name : 东城区
     * format_address : 北京市 北京市 东城区 某街1号
     * is_default : 1
     */

    private int member_address_id;
    private String name;
    private String phone;
    private String address;
    private String province;
    private String city;
    private String area;
    private String province_name;
    private String city_name;
    private String area_name;
    private String format_address;
    private int is_default;

    public int getMember_address_id() {
        return member_address_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getFormat_address() {
        return format_address;
    }

    public int getIs_default() {
        return is_default;
    }
}
