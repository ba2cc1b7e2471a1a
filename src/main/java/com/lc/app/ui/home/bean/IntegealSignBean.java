/*
 * Carries a sign-in result: points, an integral amount and a consecutive-day count.
 */
package com.lc.app.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class IntegealSignBean {

    /**
     * pay_points : 2
     * integral : 2.00
     * continuous_days : 2
     */

    @SerializedName("pay_points")
    private String pay_pointsX;
    private String integral;
    private int continuous_days;

    /**
     * Gson fills this field from the JSON key pay_points through the annotation, and it reads a
     * JSON number such as 2 into it as its text. Renaming the field is harmless, but changing the
     * annotation string breaks the mapping.
     */
    public String getPay_pointsX() {
        return pay_pointsX;
    }

    public void setPay_pointsX(String pay_pointsX) {
        this.pay_pointsX = pay_pointsX;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getContinuous_days() {
        return continuous_days;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days = continuous_days;
    }
}
