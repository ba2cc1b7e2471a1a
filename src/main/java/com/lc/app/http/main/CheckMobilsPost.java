/*
 * Wraps a check_mobile request that carries a phone number and a password, and turns the JSON
 * reply into a BaseBean holding a CheckMobilsBean. The caller sets the two public fields, and the
 * callback given to the constructor is typed for that result.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.CheckMobilsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("check_mobile")
public class CheckMobilsPost extends BaseAsyPost<BaseBean<CheckMobilsBean>> {
    public String mobile_phone;
    public String password;


    public CheckMobilsPost(AsyCallBack<BaseBean<CheckMobilsBean>> back) {
        super(back);
    }

    /**
     * The base parser runs first and its return value is dropped. The reply is then printed back
     * to text and read by Gson, with the anonymous TypeToken keeping the nested generic type. A
     * parse failure is logged and rethrown.
     */
    @Override
    protected BaseBean<CheckMobilsBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<CheckMobilsBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
