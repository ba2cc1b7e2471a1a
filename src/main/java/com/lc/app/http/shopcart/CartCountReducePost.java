/*
 * Sends a cart_id and number that the caller sets before the request runs, under the HttpInlet
 * name cart_number_reduce. The parser hands the JSON reply to the superclass parser first, ignores
 * what it returns, and then builds a BaseBean<Object> from the reply with Gson.
 */
package com.lc.app.http.shopcart;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart_number_reduce")
public class CartCountReducePost extends BaseAsyPost<BaseBean<Object>> {

    public String cart_id;
    public int number;
    public CartCountReducePost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // The anonymous TypeToken subclass keeps the full BaseBean<Object> type; a plain class
            // literal would lose it to erasure.
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {}.getType());
        }
    }
}
