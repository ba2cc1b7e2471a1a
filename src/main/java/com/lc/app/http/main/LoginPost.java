/*
 * Carries a login request built from five string fields: invite_code, mobile_phone, password,
 * login_type and unionid. It parses the reply into a BaseBean of LoginBean.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.LoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login")
public class LoginPost extends BaseAsyPost<BaseBean<LoginBean>> {
    /**
     * Any of these fields left unset stays null.
     */
    public String invite_code, mobile_phone, password, login_type, unionid;

    public LoginPost(AsyCallBack<BaseBean<LoginBean>> back) {
        super(back);
    }

    /**
     * The anonymous TypeToken subclass keeps BaseBean<LoginBean> available at runtime, which a
     * plain class literal would erase. Errors are logged and rethrown.
     */
    @Override
    protected BaseBean<LoginBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<LoginBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
