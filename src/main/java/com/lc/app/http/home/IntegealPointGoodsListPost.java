/*
 * Request for the "point_goods_list" inlet that yields a page of IntegealPointGoodsListBean items
 * in a BaseListBean. The reply is parsed with Gson through a TypeToken, and parse errors are
 * printed and rethrown.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.IntegealPointGoodsListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("point_goods_list")
public class IntegealPointGoodsListPost extends BaseAsyPost<BaseListBean<IntegealPointGoodsListBean>> {
    /**
     * integral and add_number are Strings and stay null until set. type, limit and page are ints
     * that start at 0.
     */
    public String integral;
    public String add_number;
    public int type;
    public int limit;
    public int page;

    public IntegealPointGoodsListPost(AsyCallBack<BaseListBean<IntegealPointGoodsListBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseListBean<IntegealPointGoodsListBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<IntegealPointGoodsListBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
