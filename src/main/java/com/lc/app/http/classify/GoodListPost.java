package com.lc.app.http.classify;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.Url;
import com.lc.app.ui.classify.bean.GoodBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.GOODS_LIST)
public class GoodListPost extends BaseAsyPost<BaseListBean<GoodBean>> {

    /**
     * This is an int, while the paging and sort fields are Strings.
     */
    public int goods_type; //商品类型, 0:普通商品, 1:店铺.
    public int page; // 当前页码
    public String limit; //每页显示的条数
    public String create_time;//上架时间. 上架时间: 0:降序, 1:升序, 默认:0
    /**
     * Per these notes, 0 means ascending for price but descending for create_time, sales_volume
     * and comments_number.
     */
    public String shop_price;// 价格. 价格: 0:升序, 1:降序, 默认:0
    public String sales_volume;// 销量. 销量: 0:降序, 1:升序, 默认:0
    public String comments_number;// 评论数. 评论数: 0:降序, 1:升序, 默认:0
    public String keywords;// 筛选搜索关键词
    public String goods_classify_id;//商品分类id

    public GoodListPost(AsyCallBack<BaseListBean<GoodBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseListBean<GoodBean> parser(JSONObject t) throws Exception {
        // The base parser's result is discarded; the value returned comes from Gson.
        super.parser(t);
        try {
            // The JSON object is serialised back to text for Gson. Any mapping error is rethrown.
            BaseListBean<GoodBean> bean = new Gson().fromJson(t.toString(), new TypeToken<BaseListBean<GoodBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

}
