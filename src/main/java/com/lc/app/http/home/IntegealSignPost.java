/*
 * Request for the "sign" inlet. It has no fields of its own, and its parser converts the whole
 * JSON reply into a BaseBean<IntegealSignBean> via Gson and a TypeToken.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.IntegealSignBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sign")
public class IntegealSignPost extends BaseAsyPost<BaseBean<IntegealSignBean>> {


    public IntegealSignPost(AsyCallBack<BaseBean<IntegealSignBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<IntegealSignBean> parser(JSONObject jsonObject) throws Exception {
        // The superclass parser is called first and its return value is dropped.
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<IntegealSignBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // Printed and rethrown, so the failure reaches the caller of parser.
            throw e;
        }
    }
}
