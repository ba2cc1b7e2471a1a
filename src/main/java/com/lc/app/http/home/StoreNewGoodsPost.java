/*
 * Holds store_id, page and limit for the store_new_goods call and converts its JSON reply into a
 * BaseListBean of StoreNewGoodsBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.StoreNewGoodsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_new_goods")
public class StoreNewGoodsPost extends BaseAsyPost<BaseListBean<StoreNewGoodsBean>> {

	public StoreNewGoodsPost(AsyCallBack<BaseListBean<StoreNewGoodsBean>> callBack) {
		super(callBack);
	}

	/**
	 * This field and the two paging fields are 0 until set.
	 */
	public int store_id;

	public int page;

	public int limit;

	@Override
	protected BaseListBean<StoreNewGoodsBean> parser(JSONObject jRoot) throws Exception {
		// Outside the try, so its exception propagates and the Gson parse does not run.
		super.parser(jRoot);
		try {
			// The reply is written back to JSON text and read again by a new Gson instance using
			// the full generic type.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<StoreNewGoodsBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
