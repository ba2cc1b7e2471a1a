/*
 * Base for GET requests to the annotated server; each request carries the stored token header,
 * even when it is empty.
 */
package com.lc.app.base;

import com.lc.app.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpServer;

/**
 * 基础Get异步请求
 */
@HttpServer("https://app.example/v2.0/api/")
public class BaseAsyGet<T> extends AsyGet<T> {

    public BaseAsyGet(AsyCallBack<T> back) {
        super(back);
        header("token", MyApplication.BasePreferences.getToken());
    }

}
