/*
 * Requests refund data for one order item by its int order_goods_id and maps the reply to
 * BaseBean<RefundMoneyBean>. A Gson failure is printed and thrown on to the caller.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.mine.bean.RefundMoneyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//退款
@HttpInlet("refund_money")
public class RefundMoneyPost extends BaseAsyPost<BaseBean<RefundMoneyBean>> {

    /**
     * Defaults to 0 if never assigned.
     */
    public int order_goods_id;

    public RefundMoneyPost(AsyCallBack<BaseBean<RefundMoneyBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<RefundMoneyBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // The TypeToken subclass carries the RefundMoneyBean type argument so Gson builds that
            // bean instead of generic maps.
            BaseBean<RefundMoneyBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<RefundMoneyBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
