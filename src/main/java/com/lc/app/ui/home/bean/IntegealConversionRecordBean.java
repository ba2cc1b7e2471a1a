package com.lc.app.ui.home.bean;

/**
 * One points-exchange order of the conversion_record reply. type 0 costs points only, otherwise
 * points plus price. status 0..3 with its text in status_name.
 */
public class IntegealConversionRecordBean {

    /**
     * integral_order_id : 7
     * integral_name : 保温杯
     * file : http://app.example/uploads/cup.png
     * integral : 200
     * price : 9.90
     * type : 1
     * status : 1
     * status_name : 待收货
     */

    private int integral_order_id;
    private String integral_name;
    private String file;
    private String integral;
    private String price;
    private int type;
    private int status;
    private String status_name;

    public int getIntegral_order_id() {
        return integral_order_id;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public String getFile() {
        return file;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
