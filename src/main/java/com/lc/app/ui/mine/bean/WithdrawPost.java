/*
 * Defines the request bound by HttpInlet to the "withdraw" key, with public money and type fields
 * as its inputs and a BaseBean<Object> reply delivered to the callback given to the constructor.
 */
package com.lc.app.ui.mine.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("withdraw")
public class WithdrawPost extends BaseAsyPost<BaseBean<Object>> {
    public WithdrawPost(AsyCallBack<BaseBean<Object>> baseBeanAsyCallBack) {
        super(baseBeanAsyCallBack);
    }

    public String money;

    public String type;
    /**
     * Runs the base parser on the reply first, then maps the whole JSON object with Gson; the
     * TypeToken keeps the generic type, so data arrives in Gson's default form for Object, such as
     * a map for a JSON object.
     */
    @Override
    protected BaseBean<Object> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            Gson gson = new Gson();
            BaseBean<Object>  bean = gson.fromJson(o.toString(),new TypeToken<BaseBean<Object>>() {}.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            Gson gson = new Gson();
            BaseBean<Object>  bean = gson.fromJson(o.toString(),new TypeToken<BaseBean<Object>>() {}.getType());
            return bean;
        }
    }
}
