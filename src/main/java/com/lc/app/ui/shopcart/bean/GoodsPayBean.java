package com.lc.app.ui.shopcart.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of sure_pay. app_data carries what the chosen channel needs: the signed WeChat PayReq
 * fields, or the Alipay order string in str.
 */
public class GoodsPayBean {

    /**
     * app_data : {"appid":"wx0000000000000000","partnerid":"1900000109","prepayid":"wx2020...","noncestr":"5K8264ILTKCH16CQ","timestamp":1412000000,"package":"Sign=WXPay","sign":"C380BEC2BFD727A4B6845133519F3AD6","str":""}
     */

    private AppDataBean app_data;

    public AppDataBean getApp_data() {
        return app_data;
    }

    public static class AppDataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        // "package" is a Java keyword, so the field is named packageX
        @SerializedName("package")
        private String packageX;
        private String sign;
        private String str;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getStr() {
            return str;
        }
    }
}
