/*
 * Adds a goods item to the cart: the annotation binds the class to the cart-add endpoint name, the
 * public fields hold store, goods, product, quantity and attribute values as Strings, and parser
 * maps the reply into a BaseBean whose payload stays an untyped Object.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.GOODS_CART_ADD)
public class AddCartGoodPost extends BaseAsyPost<BaseBean<Object>> {


    public String store_id; //店铺id
    public String goods_id; //商品. 商品id
    public String goods_name;//商品名称
    public String number; //  商品数量
    public String goods_attr; // 商品属性名称
    public String products_id;// 单品id
    public String file; // 用户上传文件
    public String attr; // 商品规格 非必传(例如:['红色','L码','男'])
    public AddCartGoodPost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<Object> parser(JSONObject t) throws Exception {
        super.parser(t);
        BaseBean<Object> messageBean = null;
        try {
            messageBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
            return messageBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after the mapping in the try threw and printed its trace; the identical
        // mapping runs again with no catch, so a repeat failure propagates to the caller.
        messageBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return messageBean;
    }

}
