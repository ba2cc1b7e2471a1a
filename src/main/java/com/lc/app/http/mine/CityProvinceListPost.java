/*
 * Asks for region entries under the parent_id string and parses the whole JSON reply straight into
 * a CityBean via Gson, with no BaseBean wrapper. Parse failures are printed and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.ui.mine.bean.CityBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("city")
public class CityProvinceListPost extends BaseAsyPost<CityBean> {

    public CityProvinceListPost(AsyCallBack<CityBean> back) {
        super(back);
    }

    public String parent_id;

    @Override
    protected CityBean parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            // For the non-generic CityBean, this token's Type equals CityBean.class.
            TypeToken<CityBean> typeToken = new TypeToken<CityBean>() {
            };
            CityBean result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
