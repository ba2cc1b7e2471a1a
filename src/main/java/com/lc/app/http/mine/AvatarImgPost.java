/*
 * Uploads the File held in the public file field through the form-based base class and parses the
 * JSON reply into a BaseBean<Object> with Gson. Parsing follows the base parser. When the first
 * Gson attempt throws, the trace is printed and the same conversion runs again, and that attempt's
 * exception reaches the caller.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPostForm;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("avatar")
public class AvatarImgPost extends BaseAsyPostForm<BaseBean<Object>> {
    public AvatarImgPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    /**
     * Stays null until the caller sets it, and this class never checks it.
     */
    public File file;

    @Override
    protected BaseBean<Object> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
            };
            BaseBean<Object> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
        };
        BaseBean<Object> result = gson.fromJson(content.toString(), typeToken.getType());
        return result;
    }
}
