/*
 * Shows one points-exchange item and lets the user go on to order it. initView reads the item id,
 * pay_points and a type from the launching intent, starts the details request and builds the image
 * banner. The request callback fills the banner, title, points cost, exchange count and optional
 * price, and stores the item id, product type and cost. It then loads the item's web page into the
 * WebView with custom settings and clients. The exchange button compares pay_points with the
 * loaded cost, then either opens ConfirmOrderActivity or shows a toast, and the WebView follows
 * the activity's pause, resume and destroy.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.home.IntegealPointGoodsDetailsPost;
import com.lc.app.ui.home.adapter.HomeBannerAdapter;
import com.lc.app.ui.home.bean.IntegealPointGoodsDetailsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zcx.helper.http.AsyCallBack;

public class ExchangeGoodsDetailsActivity extends BaseActivity {

   @BindView(R.id.banner)
   Banner banner;
   @BindView(R.id.iv_back)
   ImageView iv_back;
   @BindView(R.id.tv_duihuan)
   TextView tv_duihuan;
   @BindView(R.id.integral)
   TextView integral;
   @BindView(R.id.money)
   TextView money;
   @BindView(R.id.tv)
   TextView tv;
   @BindView(R.id.num_tv)
   TextView numTv;
   @BindView(R.id.title_tv)
   TextView titleTv;
   @BindView(R.id.webview)
   WebView webView;
   /**
    * pay_points comes from the intent and integrals from the server response. integrals stays 0
    * until a successful response, so until then the exchange button does nothing.
    */
   private double pay_points;
   private double integrals;
   /**
    * Set to true only inside a successful details response, so the exchange click returns early
    * until the item's id, type and cost are known.
    */
   private boolean detailsLoaded = false;
   /**
    * Product type from the response; 0 hides the price row, and the value is passed on to
    * ConfirmOrderActivity under the key "types".
    */
   private int types;
   private int type;
   /**
    * Item id taken from the response, not from the intent, and forwarded to ConfirmOrderActivity.
    */
   private int integral_id;
   /**
    * Shared by the WebViewClient and WebChromeClient below: set on a load error or an error-like
    * page title, and read when a page finishes to decide whether the WebView stays shown.
    */
   private boolean loadError = false;
   private HomeBannerAdapter bannerAdapter;
   private String web_url;


    /**
     * Details request whose callback holds all the screen's data binding; a failure only shows the
     * server's message and leaves detailsLoaded false.
     */
    private IntegealPointGoodsDetailsPost integealPointGoodsDetailsPost = new IntegealPointGoodsDetailsPost(new AsyCallBack<BaseBean<IntegealPointGoodsDetailsBean>>() {
        @Override
        public void onSuccess(String s, int i, BaseBean<IntegealPointGoodsDetailsBean> incomeExpensesIntegralRecordsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(incomeExpensesIntegralRecordsBeanBaseBean)) {
                types=incomeExpensesIntegralRecordsBeanBaseBean.getData().getType();
                // Type 0 hides both the price label and the price; any other type shows them with
                // the price prefixed by "￥".
                if (incomeExpensesIntegralRecordsBeanBaseBean.getData().getType()==0) {
                    tv.setVisibility(View.GONE);
                    money.setVisibility(View.GONE);
                }else {
                    tv.setVisibility(View.VISIBLE);
                    money.setVisibility(View.VISIBLE);
                    money.setText("￥"+incomeExpensesIntegralRecordsBeanBaseBean.getData().getPrice());
                }

                bannerAdapter.updateResImg(incomeExpensesIntegralRecordsBeanBaseBean.getData().getMultiple_file());
                titleTv.setText(incomeExpensesIntegralRecordsBeanBaseBean.getData().getIntegral_name());
                integral.setText(incomeExpensesIntegralRecordsBeanBaseBean.getData().getIntegral()+"积分");
                numTv.setText(incomeExpensesIntegralRecordsBeanBaseBean.getData().getAdd_number()+"人已兑");
                integral_id=incomeExpensesIntegralRecordsBeanBaseBean.getData().getIntegral_id();
                web_url=incomeExpensesIntegralRecordsBeanBaseBean.getData().getWeb_url();
                integrals=incomeExpensesIntegralRecordsBeanBaseBean.getData().getIntegral();
                // Set before any web page work, so the exchange button works even if the
                // description page later fails to load.
                detailsLoaded=true;
                // With a null or empty URL no page is loaded, but the settings and clients below
                // are still applied.
                if (web_url != null && !web_url.equals("")) {
                    webView.loadUrl(web_url);
                }
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                WebSettings webSettings = webView.getSettings();
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDisplayZoomControls(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setAppCacheEnabled(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // The view is disabled while a page loads; onPageFinished enables it again
                        // unless loadError is set.
                        webView.setEnabled(false);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        webView.getSettings().setBlockNetworkImage(false);
                        // loadError was set earlier by onReceivedError or by an error-like title;
                        // on error the WebView is disabled and hidden.
                        if (!loadError) {
                            // 请求正常
                            webView.setEnabled(true);
                        } else {
                            // 请求异常&失败
                            webView.setEnabled(false);
                            webView.setVisibility(View.GONE);
                        }
                        if (url != null && !url.equals("")) {
                            try {
                                // Injected script caps each image at the page width and keeps its
                                // aspect ratio, so large images fit the screen.
                                webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + "{var img = objs[i];  " + "img.style.maxWidth = '100%'; img.style.height = 'auto'; " + "}" + "})()");
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        loadError = true;
                        webView.setVisibility(View.GONE);
                    }
                });
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // A title containing "error" in any case, e.g. "404 Error", marks the load
                        // as failed; any other title, including an empty one, clears the flag.
                        if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                            loadError = true;
                        } else {
                            loadError = false;
                        }
                    }
                });
            }
        }

        @Override
        public void onFail(String e, int code) throws Exception {
            super.onFail(e, code);
            ToastUtils.showShort(e);
        }
    });


    @Override
    protected void initView() {
        // Missing extras fall back to 0 for the id, pay_points and type.
        int integralId=getIntent().getIntExtra("integral_id",0);
        pay_points=getIntent().getDoubleExtra("pay_points",0);
        type=getIntent().getIntExtra("type",0);
        // The id must be set on the request before execute, since the request reads its public
        // field when sent.
        integealPointGoodsDetailsPost.integral_id=integralId;
        integealPointGoodsDetailsPost.execute();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = SizeUtils.dp2px(8);
        // Small dot indicator, centered at the bottom of the banner 8dp above its edge, with the
        // selected dot drawn wider.
        IndicatorView indicator = new IndicatorView(this)
                .setIndicatorRadius(2f)
                .setIndicatorSelectedRatio(2f)
                .setIndicatorSelectedRadius(2f)
                .setIndicatorSpacing(3f)
                .setParams(params)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FF07AB46"));
        // The details callback passes the loaded images to this adapter via updateResImg.
        bannerAdapter=new HomeBannerAdapter(this);
        banner.setIndicator(indicator)
                .setPageMargin(ConvertUtils.dp2px(0),ConvertUtils.dp2px(16))
                .setAutoTurningTime(5000)
                .setAutoPlay(true)
                .setAdapter(bannerAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },iv_back);



        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                Log.e("integrals",pay_points+"|"+integrals);
               if (!detailsLoaded){
                   return;
               }
               // Equal values count as enough; e.g. pay_points 500 against a cost of 500 opens the
               // order screen, while 300 against 500 shows the "积分不足" toast.
               if (pay_points>=integrals){
                   startActivity(new Intent(ExchangeGoodsDetailsActivity.this, ConfirmOrderActivity.class).putExtra("integral_id",integral_id).putExtra("types",types));
                   // Closing this screen means going back from the order screen skips the details
                   // page.
                   finish();
               }else {
                   ToastUtils.showShort("积分不足");
               }
            }
        },tv_duihuan);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_goods_details;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers pauses JavaScript and layout timers for every WebView in the process, so
            // onResume must call resumeTimers to undo it.
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the field is still set.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
