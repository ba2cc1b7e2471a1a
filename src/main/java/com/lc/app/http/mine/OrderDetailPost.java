/*
 * Fetches one order's details by order_attach_id and maps the reply to BaseBean<OrderDetailBean>.
 * Unlike the fallback parsers beside it, a Gson failure is logged and rethrown, so no second parse
 * is attempted.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.mine.bean.OrderDetailBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_detail")
public class OrderDetailPost extends BaseAsyPost<BaseBean<OrderDetailBean>> {

    public int order_attach_id;

    public OrderDetailPost(AsyCallBack<BaseBean<OrderDetailBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<OrderDetailBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseBean<OrderDetailBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<OrderDetailBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing the same exception hands the failure to whoever called parser, instead of
            // returning a bean.
            throw e;
        }
    }
}
