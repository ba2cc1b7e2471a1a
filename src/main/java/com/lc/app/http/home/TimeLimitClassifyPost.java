/*
 * Represents the time_limit_classify call, which has no fields of its own, and converts its JSON
 * reply into a BaseListBean of TimeLimitClassifyBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.TimeLimitClassifyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("time_limit_classify")
public class TimeLimitClassifyPost extends BaseAsyPost<BaseListBean<TimeLimitClassifyBean>> {

	public TimeLimitClassifyPost(AsyCallBack<BaseListBean<TimeLimitClassifyBean>> callBack) {
		super(callBack);
	}

	@Override
	protected BaseListBean<TimeLimitClassifyBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// The anonymous TypeToken keeps TimeLimitClassifyBean as the element type, which a
			// plain class literal would lose.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<TimeLimitClassifyBean>>() {
            }.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
