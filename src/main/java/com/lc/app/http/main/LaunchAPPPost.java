/*
 * Sends a launch request that has no parameters of its own. It reads the reply as a BaseBean
 * wrapping a LaunchAppBean, a bean taken from the home UI package rather than the main one.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.LaunchAppBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("launch")
public class LaunchAPPPost extends BaseAsyPost<BaseBean<LaunchAppBean>> {

    public LaunchAPPPost(AsyCallBack<BaseBean<LaunchAppBean>> back) {
        super(back);
    }


    /**
     * Parsing goes through text: the JSONObject is printed back to a string for Gson. A failure is
     * logged and then rethrown.
     */
    @Override
    protected BaseBean<LaunchAppBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<LaunchAppBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
