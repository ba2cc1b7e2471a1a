/*
 * Sends a new nickname held in the single public field and maps the JSON reply onto a
 * BaseBean<Object> with Gson. After the base parser runs, a failed Gson attempt is printed and
 * retried once on the same text. The caller gets the retry's result or exception.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("nickname")
public class ChangeNickNamePost extends BaseAsyPost<BaseBean<Object>> {
    public ChangeNickNamePost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    /**
     * Stays null unless the caller assigns it, and this class does no length or content check on
     * it.
     */
    public String nickname;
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
