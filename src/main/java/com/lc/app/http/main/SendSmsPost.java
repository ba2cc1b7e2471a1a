/*
 * Requests send_sms with a phone, a union_id and a type. It reads the reply into a BaseBean of
 * SendSmsBean.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.SendSmsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("send_sms")
public class SendSmsPost extends BaseAsyPost<BaseBean<SendSmsBean>> {

    /**
     * All three fields start null.
     */
    public String phone;
    public String union_id;
    public String type;

    public SendSmsPost(AsyCallBack<BaseBean<SendSmsBean>> back) {
        super(back);
    }

    /**
     * The base parser's result is discarded. Gson then builds the typed result from the reply
     * text, and any error is logged and rethrown.
     */
    @Override
    protected BaseBean<SendSmsBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<SendSmsBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
