/*
 * Maps the user_info reply to BaseBean<UserInfoBean>. The class declares no input fields, so only
 * the callback is supplied. A Gson failure is printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user_info")
public class SettingInfoPost extends BaseAsyPost<BaseBean<UserInfoBean>> {

    public SettingInfoPost(AsyCallBack<BaseBean<UserInfoBean>> back) {
        super(back);
    }

    @Override
    protected BaseBean<UserInfoBean> parser(JSONObject jsonObject) throws Exception {
        // Only the base parser's side effects, if any, and its exceptions matter, because its
        // return value is dropped.
        super.parser(jsonObject);
        try {
            BaseBean<UserInfoBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<UserInfoBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
