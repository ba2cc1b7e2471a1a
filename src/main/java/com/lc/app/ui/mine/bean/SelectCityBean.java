/*
 * Collects the three levels of a picked address as pairs of name and area code, filled through
 * setters; of the six fields, only provinceId can be read back through this class.
 */
package com.lc.app.ui.mine.bean;

/**
 * Province, city and area picked for an address: each name with its area code.
 */
public class SelectCityBean {

    private String province;
    /**
     * Set together with province; updating one of a pair without the other leaves the name and the
     * code out of step.
     */
    private String provinceId;
    private String city;
    private String cityId;
    private String area;
    private String areaId;

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
