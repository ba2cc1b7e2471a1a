package com.lc.app.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

/**
 * 网页: agreements, rules, help articles and store articles. Shows the page at extra "url" under
 * a title bar reading extra "title". Every caller passes type "2" with a page address in "url".
 */
public class WebActivity extends BaseActivity {

    private TitleBarView titleBar;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
        titleBar.tv_title.setText(getIntent().getStringExtra("title"));
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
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
