/*
 * Request object that parses the JSON reply into a BaseBean<Object>. Because the payload type is
 * Object, Gson turns nested JSON objects into maps and numbers into doubles instead of a typed
 * bean. The constructor only hands the callback to BaseAsyPost.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("https://api.example/v2.0/api/")
public class HomePost extends BaseAsyPost<BaseBean<Object>> {
    public String xxx;

    public HomePost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        // The superclass parser runs first and its return value is dropped; the Gson result below
        // is what this method returns.
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
        }
    }
}
