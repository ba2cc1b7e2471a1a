/*
 * Returns the MAC address that WifiManager reports for the current Wi-Fi connection, unchanged,
 * using the given context to reach the service.
 */
package com.lc.app.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class ToolUtil {
    /**
     * 获取当前WiFi连接的MAC地址
     */
    public static String getGateWay(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = wifiManager.getConnectionInfo();
        String macAddress = mWifiInfo.getMacAddress();

        return macAddress;
    }
}
