/*
 * Shows a JavaScript page whose title comes from the page itself. initView enables script and DOM
 * storage, keeps navigation inside the view and mirrors each reported page title into the bar.
 * initData loads extra "url", and the back arrow finishes the screen.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

/**
 * 网页 (JavaScript): banners, notices, the lottery and the agent page. Shows the page at extra
 * "url" with JavaScript and DOM storage on; the title bar shows the page's own title.
 */
public class WebJSActivity extends BaseActivity {

    private TitleBarView titleBar;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_js;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl stops the system from also handling the link, so it
                // opens only here.
                view.loadUrl(url);
                return true;
            }
        });
        // Unlike WebActivity, no "title" extra is read. The bar stays empty until the loaded page
        // reports its title, and each page opened inside the view replaces it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleBar.tv_title.setText(title);
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
    }
}
