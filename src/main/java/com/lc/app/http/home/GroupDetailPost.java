/*
 * Fetches a group-buy detail for one group_activity_attach_id and maps the reply into a BaseBean
 * carrying GroupDetailBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.GroupDetailBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.GROUP_DETAIL)
public class GroupDetailPost extends BaseAsyPost<BaseBean<GroupDetailBean>> {

    public String group_activity_attach_id; // 订单id

    public GroupDetailPost(AsyCallBack<BaseBean<GroupDetailBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<GroupDetailBean> parser(JSONObject t) throws Exception {
        // Base parser first, result unused; an exception from it skips the Gson step.
        super.parser(t);
        BaseBean<GroupDetailBean> bean = null;
        try {
            bean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<GroupDetailBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // After the trace is printed the exception is rethrown, so callers of parser see the
            // mapping failure.
            throw e;
        }
    }

}
