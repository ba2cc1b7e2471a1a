/*
 * Requests one page of saved addresses, with page and limit kept as strings. It maps the JSON
 * reply into a BaseListBean of AddressBean items through Gson. Any parse exception is printed and
 * then rethrown unchanged to the caller.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.AddressBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address")
public class AddressListPost extends BaseAsyPost<BaseListBean<AddressBean>> {

    public AddressListPost(AsyCallBack<BaseListBean<AddressBean>> back) {
        super(back);
    }

    public String page;

    public String limit;

    @Override
    protected BaseListBean<AddressBean> parser(JSONObject content) throws Exception {
        // The base parsing runs first and its return value is discarded, so only an exception from
        // it changes the outcome.
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<AddressBean>> typeToken = new TypeToken<BaseListBean<AddressBean>>() {
            };
            BaseListBean<AddressBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
