/*
 * Sends the buy-now request for one goods item, with its store, quantity, spec id, order type and
 * address id as String fields, and maps the reply into a BaseBean carrying a GoodConfirmBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.GoodConfirmBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.BUY_NOW)
public class GoodBuyConfirmPost extends BaseAsyPost<BaseBean<GoodConfirmBean>> {

    public String store_id; //店铺id
    public String goods_id; //商品id
    public String number; // 购买数量
    public String products_id; //规格id
    public String order_type; //创建订单类型 0: 普通订单
    public String member_address_id; //用户地址id. 用户地址id

    public GoodBuyConfirmPost(AsyCallBack<BaseBean<GoodConfirmBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<GoodConfirmBean> parser(JSONObject t) throws Exception {
        // Base parser first, its result dropped; Gson then maps the full reply.
        super.parser(t);
        BaseBean<GoodConfirmBean> messageBean = null;
        try {
            messageBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<GoodConfirmBean>>() {
            }.getType());
            return messageBean;
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping errors are printed and rethrown, so no bean is returned when the reply does
            // not fit GoodConfirmBean.
            throw e;
        }
    }

}
