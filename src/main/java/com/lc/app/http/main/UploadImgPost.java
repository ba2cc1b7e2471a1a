/*
 * Uploads one file together with a type string through the form base class. It parses the reply
 * into a BaseBean of UpLoadBean.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPostForm;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.UpLoadBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("upload")
public class UploadImgPost extends BaseAsyPostForm<BaseBean<UpLoadBean>> {
    /**
     * Holds a single File rather than a list, and fieldKey is not overridden in this class.
     */
    public File file;
    public String type;

    public UploadImgPost(AsyCallBack<BaseBean<UpLoadBean>> back) {
        super(back);
    }

    /**
     * Gson maps the reply text onto BaseBean<UpLoadBean>. A mismatch is logged and rethrown.
     */
    @Override
    protected BaseBean<UpLoadBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<UpLoadBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
