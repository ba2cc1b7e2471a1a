/*
 * Sends a new postal address made of the six public string fields and turns the JSON reply into a
 * BaseBean<Object> with Gson. The base parser runs first. If the Gson parse inside the try throws,
 * the trace is printed and the identical parse is tried once more, so only a second failure
 * reaches the caller.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address_add")
public class AddAddressPost extends BaseAsyPost<BaseBean<Object>> {
    public AddAddressPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    public String name;
    public String phone;
    public String address;
    public String province;
    public String city;
    public String area;

    @Override
    protected BaseBean<Object> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            // The anonymous subclass keeps the generic argument BaseBean<Object> at runtime so
            // Gson can use it.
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
