/*
 * Butter Knife binding for ExchangeGoodsDetailsActivity: the constructor finds each annotated view
 * under a root view and assigns it to the matching activity field, failing if a view is missing or
 * has the wrong type. unbind clears those fields and works only once.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.to.aboomy.pager2banner.Banner;

public class ExchangeGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeGoodsDetailsActivity target;

  public ExchangeGoodsDetailsActivity_ViewBinding(ExchangeGoodsDetailsActivity target) {
    // Defaults the lookup root to the activity window's decor view, which holds the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGoodsDetailsActivity_ViewBinding(ExchangeGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of
    // another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExchangeGoodsDetailsActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.iv_back = null;
    target.tv_duihuan = null;
    target.integral = null;
    target.money = null;
    target.tv = null;
    target.numTv = null;
    target.titleTv = null;
    target.webView = null;
  }
}
