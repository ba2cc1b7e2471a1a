/*
 * Fetches a page of messages chosen by the int type, page and limit fields and converts the JSON
 * reply into a BaseListBean of MessageBean through Gson. The base parser runs first, and any Gson
 * exception is printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.MessageBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message")
public class MessagePost extends BaseAsyPost<BaseListBean<MessageBean>> {
    public MessagePost(AsyCallBack<BaseListBean<MessageBean>> back) {
        super(back);
    }

    /**
     * As an int, it is 0 when the caller does not assign it.
     */
    public int type;
    public int page;
    public int limit;

    @Override
    protected BaseListBean<MessageBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<MessageBean>> typeToken = new TypeToken<BaseListBean<MessageBean>>() {
            };
            BaseListBean<MessageBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
