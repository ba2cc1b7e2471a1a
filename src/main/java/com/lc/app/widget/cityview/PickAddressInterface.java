/*
 * Callback for the address picker's confirm and cancel buttons.
 */
package com.lc.app.widget.cityview;

public interface PickAddressInterface{
    void onOkClick(String province, String city, String couty,String code);
    void onCancelClick();
}
