/*
 * Asks for removal of the address named by the id string and, once the base parser has run, maps
 * the JSON reply into a BaseBean<Object> with Gson. A Gson failure in the try block is printed,
 * then the conversion is repeated on the same text, and any exception from that repeat propagates.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_delete")
public class DelAddressPost extends BaseAsyPost<BaseBean<Object>> {
    public DelAddressPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    public String id;

    @Override
    protected BaseBean<Object> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
            };
            // Any BaseBean field typed by its parameter is read as Object here, so Gson fills it
            // with maps, lists, strings, doubles or booleans as the JSON dictates.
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
