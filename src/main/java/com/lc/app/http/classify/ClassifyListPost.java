/*
 * Requests the goods categories under one parent id and maps the JSON reply with Gson into a
 * BaseListBean of ClassifyBean; the constructor only hands the callback to BaseAsyPost.
 */
package com.lc.app.http.classify;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.Url;
import com.lc.app.ui.classify.bean.ClassifyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.CLASSIFY_LIST)
public class ClassifyListPost extends BaseAsyPost<BaseListBean<ClassifyBean>> {

    public String parent_id;// 	string 	父级id(顶级为0)

    public ClassifyListPost(AsyCallBack<BaseListBean<ClassifyBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseListBean<ClassifyBean> parser(JSONObject t) throws Exception {
        // The base parser runs first and its return value is dropped; if it throws, Gson mapping
        // never starts.
        super.parser(t);
        try {
            BaseListBean<ClassifyBean> bean = new Gson().fromJson(t.toString(), new TypeToken<BaseListBean<ClassifyBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

}
