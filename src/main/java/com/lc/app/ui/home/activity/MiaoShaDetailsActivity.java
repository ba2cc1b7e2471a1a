/*
 * Shows the detail page of a limited-time sale item. initView sets up the image banner, the title
 * bar that fades in as the page scrolls, and an embedded WebView. initData sends GoodsDetailsPost
 * for the "id" extra, and the success callback fills the views, loads the returned web page,
 * starts a countdown from the remaining seconds and copies ids, image file, share text and service
 * URL into fields. The click handlers read those fields, so before a successful response they see
 * 0 or null. The spec dialog writes the chosen spec back into the same fields, and its buy action
 * opens the order screen with order type "4".
 */
package com.lc.app.ui.home.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopSharePasswordListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.home.ZhekouGuiGeDialog;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.http.home.AddCartGoodPost;
import com.lc.app.http.home.GoodsDetailsPost;
import com.lc.app.ui.home.adapter.HomeBannerAdapter;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.main.activity.SobotMainActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.util.PlatformUtil;
import com.lc.app.widget.TitleBarView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiaoShaDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Gets the goods' multiple_file list in the success callback; the banner has nothing from the
     * response before then.
     */
    private HomeBannerAdapter bannerAdapter;
    /**
     * Service URL passed to SobotMainActivity; set from the details response, then overwritten by
     * the string the spec dialog reports on tab selection or on buy.
     */
    private String kefu_url;
    @BindView(R.id.sales_volume)
    TextView sales_volume;
    @BindView(R.id.jindian)
    TextView jindian;
    @BindView(R.id.time_day)
    TextView time_day;
    @BindView(R.id.miaosha_jishi)
    CountDownView miaosha_jishi;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_oldprice)
    TextView tv_oldprice;
    @BindView(R.id.tv_goodname)
    TextView tv_goodname;
    @BindView(R.id.iv_store_icon)
    ImageView storeIcon;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rl_guige)
    RelativeLayout rl_guige;
    @BindView(R.id.tv_good_jf)
    TextView tvGoodJf;
    @BindView(R.id.tv_good_jf2)
    TextView tvGoodJf2;
    @BindView(R.id.tv_good_jf3)
    TextView tvGoodJf3;
    @BindView(R.id.rl_good_jf)
    RelativeLayout rlGoodJf;
    @BindView(R.id.good_img_jf)
    ImageView goodImgJf;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;
    @BindView(R.id.good_img)
    ImageView good_img;
    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.iv_evaluate_icon)
    ImageView iv_evaluate_icon;
    @BindView(R.id.tv_evaluate_name)
    TextView tv_evaluate_name;
    @BindView(R.id.tv_evaluate_message)
    TextView tv_evaluate_message;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.pinjia_du)
    TextView pinjia_du;
    @BindView(R.id.tv_good_title)
    TextView tv_good_title;
    @BindView(R.id.evaluetag_rl)
    RelativeLayout evaluetag_rl;
    @BindView(R.id.pingjia_num)
    TextView pingjia_num;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.fanhui_home)
    LinearLayout fanhui_home;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    /**
     * Spec list from the response, handed to each new spec dialog; onBuyNow treats a list with no
     * entries as goods without specs.
     */
    private List<GoodsDetailsBean.AttrBean> attr;
    /**
     * Review counts; null until a successful response, which is why the review row's click checks
     * it before opening the review list.
     */
    private GoodsDetailsBean.EvaluateStatisticsBean evaluate_statistics;
    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.kehu_ll)
    LinearLayout kehu_ll;
    @BindView(R.id.ll_addcart)
    LinearLayout ll_addcart;
    @BindView(R.id.ll_nowbuy)
    LinearLayout ll_nowbut;

    @BindView(R.id.card_img1)
    CardView cardImg1;
    @BindView(R.id.card_img2)
    CardView cardImg2;
    @BindView(R.id.webview_pintuan)
    WebView webviewPintuan;
    @BindView(R.id.tv_zuanzhe)
    TextView tvZuanzhe;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Spec id last reported by the dialog and passed into the next dialog; -1 until the dialog
     * reports a selection.
     */
    private int poss = -1;
    /**
     * Quantity last reported by the dialog, through either tab selection or count change.
     */
    private int number;
    /**
     * Id string last reported by the dialog, from tab selection or buy.
     */
    private String attr_values;
    /**
     * Image path from the response, passed into the spec dialog.
     */
    private String file;
    /**
     * Spec text last chosen in the dialog, passed back into the next dialog together with poss.
     */
    private String attr_value;
    private int goods_id;
    private String goods_name;
    private String web_url;
    private String store_phone;
    private String share_msg;
    private int types;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miaosha_details;
    }

    @Override
    protected void initView() {

        // Places the banner indicator at the bottom centre of the banner with an 8dp gap below it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = SizeUtils.dp2px(8);
        // Dots are semi-transparent white, and the current page's dot is opaque green with the
        // selected ratio and radius set above.
        IndicatorView indicatorView = new IndicatorView(this).setIndicatorRadius(2)
                .setIndicatorSelectedRatio(2)
                .setIndicatorSelectedRadius(2)
                .setIndicatorSpacing(3)
                .setParams(params)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FF07AB46"));
        bannerAdapter = new HomeBannerAdapter(this);
        // No page margins on either side; pages turn automatically every 5000 ms.
        banner.setIndicator(indicatorView).setPageMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0)).setAutoTurningTime(5000).
                setAutoPlay(true).setAdapter(bannerAdapter);
        //添加对NestedScrollView滚动监听
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fades the title bar in over the first title-bar-height of scrolling. At the top,
            // background and title are fully transparent. Within that span alpha is 255 * scrollY
            // / height: a 150px bar at scrollY 75 gives scale 0.5 and alpha 127. Past it both are
            // opaque. The background stays white and the text black; only the alpha changes.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {   //设置标题的背景透明度
                    title_bar.tv_title.setTextColor(Color.argb(0, 0, 0, 0));
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= title_bar.titlebar_bg.getHeight()) { //滑动距离小于标题栏高度时，设置背景和字体颜色透明度渐变
                    // The title may start hidden, so it is shown on the first scroll into the fade
                    // span.
                    if (title_bar.tv_title.getVisibility() == View.GONE) {
                        title_bar.tv_title.setVisibility(View.VISIBLE);
                    }
                    // The float cast keeps the fraction; integer division would give 0 for every
                    // scrollY below the height. With a bar height of 0 this branch cannot be
                    // reached, so there is no division by zero.
                    float scale = (float) scrollY / title_bar.titlebar_bg.getHeight();
                    float alpha = (255 * scale);
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    title_bar.tv_title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                } else {    //滑动超过标题栏高度后设置不透明颜色
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    title_bar.tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                }
            }
        });

        webviewPintuan.setVerticalScrollBarEnabled(false);
        webviewPintuan.setHorizontalScrollBarEnabled(false);
        WebSettings wsetchat = webviewPintuan.getSettings();
        wsetchat.setRenderPriority(WebSettings.RenderPriority.HIGH);
        wsetchat.setJavaScriptCanOpenWindowsAutomatically(true);
        wsetchat.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        wsetchat.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        wsetchat.setDisplayZoomControls(true);//显示和隐藏WebView底部的缩放按钮
        // JavaScript must be on for the img-resizing script that onPageFinished injects with a
        // javascript: URL.
        wsetchat.setJavaScriptEnabled(true);
        wsetchat.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//排版适应屏幕
        wsetchat.setDomStorageEnabled(true);//开启domStorage存储功能
        wsetchat.setAllowFileAccess(true);
        wsetchat.setBuiltInZoomControls(false);//设置是否显示缩放按钮
        wsetchat.setSupportZoom(false);//不支持缩放
        wsetchat.setAppCacheEnabled(false);//应用缓存
        // This second layout call replaces the SINGLE_COLUMN value set above, so NARROW_COLUMNS is
        // the algorithm the WebView uses.
        wsetchat.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        try {
            // Keeps navigation inside this view and hides the view when a load fails; loadError is
            // shared with the chrome client set below.
            webviewPintuan.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Only a non-empty URL other than the literal "null" is loaded here, in
                        // place. Because the method returns true, the WebView never opens any link
                        // itself, so other URLs are dropped.
                        if (url != null && !url.equals("") && !url.equals("null")) {
                            view.loadUrl(url);    //在跳转链接的时候在当前页打开
                        }
                    } catch (Exception e) {

                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The view ignores touches while loading, until onPageFinished decides from
                    // loadError whether to enable it again.
                    webviewPintuan.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Lets images load, undoing any network-image blocking on the settings.
                    webviewPintuan.getSettings().setBlockNetworkImage(false);
                    // loadError is set by onReceivedError or by a page title containing "error";
                    // in that case the view stays disabled and is hidden.
                    if (!loadError) {
                        webviewPintuan.setEnabled(true);
                    } else {
                        webviewPintuan.setEnabled(false);
                        webviewPintuan.setVisibility(View.GONE);
                    }
                    if (url != null && !url.equals("") && !url.equals("null")) {
                        try {
                            // Sets every img to at most the page width with auto height, so wide
                            // images scale down and keep their aspect ratio.
                            webviewPintuan.loadUrl("javascript:(function(){" +
                                    "var objs = document.getElementsByTagName('img'); " +
                                    "for(var i=0;i<objs.length;i++) " +
                                    "{" +
                                    "var img = objs[i];  " +
                                    "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                                    "}" +
                                    "})()");
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Marks the load as failed so the next onPageFinished keeps the view disabled
                    // and hidden.
                    loadError = true;
                    webviewPintuan.setVisibility(View.GONE);
                }
            });

            // Tracks only the title. Any title that is empty or lacks "error" (case-insensitive)
            // clears the flag again, so the flag follows the latest title received.
            webviewPintuan.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // 标题包含 error 时视为请求错误
                    if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                        loadError = true;
                    } else {
                        loadError = false;
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * An instance field, so the anonymous clients created in initView can read and write it even
     * though it is declared below that method.
     */
    private boolean loadError = false; //是不是请求错误

    @Override
    protected void initData() {
        // Without an "id" extra no request is sent, and the page keeps its layout defaults with
        // all click fields at 0 or null.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            goodsDetailsPost.goods_id = id;
            goodsDetailsPost.execute();
        }
    }

    /**
     * Fills the page from the details response. If HttpUtils.isSuccess rejects the response, the
     * callback returns before any field is stored, the web page is loaded or the countdown starts.
     */
    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<BaseBean<GoodsDetailsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsDetailsBean> goodsDetailsBeanBaseBean) throws Exception {

            if (HttpUtils.isSuccess(goodsDetailsBeanBaseBean)) {

                bannerAdapter.updateResImg(goodsDetailsBeanBaseBean.getData().getMultiple_file());
                // The sale price is shown as received, while the original price gets a ￥ prefix
                // and a strike-through.
                tvMoney.setText(goodsDetailsBeanBaseBean.getData().getTime_limit_price() + "");
                tv_sales.setText(goodsDetailsBeanBaseBean.getData().getSales_volume() + "人购买");
                tv_oldprice.setText("￥" + goodsDetailsBeanBaseBean.getData().getShop_price());
                // setFlags replaces the paint's flags with strike-through plus anti-alias instead
                // of adding to the ones already set.
                tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_goodname.setText(goodsDetailsBeanBaseBean.getData().getGoods_name());

                GlideUtils.loadImage(goodsDetailsBeanBaseBean.getData().getStore().getLogo(), storeIcon);
                tv_shop.setText(goodsDetailsBeanBaseBean.getData().getStore().getStore_name());

                // Maps order_type 1 to 5 to a label; any other value leaves tv_type with its
                // layout text.
                if (goodsDetailsBeanBaseBean.getData().getOrder_type() == 1) {
                    tv_type.setText("普通商品");
                } else if (goodsDetailsBeanBaseBean.getData().getOrder_type() == 2) {
                    tv_type.setText("拼团");
                } else if (goodsDetailsBeanBaseBean.getData().getOrder_type() == 3) {
                    tv_type.setText("砍价");
                } else if (goodsDetailsBeanBaseBean.getData().getOrder_type() == 4) {
                    tv_type.setText("限时秒杀");
                } else if (goodsDetailsBeanBaseBean.getData().getOrder_type() == 5) {
                    tv_type.setText("限时折扣");
                }

                attr = goodsDetailsBeanBaseBean.getData().getAttr();
                // gift_type 1 shows the points panel with gift_point. Otherwise the gift-goods
                // panel is filled when getGift_goods is not null; with null, neither panel's
                // visibility changes.
                if (goodsDetailsBeanBaseBean.getData().getGift_type() == 1) {

                    rl_good.setVisibility(View.GONE);
                    rlGoodJf.setVisibility(View.VISIBLE);
                    tvGoodJf2.setText(goodsDetailsBeanBaseBean.getData().getGift_point() + "");
                } else {
                    GoodsDetailsBean.GiftGoodsBean giftGoods = goodsDetailsBeanBaseBean.getData().getGift_goods();
                    if (giftGoods != null && !giftGoods.equals("")) {
                        rlGoodJf.setVisibility(View.GONE);
                        rl_good.setVisibility(View.VISIBLE);
                        tv_good_name.setText(giftGoods.getTitle());
                        tv_good_price.setText(giftGoods.getPrice());
                        GlideUtils.loadImage(giftGoods.getThumb(), good_img);
                    }

                }

                GoodsDetailsBean.EvaluateBean evaluate = goodsDetailsBeanBaseBean.getData().getEvaluate();
                // A review without a nickname hides the whole review preview row.
                if (evaluate.getNickname() != null) {
                    tv_evaluate_name.setText(evaluate.getNickname());
                    tv_evaluate_message.setText(evaluate.getContent());
                    GlideUtils.loadImage(evaluate.getAvatar(), iv_evaluate_icon);
                } else {
                    ll_evaluate.setVisibility(View.GONE);
                }
                // Kept for the review-row click; the header shows the total count and the good_per
                // value exactly as received.
                evaluate_statistics = goodsDetailsBeanBaseBean.getData().getEvaluate_statistics();

                //好评率
                pingjia_num.setText("评价 (" + evaluate_statistics.getAll() + ")");
                pinjia_du.setText("好评度" + evaluate_statistics.getGood_per());
                //店铺信息

                GoodsDetailsBean.StoreBean storeBean = goodsDetailsBeanBaseBean.getData().getStore();
                // Store flag shop 0 shows the "自营" label; any other value hides it.
                if (storeBean.getShop() == 0) {
                    type_tv.setText("自营");
                } else {
                    type_tv.setVisibility(View.GONE);
                }
                sales_volume.setText("销量: " + storeBean.getSales_volume());
            } else {
                return;
            }
            // These fields are read later by the share, store, evaluation and spec dialog
            // handlers. Until a successful response arrives they keep their defaults of 0 or null.
            share_msg = goodsDetailsBeanBaseBean.getData().getShare_msg();
            goods_id = goodsDetailsBeanBaseBean.getData().getGoods_id();
            store_id = goodsDetailsBeanBaseBean.getData().getStore_id();
            file = goodsDetailsBeanBaseBean.getData().getFile();
            goods_name = goodsDetailsBeanBaseBean.getData().getGoods_name();
            web_url = goodsDetailsBeanBaseBean.getData().getWeb_url();
            web_url = goodsDetailsBeanBaseBean.getData().getWeb_url();
            store_phone = goodsDetailsBeanBaseBean.getData().getStore_phone();
            try {
                // Loads web_url only when it is non-empty and not the literal "null"; otherwise
                // the WebView is left as it was.
                if (web_url != null && !web_url.equals("") && !web_url.equals("null")) {
                    webviewPintuan.loadUrl(web_url);
                }
            }catch (Exception e){

            }

            kefu_url = goodsDetailsBeanBaseBean.getData().getKefu_url();
            // Remaining time in seconds, since 24 * 3600 is one day. For 90061, day is 1, time_day
            // shows "1天" and the countdown gets 3661. For 3600, day is 0, time_day and tv1 are
            // hidden, and the countdown gets all 3600.
            int i = goodsDetailsBeanBaseBean.getData().getContinue_time();
            int day = i / (24 * 3600);

            if (day > 0) {
                time_day.setText(day + "天");
            } else {
                time_day.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
            }

            // The countdown gets only the part below one day, because whole days are shown in
            // time_day. Hour, minute and second boxes share one background drawable, text colour,
            // 3dp side padding and text size 11. The colons have a transparent background, white
            // text, 3dp side margins and a -1dp top padding that lifts them slightly.
            miaosha_jishi.setCountTime(i - day * 24 * 3600)
                    //设置宽高 单位dp
                    .setTimeTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置时背景
                    .setHourTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    //设置时文字颜色
                    .setHourTvTextColorHex("#FD341A")
                    //设置时边距 dp
                    .setHourTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    //设置时位置
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    //设置时文字大小
                    .setHourTvTextSize(11)

                    //设置时与分冒号背景颜色
                    .setHourColonTvBackgroundColorHex("#00FFFFFF")
                    //设置时与分冒号文字颜色
                    .setHourColonTvTextColorHex("#FFFFFF")
                    //设置时与分冒号边距 dp
                    .setHourColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)
                    //设置冒号宽高 单位dp
                    .setColonTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置时与分冒号位置
                    .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_TOP)
                    //设置时与分冒号外边距 dp
                    .setHourColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    //设置时与分冒号文字大小
                    .setHourColonTvTextSize(11)

                    //设置分背景
                    .setMinuteTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    //设置分文字颜色
                    .setMinuteTvTextColorHex("#FD341A")
                    //设置分边距 dp
                    .setMinuteTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    //设置分位置
                    .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    //设置分文字大小
                    .setMinuteTvTextSize(11)

                    .setMinuteColonTvBackgroundColorHex("#00FFFFFF")
                    //设置分与秒冒号边距 dp
                    .setMinuteColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)
                    //设置分与秒冒号文字颜色
                    .setMinuteColonTvTextColorHex("#FFFFFF")
                    //设置分与秒冒号外边距 dp
                    .setMinuteColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    //设置分与秒冒号文字大小
                    .setMinuteColonTvTextSize(11)

                    //设置秒背景
                    .setSecondTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    //设置秒文字颜色
                    .setSecondTvTextColorHex("#FD341A")
                    //设置秒边距 dp
                    .setSecondTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    //设置秒文字位置
                    .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    //设置秒文字大小
                    .setSecondTvTextSize(11)

                    //开始倒计时
                    .startCountDown()
                    //倒计时结束监听事件
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {

                        }
                    });


        }

        // Base handling runs first, then the failure message is toasted; the views keep their
        // layout defaults.
        @Override
        public void onFail(String msg, int type) throws Exception {
            super.onFail(msg, type);
            ToastUtils.showShort(msg);
        }
    });

    private AddCartGoodPost addCartGoodPost = new AddCartGoodPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> objectBaseBean) throws Exception {
            if (HttpUtils.isSuccess(objectBaseBean)) {
                ToastUtils.showShort(objectBaseBean.getMsg());
            }
        }

        @Override
        public void onFail(String msg, int type) throws Exception {
            super.onFail(msg, type);
            ToastUtils.showShort(msg);
        }
    });
    /**
     * Store id from the response; it stays 0 before a successful load and is sent as-is to the
     * store page and the order screen.
     */
    private int store_id;

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, title_bar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (evaluate_statistics == null) {
                    return;
                }
                // Each count is turned into a string with + "", and goods_id is the int field, so
                // the review screen gets "0" as the id before a load.
                startActivity(new Intent(MiaoShaDetailsActivity.this, GoodEvaluateActivity.class)
                        .putExtra("all", evaluate_statistics.getAll() + "")
                        .putExtra("file", evaluate_statistics.getFile() + "")
                        .putExtra("good_per", evaluate_statistics.getGood_per() + "")
                        .putExtra("medium", evaluate_statistics.getMedium() + "")
                        .putExtra("good", evaluate_statistics.getGood() + "")
                        .putExtra("negative", evaluate_statistics.getNegative() + "")
                        .putExtra("id", goods_id + "")
                );
            }
        }, evaluetag_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The spec row and the buy button both open the spec dialog, and only when
                // LoginUtils.isLogin returns true.
                if (LoginUtils.isLogin(MiaoShaDetailsActivity.this)) {
                    showDialogs();
                }

            }
        }, rl_guige);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Sends store_id as an int extra, which is 0 if the details have not loaded.
                startActivity(new Intent(MiaoShaDetailsActivity.this, DianPuActivity.class)
                        .putExtra("store_id", store_id)
                );
            }
        }, jindian);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity, then posts HomeFanhuiEvent for subscribers on EventBus,
                // then closes this page.
                startActivity(new Intent(MiaoShaDetailsActivity.this, MainActivity.class));
                EventBus.getDefault().post(new HomeFanhuiEvent());
                finish();
            }
        }, fanhui_home);
        //人工客服
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // kefu_url may hold the string from the last dialog callback instead of the one
                // from the details response.
                if (LoginUtils.isLogin(MiaoShaDetailsActivity.this)) {
                    startActivity(new Intent(MiaoShaDetailsActivity.this, SobotMainActivity.class)
                            .putExtra("title", "人工客服")
                            .putExtra("url", kefu_url)
                    );
                }
            }
        }, kehu_ll);
        //加入购物车：仅做登录检查
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                LoginUtils.isLogin(MiaoShaDetailsActivity.this);
            }
        }, ll_addcart);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(MiaoShaDetailsActivity.this)) {
                    showDialogs();

                }
            }
        }, ll_nowbut);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(MiaoShaDetailsActivity.this)) {
                    // Sharing runs only when LoginUtils.isLogin returns true.
                    testQuickPassWord();
                }
            }
        }, title_bar.titlebar_menu);
    }

    //生成口令的实例方法
    private void testQuickPassWord() {
        // Marks the password as coming from this sale page and carries goods_id, which is 0 if the
        // details have not loaded.
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("mark", "miaosha1");
        objectObjectHashMap.put("goods_id", goods_id); //params为业务参数，在解析中使用
        HashMap<String, Object> objectObjectHashMap1 = new HashMap<>();
        objectObjectHashMap1.put("params", objectObjectHashMap);
        // A null share_msg is written into the text as "null" by string concatenation.
        String content =
                "复制本段内容“" + share_msg + "”" + "去分享给自己的好友，打开示例商城查看详情";
        // ShareSDK reports the built password through the listener; only onResult goes on to
        // sharing, while onError just logs.
        ShareSDK.preparePassWord(objectObjectHashMap1, content, new LoopSharePasswordListener() {
            @Override
            public void onResult(Object o) {
                Log.d("ShareSDK", "onResult " + o);
                // The result object is turned into text with + "", so a null result is sent as
                // "null".
                shareWechatFriend(MiaoShaDetailsActivity.this, o + "");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("ShareSDK", "onError " + throwable);
            }
        });

    }

    //分享微信好友
    public void shareWechatFriend(Context context, String url) {
        // Shares only if PlatformUtil finds the target app installed; otherwise it shows a long
        // toast asking the user to install it.
        Boolean weixin = PlatformUtil.isInstallApp(this, "com.tencent.mm");
        if (weixin) {
            Intent intent = new Intent();
            // The explicit component opens the target app's share screen directly, with no app
            // chooser.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // Repeats the text under "Kdescription", or an empty string when url is null or empty.
            intent.putExtra("Kdescription", TextUtils.isEmpty(url) ? "" : url);
            // NEW_TASK lets the start succeed from any Context, not only an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On API 23 and above, a missing CALL_PHONE permission is requested with code 101 and the
     * method returns without dialing, so the caller has to call it again after the grant.
     * ACTION_DIAL only opens the dialer with the tel: number filled in.
     */
    private void calltel(String tel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE
            };
            for (String permission : mPermissionList) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, 101);
                    return;
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Spec type passed to the dialog; it matches order_type 4, labelled "限时秒杀" above, and the "4"
     * sent to the order screen.
     */
    String type_guige = "4";

    private void showDialogs() {
        // A new dialog is built on every call. It gets the spec list, the name and price currently
        // shown, the previous choice (poss, attr_value), goods_id and file, and its callbacks
        // write the user's choice back into this activity's fields.
        ZhekouGuiGeDialog commodityDialog = new ZhekouGuiGeDialog(this, attr, tv_goodname.getText().toString(), tvMoney.getText().toString(), poss, goods_id, file, type_guige, attr_value) {

            @Override
            public void onTabClcik(GoodsDetailsBean.AttrBean attrBean, int count, int attrId, String addAttrId, String id, String s) {
                // Records the tapped spec's id, text, spec id, count and URL, and shows the text
                // after "已选" so the page and the next dialog reflect the choice.
                attr_values = id;
                attr_value = addAttrId;
                tv_message.setText("已选：" + addAttrId);
                poss = attrId;
                number = count;
                kefu_url = s;
            }


            @Override
            public void onCountChange(GoodsDetailsBean.AttrBean attrBean, int count) {
                // A quantity change updates only number; the spec choice is untouched.
                number = count;
            }

            @Override
            public void onBuyNow(GoodsDetailsBean.AttrBean attrBean, int count, int attrId, String attrIds, String id, String url) {
// 立即购买

                attr_values = id;
                attr_value = attrIds;

                tv_message.setText("已选：" + attrIds);
                kefu_url = url;
                poss = attrId;
                if (LoginUtils.isLogin(MiaoShaDetailsActivity.this)) {
                    // An empty spec list means goods without specs: the choice text is cleared and
                    // the order uses products_id 0 and an empty goods_attr.
                    if (attr.size() < 1) {
                        tv_message.setText("");
                        // goods_id, store_id and number go as ints, while order_type "4",
                        // group_activity_id "0" and cantuan "0" go as strings.
                        startActivity(new Intent(MiaoShaDetailsActivity.this, ZhekouOrderActivity.class)
                                .putExtra("goods_id", goods_id)
                                .putExtra("store_id", store_id)
                                .putExtra("number", count)
                                .putExtra("products_id", 0)
                                .putExtra("goods_attr", "")
                                .putExtra("order_type", "4")
                                .putExtra("group_activity_id", "0")
                                .putExtra("cantuan", "0")
                        );
                    } else {
                        // With specs, a spec string that is non-empty and not "null" is required;
                        // products_id then carries the dialog's spec id and goods_attr the spec
                        // text.
                        if ((attr_value != null && !attr_value.equals("") && !attr_value.equals("null")) || (attrIds != null && !attrIds.equals("") && !attrIds.equals("null"))) {
                            startActivity(new Intent(MiaoShaDetailsActivity.this, ZhekouOrderActivity.class)
                                    .putExtra("goods_id", goods_id)
                                    .putExtra("store_id", store_id)
                                    .putExtra("number", count)
                                    .putExtra("products_id", attrId)
                                    .putExtra("goods_attr", attrIds)
                                    .putExtra("order_type", "4")
                                    .putExtra("group_activity_id", "0")
                                    .putExtra("cantuan", "0")
                            );
                        } else {
                            // Without such a spec string, no order screen is opened and the user
                            // is asked to choose a spec.
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }
                }


            }

        };
        commodityDialog.show();
    }
}
