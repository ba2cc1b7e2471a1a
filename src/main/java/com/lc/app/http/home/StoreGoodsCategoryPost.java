/*
 * Holds a store_id for the store_goods_category call and converts its JSON reply into a
 * BaseListBean of StoreGoodsCategoryBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.StoreGoodsCategoryBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_goods_category")
public class StoreGoodsCategoryPost extends BaseAsyPost<BaseListBean<StoreGoodsCategoryBean>> {

	public StoreGoodsCategoryPost(AsyCallBack<BaseListBean<StoreGoodsCategoryBean>> callBack) {
		super(callBack);
	}
            /**
             * Defaults to 0 if it is not set before the call.
             */
            public int store_id;

	@Override
	protected BaseListBean<StoreGoodsCategoryBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// The JSONObject is turned back into text because this fromJson overload reads a
			// string, and the anonymous TypeToken keeps StoreGoodsCategoryBean as the element
			// type.
			return new Gson().fromJson(jRoot.toString(),
					new TypeToken<BaseListBean<StoreGoodsCategoryBean>>() {
					}.getType());
		} catch (Exception e) {
			// Prints the trace and rethrows, so the call ends in onFail.
			e.printStackTrace();
			throw e;
		}
	}

}
