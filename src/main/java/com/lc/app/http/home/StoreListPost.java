/*
 * Holds keywords, page and limit for the store_list call and parses its JSON reply directly into a
 * StoreListsBean, with no BaseBean wrapper.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.main.bean.StoreListsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_list")
public class StoreListPost extends BaseAsyPost<StoreListsBean> {

	public StoreListPost(AsyCallBack<StoreListsBean> callBack) {
		super(callBack);
	}

	/**
	 * Null until assigned, while page and limit default to 0.
	 */
	public String keywords;

	public int page;

	public int limit;

	@Override
	protected StoreListsBean parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// This TypeToken has no type arguments, so it names the same type as
			// StoreListsBean.class.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<StoreListsBean>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			// After printing the trace, the parse failure is passed on to the caller.
			throw e;

		}
	}
}
