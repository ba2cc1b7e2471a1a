/*
 * Base for POST requests to the annotated server. Each request adds a token header only when
 * logged in, an app-type header of 1 and a MobileID cookie built from the stored device ID.
 */
package com.lc.app.base;

import com.lc.app.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 基础Post异步请求
 */
@HttpFiltration({
})
@HttpServer("https://app.example/v2.0/api/")
public class BaseAsyPost<T> extends AsyPost<T> {
    // Evaluated once when the class loads, which needs MyApplication.BasePreferences to be created
    // first; later token changes do not update it.
    public static String token = MyApplication.BasePreferences.getToken();

    public BaseAsyPost(AsyCallBack<T> back) {
        super(back);

        if (MyApplication.BasePreferences.isLogin()) {
            header("token", MyApplication.BasePreferences.getToken());

        }
        header("app-type", "1");
        // Concatenated with no separator, so an ID of abcd gives MobileIDabcd, and the value is
        // just MobileID before any ID is stored.
        header("cookie", "MobileID" + MyApplication.BasePreferences.getUniquePsuedoID());
    }

    @Override
    protected T parser(Response response) {
        return super.parser(response);
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        return super.parser(object);
    }

}
