/*
 * Fetches the express list with no request fields of its own. After the base parser runs, it
 * converts the JSON reply into a BaseListBean of ExpressListBean through Gson. Any exception from
 * the Gson step is printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.ExpressListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("express")
public class ExpressListPost extends BaseAsyPost<BaseListBean<ExpressListBean>> {

    /**
     * Only the callback is passed on, and there are no parameters for the caller to set.
     */
    public ExpressListPost(AsyCallBack<BaseListBean<ExpressListBean>> back) {
        super(back);
    }

    @Override
    protected BaseListBean<ExpressListBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<ExpressListBean>> typeToken = new TypeToken<BaseListBean<ExpressListBean>>() {
            };
            BaseListBean<ExpressListBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
