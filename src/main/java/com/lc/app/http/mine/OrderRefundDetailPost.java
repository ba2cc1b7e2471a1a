/*
 * Fetches refund details for one order item by order_goods_id, held as a String, and maps the
 * reply to BaseBean<OrderRefundDetailBean>.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.OrderRefundDetailBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("refund_details")
public class OrderRefundDetailPost extends BaseAsyPost<BaseBean<OrderRefundDetailBean>> {
    public String order_goods_id;

    public OrderRefundDetailPost(AsyCallBack<BaseBean<OrderRefundDetailBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<OrderRefundDetailBean> parser(JSONObject jsonObject) throws Exception {
        // The base parser's result is not used, and an exception from it skips the Gson step
        // entirely.
        super.parser(jsonObject);
        try {
            BaseBean<OrderRefundDetailBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<OrderRefundDetailBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // There is no fallback parse, so after the trace is printed the caller receives the
            // Gson exception itself.
            throw e;
        }
    }
}
