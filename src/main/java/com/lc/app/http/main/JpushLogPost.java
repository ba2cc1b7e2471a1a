/*
 * Posts a record_jpush_log request with a member_id and a message. It returns the reply as a plain
 * Gson Object instead of a BaseBean.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("record_jpush_log")
public class JpushLogPost extends BaseAsyPost<Object> {
    /**
     * Both fields start null until the caller fills them.
     */
    public String member_id, message;

    public JpushLogPost(AsyCallBack<Object> back) {
        super(back);
    }

    /**
     * With Object as the target, Gson turns a JSON object reply into a map of its keys, so no bean
     * class is needed for this reply.
     */
    @Override
    protected Object parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<Object>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new Gson().fromJson(o.toString(), new TypeToken<Object>() {
            }.getType());
        }
    }
}
