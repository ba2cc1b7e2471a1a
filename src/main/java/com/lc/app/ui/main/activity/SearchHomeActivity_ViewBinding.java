/*
 * Finds each annotated view of SearchHomeActivity in a view tree and assigns it to the matching
 * field, then sets those fields back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as that tree.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity_ViewBinding(SearchHomeActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and of the given type, and fails with the quoted
    // field name otherwise. Every id here must therefore exist in the layout passed as source.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", FrameLayout.class);
    target.fanhui_fl = Utils.findRequiredViewAsType(source, R.id.fanhui_fl, "field 'fanhui_fl'", FrameLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.clear_tv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clear_tv'", TextView.class);
    target.searchRecomm = Utils.findRequiredViewAsType(source, R.id.search_recomm, "field 'searchRecomm'", TextView.class);
    target.searchRecommend = Utils.findRequiredViewAsType(source, R.id.search_recommend, "field 'searchRecommend'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchHomeActivity target = this.target;
    // A second unbind is rejected because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no view references after unbinding; reading them
    // afterwards gives null.
    target.ivClose = null;
    target.searchEt = null;
    target.clear = null;
    target.fanhui_fl = null;
    target.searchHistory = null;
    target.tvClear = null;
    target.clear_tv = null;
    target.searchRecomm = null;
    target.searchRecommend = null;
    target.ll_title = null;
  }
}
