/*
 * Fetches one goods item's details by id and maps the reply into a BaseBean carrying
 * GoodsDetailsBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.GOODS_DETAIL)
public class GoodsDetailsPost extends BaseAsyPost<BaseBean<GoodsDetailsBean>> {

    public String goods_id; // 商品id

    public GoodsDetailsPost(AsyCallBack<BaseBean<GoodsDetailsBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<GoodsDetailsBean> parser(JSONObject t) throws Exception {
        // The base parser runs before mapping and its return value is ignored; if it throws,
        // mapping is skipped.
        super.parser(t);
        BaseBean<GoodsDetailsBean> bean = null;
        try {
            // On success this returns immediately, and any mapping error is rethrown by the catch.
            bean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<GoodsDetailsBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // The trace is printed and the same exception leaves parser, so no bean comes back for
            // a reply that does not fit GoodsDetailsBean.
            throw e;
        }
    }

}
