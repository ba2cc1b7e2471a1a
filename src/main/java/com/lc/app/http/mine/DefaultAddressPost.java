/*
 * Sends an address id with an is_default string and turns the JSON reply into a BaseBean<Object>
 * through Gson. The base parser runs before Gson. If the Gson parse inside the try throws, its
 * trace is printed and the same parse runs once more, and the exception from that second attempt
 * is what reaches the caller.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_default")
public class DefaultAddressPost extends BaseAsyPost<BaseBean<Object>> {
    public DefaultAddressPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    public String id;

    /**
     * Kept as a string, and the values the server accepts are not checked in this class.
     */
    public String is_default;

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
