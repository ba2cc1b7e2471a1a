/*
 * Queries the goods-products endpoint for one goods id and an attribute selection, with type
 * choosing the request kind, and maps the reply into a BaseBean carrying GoodsProductsBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.GoodsProductsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.GOODS_PRODUCTS)
public class GoodsProductsPost extends BaseAsyPost<BaseBean<GoodsProductsBean>> {
    public String type; //请求类型
    public String goods_id; //商品id
    /**
     * One String that holds a list literal, for example three attribute names in square brackets,
     * not a Java list.
     */
    public String goods_attr; //商品属性. 商品属性名称(例如:['红色','L码','男'])

    public GoodsProductsPost(AsyCallBack<BaseBean<GoodsProductsBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<GoodsProductsBean> parser(JSONObject t) throws Exception {
        super.parser(t);
        BaseBean<GoodsProductsBean> bean = null;
        try {
            bean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<GoodsProductsBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
