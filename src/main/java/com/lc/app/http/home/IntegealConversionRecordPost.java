/*
 * Request for the "conversion_record" inlet that returns one page of IntegealConversionRecordBean
 * items wrapped in a BaseListBean. The reply is parsed with Gson through a TypeToken, and any
 * parse error is printed and rethrown.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.IntegealConversionRecordBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("conversion_record")
public class IntegealConversionRecordPost extends BaseAsyPost<BaseListBean<IntegealConversionRecordBean>> {
    /**
     * Paging values; as plain ints, both read 0 until a caller assigns them.
     */
    public int limit;
    public int page;

    public IntegealConversionRecordPost(AsyCallBack<BaseListBean<IntegealConversionRecordBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseListBean<IntegealConversionRecordBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<IntegealConversionRecordBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
