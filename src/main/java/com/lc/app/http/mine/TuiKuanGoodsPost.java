/*
 * Submits a refund or return request for one order item and maps the reply to
 * BaseBean<TuiKuanGoodsBean>. It carries int type and is_get_goods flags, an amount and a reason
 * as Strings, and file references. A Gson failure is printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.mine.bean.TuiKuanGoodsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("refund_and_return")
public class TuiKuanGoodsPost extends BaseAsyPost<BaseBean<TuiKuanGoodsBean>> {

    public int order_goods_id;
    public int type;
    public int is_get_goods;
    /**
     * refund_amount is a String, so the amount is sent as the caller formats it.
     */
    public String refund_amount;
    public String reason;
    public String multiple_file;//传一组，逗号分隔

    public TuiKuanGoodsPost(AsyCallBack<BaseBean<TuiKuanGoodsBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<TuiKuanGoodsBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseBean<TuiKuanGoodsBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<TuiKuanGoodsBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // No fallback parse follows, so the Gson exception reaches the caller unchanged.
            throw e;
        }
    }
}
