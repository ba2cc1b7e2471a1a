/*
 * Sends changes to the address picked by id, using the same name, phone, address, province, city
 * and area strings as the add request. It parses the JSON reply into a BaseBean<Object> with Gson.
 * A first Gson failure is printed and the same parse is repeated once, and the repeat's exception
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

@HttpInlet("address_edit")
public class EditAddressPost extends BaseAsyPost<BaseBean<Object>> {
    public EditAddressPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    /**
     * This is the only field that separates this request from the add request.
     */
    public String id;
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
