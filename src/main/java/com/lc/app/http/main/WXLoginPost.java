/*
 * Sends a wx_login request with openid, unionid, nickname and headimgurl, and parses the reply
 * into a BaseBean of WXLoginBean. The caller fills the four public fields, and the callback type
 * given to the constructor matches that result.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.WXLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 功能 微信登录传数据
 */


@HttpInlet("wx_login")
public class WXLoginPost extends BaseAsyPost<BaseBean<WXLoginBean>> {
    /**
     * All four fields start null.
     */
    public String openid, unionid, nickname, headimgurl;

    public WXLoginPost(AsyCallBack<BaseBean<WXLoginBean>> back) {
        super(back);
    }

    /**
     * The parse follows the same steps as the other typed posts. The base parser runs and its
     * result is ignored, Gson rebuilds the object from the reply text, and failures are logged and
     * rethrown.
     */
    @Override
    protected BaseBean<WXLoginBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<WXLoginBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
