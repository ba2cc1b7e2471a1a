/*
 * Fetches one item's detail from the "point_goods_detail" inlet. The reply is parsed into a
 * BaseBean<IntegealPointGoodsDetailsBean> with Gson and a TypeToken that keeps the generic bean
 * type.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.IntegealPointGoodsDetailsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("point_goods_detail")
public class IntegealPointGoodsDetailsPost extends BaseAsyPost<BaseBean<IntegealPointGoodsDetailsBean>> {
    /**
     * Identifier of the item whose detail is wanted; as an int it reads 0 until assigned.
     */
    public int integral_id;

    public IntegealPointGoodsDetailsPost(AsyCallBack<BaseBean<IntegealPointGoodsDetailsBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<IntegealPointGoodsDetailsBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<IntegealPointGoodsDetailsBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after printing, so a malformed reply surfaces as an exception and not as a
            // null result.
            throw e;
        }
    }
}
