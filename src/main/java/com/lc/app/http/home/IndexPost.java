/*
 * Request for the "index" inlet that parses its reply into a BaseBean<HomeIndexBean>. The JSON is
 * reserialized to a string and given to Gson with a TypeToken, so the generic HomeIndexBean type
 * survives erasure.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index")
public class IndexPost extends BaseAsyPost<BaseBean<HomeIndexBean>> {


    public IndexPost(AsyCallBack<BaseBean<HomeIndexBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<HomeIndexBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<HomeIndexBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // The parse failure is printed and then rethrown, so the caller of parser gets the
            // original exception instead of a null bean.
            throw e;
        }
    }
}
