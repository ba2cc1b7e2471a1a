/*
 * Represents the hot_search call and parses its JSON reply straight into a SearchTagBean, with no
 * BaseBean wrapper around it.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.ui.main.bean.SearchTagBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("hot_search")
public class SearchTagPost extends BaseAsyPost<SearchTagBean> {

	public SearchTagPost(AsyCallBack<SearchTagBean> callBack) {
		super(callBack);
	}

	@Override
	protected SearchTagBean parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// With no type arguments, this TypeToken yields the same type as SearchTagBean.class.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<SearchTagBean>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
