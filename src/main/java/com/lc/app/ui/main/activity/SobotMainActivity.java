/*
 * Hosts the customer-service chat in a WebView. initView sets the title and web settings and keeps
 * link loads inside the view, initData then loads extra "url", and the back arrow finishes the
 * screen.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

/**
 * 人工客服: the customer-service chat page at extra "url" (the server's kefu_url), under a title
 * bar reading extra "title". The chat page needs JavaScript and DOM storage.
 */
public class SobotMainActivity extends BaseActivity {

    private TitleBarView titleBar;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sobot_main;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
        // A missing "title" extra gives null, which leaves the title text empty.
        titleBar.tv_title.setText(getIntent().getStringExtra("title"));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Each navigation is loaded into this same view and true is returned, so links never hand
        // off to an outside browser.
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
