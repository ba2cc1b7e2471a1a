/*
 * Sends a close_account request with a numeric id and a phone number. It reads the reply as a
 * BaseBean whose payload is untyped.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("close_account")
public class UnRegisterPost extends BaseAsyPost<BaseBean<Object>> {
    /**
     * id is a primitive int, so if the caller never sets it, it holds 0 rather than null.
     */
    public int id;
    public String mobile_phone;

    public UnRegisterPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    /**
     * The payload is typed Object, so Gson hands back the data section as generic maps and lists
     * instead of a bean.
     */
    @Override
    protected BaseBean<Object> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
        }
    }
}
