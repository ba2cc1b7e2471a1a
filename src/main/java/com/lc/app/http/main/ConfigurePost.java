/*
 * Sends a setting request that has no parameters of its own. It maps the whole JSON reply straight
 * onto a ConfigureBean, with no BaseBean wrapper around it.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting")
public class ConfigurePost extends BaseAsyPost<ConfigureBean> {

    public ConfigurePost(AsyCallBack<ConfigureBean> back) {
        super(back);
    }

    /**
     * Gson fills ConfigureBean from the reply text and skips keys that have no matching field. Any
     * parse error is logged and rethrown.
     */
    @Override
    protected ConfigureBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<ConfigureBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
