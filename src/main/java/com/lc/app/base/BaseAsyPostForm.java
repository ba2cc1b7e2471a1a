/*
 * Base for form POST requests to the annotated server; adds the same headers as BaseAsyPost: a
 * token when logged in, app type 1 and the MobileID cookie.
 */
package com.lc.app.base;

import com.lc.app.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpServer;

/**
 * 基础Post异步请求
 */
@HttpServer("https://app.example/v2.0/api/")
public class BaseAsyPostForm<T> extends AsyPostForm<T> {
    /**
     * Read once at class load, so it keeps the token from that moment.
     */
    public static String token = MyApplication.BasePreferences.getToken();
    public BaseAsyPostForm(AsyCallBack<T> back) {
        super(back);
        if (MyApplication.BasePreferences.isLogin()) {
            header("token", MyApplication.BasePreferences.getToken());

        }
        header("app-type", "1");
        header("cookie", "MobileID"+MyApplication.BasePreferences.getUniquePsuedoID());
    }
}
