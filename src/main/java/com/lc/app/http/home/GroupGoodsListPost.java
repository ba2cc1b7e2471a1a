/*
 * Fetches one page of group-buy goods, page and limit being the only request values, and maps the
 * reply into a BaseListBean of GroupGoodsListBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.GroupGoodsListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.GROUP_GOODS_LIST)
public class GroupGoodsListPost extends BaseAsyPost<BaseListBean<GroupGoodsListBean>> {
    public int page; // 页数
    public int limit; //条数

    public GroupGoodsListPost(AsyCallBack<BaseListBean<GroupGoodsListBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseListBean<GroupGoodsListBean> parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // Gson gets the reply re-serialised as text; the TypeToken keeps GroupGoodsListBean as
            // the element type so the list is not filled with plain maps.
            BaseListBean<GroupGoodsListBean> bean = new Gson().fromJson(t.toString(), new TypeToken<BaseListBean<GroupGoodsListBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
