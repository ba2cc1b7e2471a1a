/*
 * Maps the JSON reply of the "feedback" request to a BaseBean once the caller has filled content
 * and type. The base parser runs first, then Gson. If Gson fails, the stack trace is printed and
 * the same text is parsed a second time as BaseBean<Object>.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("feedback")
public class MyProblemPost extends BaseAsyPost<BaseBean> {

    public String content;
    public String type;

    public MyProblemPost(AsyCallBack<BaseBean> back) {
        super(back);
    }

    @Override
    protected BaseBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
            // needs to build the bean from the reply text.
            BaseBean bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseBean<Object> messageBean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return messageBean;
    }
}
