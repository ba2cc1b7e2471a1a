/*
 * Confirms payment for one order number through the chosen channel and maps the reply into a
 * BaseBean carrying GoodsPayBean; source is a further String field with no value fixed here.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.lc.app.ui.shopcart.bean.GoodsPayBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.SURE_PAY)
public class GoodsPayPost extends BaseAsyPost<BaseBean<GoodsPayBean>> {

    public String order_number;  //订单号
    public String pay_channel;  //支付渠道  0.微信 1.支付宝 2.余额支付
    public String source;

    public GoodsPayPost(AsyCallBack<BaseBean<GoodsPayBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<GoodsPayBean> parser(JSONObject t) throws Exception {
        // The base parser runs first and its result is dropped.
        super.parser(t);
        BaseBean<GoodsPayBean> bean = null;
        try {
            bean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<GoodsPayBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // Printed, then rethrown, so a mapping failure surfaces instead of a null bean.
            throw e;
        }
    }

}
