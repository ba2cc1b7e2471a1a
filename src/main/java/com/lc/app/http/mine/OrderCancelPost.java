/*
 * Sends an order cancellation carrying order_attach_id and cancel_reason, and maps the JSON reply
 * to a BaseBean<Object> through Gson.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_cancel")
public class OrderCancelPost extends BaseAsyPost<BaseBean<Object>> {

    public String order_attach_id;
    public String cancel_reason;

    public OrderCancelPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        // The base parser's return value is discarded, and any exception it throws leaves this
        // method before Gson is reached.
        super.parser(jsonObject);
        try {
            BaseBean<Object> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after the first parse failed and its trace was printed. It repeats the same
        // parse, so a second failure propagates out of parser.
        BaseBean<Object> messageBean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return messageBean;
    }
}
