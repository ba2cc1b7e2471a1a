/*
 * Fetches a page of entries filtered by the int type, page and limit fields and turns the JSON
 * reply into a BaseListBean of MoneyLogBean via Gson. Any parse exception is printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.MoneyLogBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取钱包流水记录
@HttpInlet("money_log")
public class MoneyLogPost extends BaseAsyPost<BaseListBean<MoneyLogBean>> {
    /**
     * Passes the callback to the base class unchanged.
     */
    public MoneyLogPost(AsyCallBack<BaseListBean<MoneyLogBean>> back) {
        super(back);
    }

    public int type;
    public int page;
    public int limit;

    @Override
    protected BaseListBean<MoneyLogBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<MoneyLogBean>> typeToken = new TypeToken<BaseListBean<MoneyLogBean>>() {
            };
            // content.toString() serializes the JSONObject back to text so Gson can read it.
            BaseListBean<MoneyLogBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
