/*
 * Represents the recommend call, which has no fields of its own, and converts its JSON reply into
 * a BaseBean wrapping a RecommendBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.RecommendBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("recommend")
public class RecommendPost extends BaseAsyPost<BaseBean<RecommendBean>> {

	public RecommendPost(AsyCallBack<BaseBean<RecommendBean>> callBack) {
		super(callBack);
	}

	@Override
	protected BaseBean<RecommendBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// The anonymous TypeToken keeps the RecommendBean argument, so Gson builds that bean
			// instead of a generic map.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseBean<RecommendBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
