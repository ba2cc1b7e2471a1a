/*
 * Requests message entry data with no request fields. Using Gson after the base parser has run, it
 * parses the JSON reply into a BaseBean carrying a MessageEnterBean. A Gson exception is printed
 * and rethrown, so the caller sees the original error.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.mine.bean.MessageEnterBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message_enter")
public class MessageEnterPost extends BaseAsyPost<BaseBean<MessageEnterBean>> {

    public MessageEnterPost(AsyCallBack<BaseBean<MessageEnterBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<MessageEnterBean> parser(JSONObject content) throws Exception {
        // The base result is dropped, and only an exception from it stops the Gson step.
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseBean<MessageEnterBean>> typeToken = new TypeToken<BaseBean<MessageEnterBean>>() {
            };
            BaseBean<MessageEnterBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
