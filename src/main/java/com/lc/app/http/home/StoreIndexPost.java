/*
 * Holds a store_id for the store_index call and converts its JSON reply into a BaseBean wrapping a
 * StoreIndexBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.StoreIndexBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_index")
public class StoreIndexPost extends BaseAsyPost<BaseBean<StoreIndexBean>> {

	public StoreIndexPost(AsyCallBack<BaseBean<StoreIndexBean>> callBack) {
		super(callBack);
	}

	/**
	 * Is 0 unless it is set before the call.
	 */
	public int store_id;

	@Override
	protected BaseBean<StoreIndexBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseBean<StoreIndexBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrows the same exception after printing it, so a failed parse ends the method
			// with that exception instead of a value.
			throw e;
		}
	}

}
