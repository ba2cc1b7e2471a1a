/*
 * Holds store, classification, type and paging ints together with several String fields for the
 * goods_list call, and converts its JSON reply into a BaseListBean of StoreGoodsListBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.StoreGoodsListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods_list")
public class StoreGoodsListPost extends BaseAsyPost<BaseListBean<StoreGoodsListBean>> {

	public StoreGoodsListPost(AsyCallBack<BaseListBean<StoreGoodsListBean>> callBack) {
		super(callBack);
	}

	/**
	 * The int fields default to 0 when they are not assigned.
	 */
	public int store_id;

	public int goods_classify_id;

	public int store_goods_classify_id;

	public int goods_type;

	public int store_recommend;

	/**
	 * These String fields, keywords included, stay null unless assigned.
	 */
	public String comments_number;

	public String shop_price;

	public String sales_volume;

	public String create_time;

	public String keywords;

	public int page;

	public int limit;

	@Override
	protected BaseListBean<StoreGoodsListBean> parser(JSONObject jRoot) throws Exception {
		// A fresh Gson instance is built on each parse, so calls share no parser state.
		super.parser(jRoot);
		try {
			// A failure of this parse is printed and rethrown to the caller.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<StoreGoodsListBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
