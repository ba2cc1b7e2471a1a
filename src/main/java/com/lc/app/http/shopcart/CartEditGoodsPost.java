/*
 * Carries an edited cart line's attributes, name, price, quantity and ids under the HttpInlet name
 * edit_goods_attr. When the JSON reply arrives, the superclass parser sees it first and its result
 * is ignored. The reply is then turned into a BaseBean<Object> with Gson.
 */
package com.lc.app.http.shopcart;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("edit_goods_attr")
public class CartEditGoodsPost extends BaseAsyPost<BaseBean<Object>> {

    public String attr;
    public String goods_name;
    public String price;
    /**
     * Unlike the other cart posts here, which declare cart_id as a String, this one declares it as
     * an int.
     */
    public int cart_id;
    public String goods_attr;
    public int number;
    public int goods_id;
    public int products_id;
    public CartEditGoodsPost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // The TypeToken subclass keeps the generic BaseBean<Object> type through erasure.
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {}.getType());
        }
    }
}
