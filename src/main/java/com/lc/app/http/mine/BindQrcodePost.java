/*
 * Submits an account binding described by the type, account, nickname and qrcode strings and
 * parses the JSON reply into a BaseBean<Object>. The base parser is called first, then Gson. A
 * Gson exception inside the try is printed and the conversion is repeated once outside it, so only
 * the repeated attempt can fail the call.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("bind_qrcode")
public class BindQrcodePost extends BaseAsyPost<BaseBean<Object>> {
    public BindQrcodePost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    /**
     * All four fields are plain strings, and none is checked for null or empty here.
     */
    public String type;
    public String account;
    public String nickname;
    public String qrcode;

    @Override
    protected BaseBean<Object> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
            };
            BaseBean<Object> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
        };
        BaseBean<Object> result = gson.fromJson(content.toString(), typeToken.getType());
        return result;
    }
}
