/*
 * Builds a register request from eleven string fields: phone, code, code_scene, password,
 * invite_code, unionid, open_id, nickname, sex, headimgurl and type. It reads the reply as a
 * BaseBean of RegisterBean.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.RegisterBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("register")
public class RegisterPost extends BaseAsyPost<BaseBean<RegisterBean>> {
    /**
     * Unlike the forget_password request, code_scene has no preset value here, so it stays null
     * until the caller sets it.
     */
    public String phone, code, code_scene, password, invite_code, unionid, open_id, nickname, sex, headimgurl, type;

    public RegisterPost(AsyCallBack<BaseBean<RegisterBean>> back) {
        super(back);
    }

    /**
     * A reply that does not match RegisterBean makes Gson throw. The exception is printed and
     * passed on to whoever called parser.
     */
    @Override
    protected BaseBean<RegisterBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<RegisterBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
