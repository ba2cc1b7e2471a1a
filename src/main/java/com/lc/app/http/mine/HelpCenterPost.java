/*
 * Fetches a page of help entries selected by the int page and limit fields. After the base parser
 * runs, it converts the whole JSON reply into a HelpCenterBean via Gson, with no BaseBean wrapper.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.ui.mine.bean.HelpCenterBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("help")
public class HelpCenterPost extends BaseAsyPost<HelpCenterBean> {
    public HelpCenterPost(AsyCallBack<HelpCenterBean> back) {
        super(back);
    }

    /**
     * Both fields are 0 until the caller assigns them.
     */
    public int page;
    public int limit;

    @Override
    protected HelpCenterBean parser(JSONObject content) throws Exception {
        super.parser(content);
        // Exceptions from this parse are printed and rethrown.
        try {
            Gson gson = new Gson();
            TypeToken<HelpCenterBean> typeToken = new TypeToken<HelpCenterBean>() {
            };
            HelpCenterBean result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
