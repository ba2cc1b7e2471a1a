/*
 * Fetches a page of after-sale records selected by the int page and limit fields. After the base
 * parser has seen the same object, it converts the JSON reply into a BaseListBean of AfterSaleBean
 * with Gson.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.AfterSaleBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_after_sale_list")
public class AfterSalePost extends BaseAsyPost<BaseListBean<AfterSaleBean>> {
    public AfterSalePost(AsyCallBack<BaseListBean<AfterSaleBean>> back) {
        super(back);
    }

    /**
     * As primitives, page and limit stay 0 until the caller assigns them.
     */
    public int page;
    public int limit;

    @Override
    protected BaseListBean<AfterSaleBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        // Exceptions from this parse are printed and rethrown.
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<AfterSaleBean>> typeToken = new TypeToken<BaseListBean<AfterSaleBean>>() {
            };
            // The whole reply is turned back into text for Gson, which skips JSON keys that have
            // no matching field in the wrapper.
            BaseListBean<AfterSaleBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
