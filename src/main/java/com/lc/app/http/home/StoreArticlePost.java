package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.StoreArticleBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_article")
public class StoreArticlePost extends BaseAsyPost<BaseListBean<StoreArticleBean>> {

	public StoreArticlePost(AsyCallBack<BaseListBean<StoreArticleBean>> callBack) {
		super(callBack);
	}

	public int store_id;

	/**
	 * As int fields, page and limit are 0 when never set.
	 */
	public int page;

	public int limit;

	@Override
	protected BaseListBean<StoreArticleBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// The root is read as BaseListBean. On any failure the catch logs the
			// error and rethrows it, since no other wrapper type can be returned.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<StoreArticleBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}
	}

}
