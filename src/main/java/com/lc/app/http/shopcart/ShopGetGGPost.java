/*
 * Sends an int goods_id under the HttpInlet name goods_attr. The JSON reply is passed to the
 * superclass parser, whose return value is ignored. Gson then deserializes it into a
 * BaseListBean<GoodsAttrsBean>, a list-shaped wrapper rather than the BaseBean the cart posts use.
 */
package com.lc.app.http.shopcart;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods_attr")
public class ShopGetGGPost extends BaseAsyPost<BaseListBean<GoodsAttrsBean>> {

    public int goods_id;

    public ShopGetGGPost(AsyCallBack<BaseListBean<GoodsAttrsBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseListBean<GoodsAttrsBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<GoodsAttrsBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is printed and then rethrown, so it leaves parser instead of
            // producing an empty list.
            throw e;
        }
    }
}
