/*
 * Fetches one page of reviews for a goods id, optionally narrowed by rating level or to reviews
 * with images, and maps the reply into a BaseListBean of EvaluateListBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.EvaluateListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.EVALUATE_LIST)
public class EvaluateListPost extends BaseAsyPost<BaseListBean<EvaluateListBean>> {

    public String goods_id; // 	string 	商品id
    public int type; // 筛选评论等级  筛选评论等级: 0:全部,1:好评,2:中评,3:差评 , 4:有图
    public int page; // 页数
    public int limit; //条数

    public EvaluateListPost(AsyCallBack<BaseListBean<EvaluateListBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseListBean<EvaluateListBean> parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // The anonymous TypeToken subclass records BaseListBean<EvaluateListBean> as a full
            // generic type, which Gson needs to build EvaluateListBean elements rather than plain
            // maps.
            BaseListBean<EvaluateListBean> bean = new Gson().fromJson(t.toString(), new TypeToken<BaseListBean<EvaluateListBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
