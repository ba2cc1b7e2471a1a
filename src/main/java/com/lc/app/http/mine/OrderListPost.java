/*
 * Requests one page of orders filtered by status and maps the reply to
 * BaseListBean<OrderListBean>. If Gson cannot map the full reply, it logs the error and retries on
 * a copy with the "data" key removed. The remaining top-level fields then still reach the caller,
 * with the list part not filled by Gson.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.OrderListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_list")
public class OrderListPost extends BaseAsyPost<BaseListBean<OrderListBean>> {

    /**
     * page, limit and status are Strings, so numeric values must be turned into text before they
     * are set.
     */
    public String page;
    public String limit;
    public String status;

    public OrderListPost(AsyCallBack<BaseListBean<OrderListBean>> back) {
        super(back);
    }

    @Override
    protected BaseListBean<OrderListBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseListBean<OrderListBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<OrderListBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilding from the string gives an independent copy, so removing "data" leaves the
        // caller's jsonObject unchanged. For example, a reply whose data has a shape Gson cannot
        // map into OrderListBean entries fails the first parse, and this copy parses without it.
        JSONObject withoutData = new JSONObject(jsonObject.toString());
        withoutData.remove("data");
        BaseListBean messageBean = new Gson().fromJson(withoutData.toString(), new TypeToken<BaseListBean<OrderListBean>>() {
        }.getType());
        return messageBean;
    }
}
