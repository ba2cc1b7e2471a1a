/*
 * Requests invite data with no request fields. Using Gson after the base parser, it maps the JSON
 * reply into a BaseBean whose payload is an InviteBean. Exceptions from the Gson step are printed
 * and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.mine.bean.InviteBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invite")
public class InvitePost extends BaseAsyPost<BaseBean<InviteBean>> {
    public InvitePost(AsyCallBack<BaseBean<InviteBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<InviteBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            // The token carries the InviteBean argument, so Gson builds an InviteBean for the
            // payload rather than a map.
            TypeToken<BaseBean<InviteBean>> typeToken = new TypeToken<BaseBean<InviteBean>>() {
            };
            BaseBean<InviteBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
