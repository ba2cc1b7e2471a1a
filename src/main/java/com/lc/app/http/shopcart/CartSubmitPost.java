/*
 * Carries the cart_id and member_address_id strings under the HttpInlet name cart_submit. The JSON
 * reply goes first to the superclass parser, whose result is ignored. It is then deserialized with
 * Gson into a BaseBean<CartSubmitBean>.
 */
package com.lc.app.http.shopcart;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart_submit")
public class CartSubmitPost extends BaseAsyPost<BaseBean<CartSubmitBean>> {

    public String cart_id;
    public String member_address_id;

    public CartSubmitPost(AsyCallBack<BaseBean<CartSubmitBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<CartSubmitBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<CartSubmitBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // After logging, the exception is rethrown, so a malformed reply yields no bean at
            // all.
            throw e;
        }
    }
}
