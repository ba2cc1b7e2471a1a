/*
 * Request for the "my_group_activity" inlet that returns a page of MyGroupActivtyBean items in a
 * BaseListBean. The reply is parsed with Gson through a TypeToken, and a parse failure is printed
 * and rethrown.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.MyGroupActivtyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my_group_activity")
public class MyGroupActivtyPost extends BaseAsyPost<BaseListBean<MyGroupActivtyBean>> {
    /**
     * status selects which entries are listed. limit and page control paging, and all three read 0
     * until assigned.
     */
    public int status;
    public int limit;
    public int page;

    public MyGroupActivtyPost(AsyCallBack<BaseListBean<MyGroupActivtyBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseListBean<MyGroupActivtyBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<MyGroupActivtyBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
