/*
 * Fetches a page of FansBean entries filtered by the int type, page and limit fields. After the
 * base parser runs, it maps the JSON reply into a BaseListBean with Gson. Parse exceptions are
 * printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.FansBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my_fans")
public class MyFansPost extends BaseAsyPost<BaseListBean<FansBean>> {
    public MyFansPost(AsyCallBack<BaseListBean<FansBean>> back) {
        super(back);
    }

    /**
     * Like page and limit, it stays 0 if the caller leaves it unset.
     */
    public int type;
    public int page;
    public int limit;

    @Override
    protected BaseListBean<FansBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<FansBean>> typeToken = new TypeToken<BaseListBean<FansBean>>() {
            };
            BaseListBean<FansBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
