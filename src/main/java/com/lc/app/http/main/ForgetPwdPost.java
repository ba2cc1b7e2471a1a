/*
 * Builds a forget_password request from the phone, code, code_scene and two password fields. It
 * reads the reply as a BaseBean whose payload is untyped.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("forget_password")
public class ForgetPwdPost extends BaseAsyPost<BaseBean<Object>> {
    /**
     * code_scene starts as "2", so callers set it only to send another value. The other four
     * fields start null.
     */
    public String phone, code, code_scene = "2", password, con_password;

    public ForgetPwdPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    /**
     * The payload type is Object, so Gson leaves the data part as generic maps, lists, strings,
     * doubles or booleans rather than a bean.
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
