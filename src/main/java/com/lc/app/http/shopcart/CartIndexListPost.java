/*
 * Requests the cart under the HttpInlet name cart_list and sets no request fields. It passes the
 * JSON reply to the superclass parser, ignores that result, and deserializes the reply into a
 * BaseBean<CartBean> with Gson.
 */
package com.lc.app.http.shopcart;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.shopcart.bean.CartBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart_list")
public class CartIndexListPost extends BaseAsyPost<BaseBean<CartBean>> {

    public CartIndexListPost(AsyCallBack<BaseBean<CartBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<CartBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<CartBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is logged and rethrown, so it propagates out of parser and no
            // partial bean is returned.
            throw e;
        }
    }
}
