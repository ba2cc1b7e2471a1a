/*
 * Fetches a page chosen by the int page and limit fields and parses the JSON reply into a
 * BaseListBean of MyConsumptionBean with Gson. The base parser sees the reply first, and a Gson
 * exception is printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.MyConsumptionBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

// 我的消费记录
@HttpInlet("consumption_lose")
public class MyConsumptionPost extends BaseAsyPost<BaseListBean<MyConsumptionBean>> {
    public MyConsumptionPost(AsyCallBack<BaseListBean<MyConsumptionBean>> back) {
        super(back);
    }

    /**
     * If unassigned, both page and limit stay 0.
     */
    public int page;
    public int limit;

    @Override
    protected BaseListBean<MyConsumptionBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<MyConsumptionBean>> typeToken = new TypeToken<BaseListBean<MyConsumptionBean>>() {
            };
            // A shape mismatch between the reply text and the wrapper makes Gson throw
            // JsonSyntaxException, which the catch prints and rethrows.
            BaseListBean<MyConsumptionBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
