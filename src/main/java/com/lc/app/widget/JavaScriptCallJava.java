/*
 * Bridge object for a WebView: page scripts call showPosition, which notifies the registered click
 * listener.
 */
package com.lc.app.widget;

import android.webkit.JavascriptInterface;

/**
 *
 * @category js native 交互类
 * */
public class JavaScriptCallJava {

    private WebViewClientClickListener wvEnventPre = null;

    /**
     * webviewclient 点击事件监听
     * */
    public void setWebViewClientClickListener(WebViewClientClickListener listener) {
        wvEnventPre = listener;
    }

    @JavascriptInterface
    public void showPosition(String code) {
        // The code argument is ignored; with no listener set, the call does nothing.
        if (wvEnventPre != null) {
            wvEnventPre.webViewHasClickEnvent();
        }
    }

    interface WebViewClientClickListener {

        void webViewHasClickEnvent();
    }
}
