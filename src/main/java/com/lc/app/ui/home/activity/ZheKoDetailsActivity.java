/*
 * Shows the detail page for a time-limited discount product and lets a logged-in user pick a
 * specification and go to the discount order screen. initData sends a goods-details request using
 * the "id" intent extra. Its callback fills the banner, prices, discount progress, gift row,
 * evaluation summary, store info, embedded web page and countdown. It also stores ids, the spec
 * list, share text and URLs in fields. The click handlers, the spec dialog and the share flow read
 * those fields, so before the response arrives they see defaults: 0, null or -1. The callback uses
 * bannerAdapter and webviewPintuan, so initView must have run before the response arrives.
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
import android.widget.ProgressBar;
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

public class ZheKoDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.evaluetag_rl)
    RelativeLayout evaluetag_rl;
    @BindView(R.id.banner)
    Banner banner;
    private HomeBannerAdapter bannerAdapter;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_goodname)
    TextView tv_goodname;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_oldprice)
    TextView tv_oldprice;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.time_day)
    TextView time_day;
    @BindView(R.id.miaosha_jishi)
    CountDownView miaosha_jishi;
    @BindView(R.id.rl_good_jf)
    RelativeLayout rlGoodJf;
    @BindView(R.id.tv_good_jf)
    TextView tvGoodJf;
    @BindView(R.id.tv_good_jf3)
    TextView tvGoodJf3;
    @BindView(R.id.tv_good_jf2)
    TextView tvGoodJf2;
    @BindView(R.id.tv_zuanzhe)
    TextView tvZuanzhe;
    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.good_img_jf)
    ImageView goodImgJf;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.item_zk_zk)
    TextView item_zk_zk;
    @BindView(R.id.item_zk_sy)
    TextView item_zk_sy;
    @BindView(R.id.item_zk_progress)
    ProgressBar item_zk_progress;
    @BindView(R.id.iv_store_icon)
    ImageView storeIcon;
    @BindView(R.id.card_img1)
    CardView cardImg1;
    @BindView(R.id.card_img2)
    CardView cardImg2;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.rl_guige)
    RelativeLayout rl_guige;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.pingjia_num)
    TextView pingjia_num;
    @BindView(R.id.pinjia_du)
    TextView pinjia_du;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.tv_evaluate_name)
    TextView tv_evaluate_name;
    @BindView(R.id.tv_evaluate_message)
    TextView tv_evaluate_message;
    @BindView(R.id.iv_evaluate_icon)
    ImageView iv_evaluate_icon;
    @BindView(R.id.tv_good_title)
    TextView tv_good_title;
    @BindView(R.id.good_img)
    ImageView good_img;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;
    @BindView(R.id.sales_volume)
    TextView sales_volume;
    @BindView(R.id.kehu_ll)
    LinearLayout kehu_ll;
    @BindView(R.id.ll_addcart)
    LinearLayout ll_addcart;
    @BindView(R.id.ll_nowbuy)
    LinearLayout ll_nowbut;
    @BindView(R.id.fanhui_home)
    LinearLayout fanhui_home;
    @BindView(R.id.jindian)
    TextView jindian;
    @BindView(R.id.webview_pintuan)
    WebView webviewPintuan;
    /**
     * Evaluation counts from the last details response; stays null until one arrives, and the
     * evaluation click handler does nothing while it is null.
     */
    private GoodsDetailsBean.EvaluateStatisticsBean evaluate_statistics;

    /**
     * Position of the spec last chosen in the dialog, passed back into the next dialog so it can
     * reopen on that choice; -1 means nothing chosen yet.
     */
    private int poss = -1;
    private int goods_id;
    /**
     * Color/spec text last chosen in the dialog, passed back into each new dialog; null until the
     * first selection.
     */
    private String attr_value;
    private String attr_values;
    /**
     * Spec list from the details response; null until it loads, yet showDialogs passes it straight
     * to the dialog and onBuyNow calls size() on it.
     */
    private List<GoodsDetailsBean.AttrBean> attr;
    private String share_msg;
    private int store_id;
    private String file;
    private String goods_name;
    private String store_phone;
    private String web_url;
    private String kefu_url;

    //网页加载出错的标志位
    private boolean loadError = false;

    /**
     * Quantity reported by the dialog, rewritten on every tab click, count change and buy action.
     */
    private int number;

    /**
     * Details request whose callback renders the whole page; it is executed only from initData.
     */
    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<BaseBean<GoodsDetailsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsDetailsBean> data) throws Exception {
            // All view updates sit inside this success check, but the field assignments further
            // down run whenever getData() is non-null, even if the check failed.
            if (HttpUtils.isSuccess(data)) {
                bannerAdapter.updateResImg(data.getData().getMultiple_file());
                // Appending an empty string turns the numeric discount price into text for
                // setText.
                tvMoney.setText(data.getData().getTime_limit_discount_price() + "");
                tv_oldprice.setText("￥" + data.getData().getShop_price());
                // Setting the flags replaces the paint's existing flags with strike-through plus
                // anti-aliasing, so the old price is drawn crossed out.
                tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //删除线
                share_msg = data.getData().getShare_msg();
                tv_goodname.setText(data.getData().getGoods_name());
                GlideUtils.loadImage(data.getData().getStore().getLogo(), storeIcon);
                tv_shop.setText(data.getData().getStore().getStore_name());
                attr = data.getData().getAttr();

                // The discount number is shown with a one-character unit suffix appended.
                item_zk_zk.setText(data.getData().getTime_limit_discount_number() + "折");


                item_zk_sy.setText("剩余" + data.getData().getExchange_num() + "件");
                // The percent goes straight into the progress bar, so its meaning depends on the
                // bar's max set in the layout.
                item_zk_progress.setProgress(data.getData().getDiscount_percent());

                /**
                 * 商品赠品
                 */
                if (data.getData().getGift_type() == 1) {
                    rl_good.setVisibility(View.GONE);

                    rlGoodJf.setVisibility(View.VISIBLE);
                    tvGoodJf2.setText("" + data.getData().getGift_point());//直接取gift_point

                } else {
                    GoodsDetailsBean.GiftGoodsBean gift_goods = data.getData().getGift_goods();
                    if (gift_goods != null && !gift_goods.equals("")) {
                        rlGoodJf.setVisibility(View.GONE);
                        rl_good.setVisibility(View.VISIBLE);
                        tv_good_name.setText(gift_goods.getTitle());
                        tv_good_price.setText(gift_goods.getPrice());
                        GlideUtils.loadImage(gift_goods.getThumb(), good_img);
                    }

                }
                GoodsDetailsBean.EvaluateBean evaluate = data.getData().getEvaluate();
                // A null nickname is read as "no evaluation" and hides the whole evaluation block;
                // getEvaluate() itself is dereferenced without a null check.
                if (evaluate.getNickname() != null) {
                    tv_evaluate_name.setText(evaluate.getNickname());
                    tv_evaluate_message.setText(evaluate.getContent());
                    GlideUtils.loadImage(evaluate.getAvatar(), iv_evaluate_icon);
                } else {
                    ll_evaluate.setVisibility(View.GONE);
                }

                evaluate_statistics = data.getData().getEvaluate_statistics();
                pingjia_num.setText("评价 (" + evaluate_statistics.getAll() + ")");
                pinjia_du.setText("好评度" + evaluate_statistics.getGood_per());

                GoodsDetailsBean.StoreBean store = data.getData().getStore();
                // A shop value of 0 shows the self-operated label; any other value hides the label
                // view.
                if (store.getShop() == 0) {
                    type_tv.setText("自营");

                } else {
                    type_tv.setVisibility(View.GONE);
                }
                sales_volume.setText("销量: " + store.getSales_volume());
            }
            if (data.getData() == null) {
                return;
            }
            // These fields feed the click handlers, the spec dialog, the order intent and the
            // share flow; until this point they hold their defaults.
            goods_id = data.getData().getGoods_id();
            store_id = data.getData().getStore_id();
            file = data.getData().getFile();
            goods_name = data.getData().getGoods_name();
            web_url = data.getData().getWeb_url();
            store_phone = data.getData().getStore_phone();
            kefu_url = data.getData().getKefu_url();


            try {
                // Both an empty string and the literal text "null" are treated as "no page", so
                // the WebView then loads nothing.
                if (web_url != null && !web_url.equals("") && !web_url.equals("null")) {
                    webviewPintuan.loadUrl(web_url);
                }

            } catch (Exception e) {

            }

            //活动剩余秒数
            int continue_time = data.getData().getContinue_time();
            // The remaining seconds are split into whole days plus a remainder. For example, 90061
            // seconds gives days = 1, shown as the day label, and 90061 - 86400 = 3661 seconds
            // goes to the countdown as 01:01:01.
            int days = continue_time / 86400;//天数
            if (days > 0) {
                time_day.setText(days + "天");
            } else {
                // With less than a day left, the day label and the view beside it are both hidden,
                // leaving only the hour:minute:second countdown.
                time_day.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
            }


            // The countdown receives only the sub-day remainder, styled per hour, minute, second
            // and colon cell, and starts right away; the end listener is empty, so nothing changes
            // when it reaches zero.
            miaosha_jishi.setCountTime(continue_time - (days * 86400)).setTimeTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHourTvBackgroundRes(R.drawable.shape_daojishi_bg).setHourTvTextColorHex("#FD341A")
                    .setHourTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourTvTextSize(11)
                    .setHourColonTvBackgroundColorHex("#00FFFFFF").setHourColonTvTextColorHex("#FFFFFF")
                    .setHourColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0).setColonTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_TOP)
                    .setHourColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    .setHourColonTvTextSize(11).setMinuteTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    .setMinuteTvTextColorHex("#FD341A").setMinuteTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setMinuteTvTextSize(11)
                    .setMinuteColonTvBackgroundColorHex("#00FFFFFF").setMinuteColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)

                    .setMinuteColonTvTextColorHex("#FFFFFF")
                    .setMinuteColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    .setMinuteColonTvTextSize(11).setSecondTvBackgroundRes(R.drawable.shape_daojishi_bg).setSecondTvTextColorHex("#FD341A")
                    .setSecondTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                    .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setSecondTvTextSize(11).startCountDown().setCountDownEndListener(new CountDownView.CountDownEndListener() {
                @Override
                public void onCountDownEnd() {
                }
            });


        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The failure message from the request layer is shown as a short toast, after the base
            // handling.
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Add-to-cart request; on success it toasts the server message, on failure the error text.
     */
    private AddCartGoodPost addCartGoodPost = new AddCartGoodPost(new AsyCallBack<BaseBean<Object>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Spec-dialog mode passed to ZhekouGuiGeDialog; it matches the order_type "5" sent with the
     * order intents.
     */
    String type_guige = "5";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhekou_details;
    }

    @Override
    protected void initView() {

        // Places the banner indicator at the bottom center of the banner, 8dp above its edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = SizeUtils.dp2px(8);
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorRadius(2)
                .setIndicatorSelectedRatio(2)
                .setIndicatorSelectedRadius(2)
                .setIndicatorSpacing(3)
                .setParams(params)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FF07AB46"));
        bannerAdapter = new HomeBannerAdapter(this);
        // Banner pages turn automatically every 5000 ms; its images arrive later via
        // bannerAdapter.updateResImg in the details callback.
        banner.setIndicator(indicatorView)
                .setPageMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0))
                .setAutoTurningTime(5000)
                .setAutoPlay(true)
                .setAdapter(bannerAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The title bar fades in with scroll distance. At the top it is fully transparent.
                // For example, with a 200px bar and scrollY = 50, scale is 0.25 and alpha is (int)
                // 63.75 = 63, applied to both the title text and the white background.
                if (scrollY <= 0) {
                    title_bar.tv_title.setTextColor(Color.argb(0, 0, 0, 0));
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= title_bar.titlebar_bg.getHeight()) { //滑动距离小于标题栏高度时，背景和字体颜色透明度渐变
                    float scale = (float) scrollY / title_bar.titlebar_bg.getHeight();
                    float alpha = (255 * scale);
                    // The title is made visible the first time the scroll enters the fade range,
                    // and is never hidden again here.
                    if (title_bar.tv_title.getVisibility() == View.GONE) {
                        title_bar.tv_title.setVisibility(View.VISIBLE);
                    }
                    title_bar.tv_title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    title_bar.tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                }
            }
        });
        webviewPintuan.setVerticalScrollBarEnabled(false);
        webviewPintuan.setHorizontalScrollBarEnabled(false);//水平不显示

        // Settings for the embedded product-detail page: JavaScript and DOM storage on, zoom off,
        // wide viewport with overview mode so the page fits the width.
        WebSettings webSettings = webviewPintuan.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //在 JavaScript 中，WebView 替用户自动打开一个新窗口。
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Overridden below: the later setLayoutAlgorithm call with NARROW_COLUMNS is the value
        // that takes effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(true);
        /*是否支持缩放*/
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        webviewPintuan.getSettings().setAppCacheEnabled(false);
        webviewPintuan.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        try {
            webviewPintuan.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (url != null && !url.equals("") && !url.equals("null")) {
                            view.loadUrl(url); //在当前的webview中跳转到新的url
                        }

                    } catch (Exception e) {

                    }
                    return true;
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The view is disabled while a page loads, and re-enabled in onPageFinished
                    // only if no error was flagged.
                    webviewPintuan.setEnabled(false);
                }

                /**
                 * 页面加载完成的时候执行该方法
                 */
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Network images are unblocked once loading ends.
                    webviewPintuan.getSettings().setBlockNetworkImage(false);
                    // loadError is set by onReceivedError or by an error-like page title. When
                    // set, the view stays disabled and is hidden; otherwise it becomes
                    // interactive.
                    if (!loadError) {
                        webviewPintuan.setEnabled(true);
                    } else {
                        webviewPintuan.setEnabled(false);
                        webviewPintuan.setVisibility(View.GONE);
                    }
                    if (url != null && !url.equals("") && !url.equals("null")) {
                        try {
                            // Injected script caps every img at 100% width with auto height, so
                            // wide pictures fit the column.
                            webviewPintuan.loadUrl("javascript:(function(){" +
                                    "var objs = document.getElementsByTagName('img'); " +
                                    "for(var i=0;i<objs.length;i++) " +
                                    "{" +
                                    "var img = objs[i]; " +
                                    " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                                    "}" +
                                    "})()");
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Flags the error and hides the view at once; onPageFinished then keeps it
                    // disabled.
                    loadError = true;  // 发生加载错误时，loaderror为true
                    webviewPintuan.setVisibility(View.GONE);
                }

            });
            webviewPintuan.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // A title containing "error" in any case marks the load as failed. Any other
                    // title clears the flag, which can reset an error flagged earlier, though the
                    // view stays gone because nothing here makes it visible again.
                    if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                        loadError = true;

                    } else {
                        loadError = false;
                        //如果方法未被调用过，默认的加载状态是false
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void initData() {
        // The goods id comes as a string extra; without it no request is sent and the page stays
        // unfilled.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            goodsDetailsPost.goods_id = id;
            goodsDetailsPost.execute();
        }

    }


    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, title_bar.titlebar_back);
        //商品评价
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Evaluation statistics exist only after a details response, so clicks before that
                // are ignored.
                if (evaluate_statistics == null) {
                    return;
                }
                // Each count is sent to the evaluation list as a string, together with the goods
                // id.
                startActivity(new Intent(ZheKoDetailsActivity.this, GoodEvaluateActivity.class)
                        .putExtra("all", "" + evaluate_statistics.getAll())//总评数
                        .putExtra("file", "" + evaluate_statistics.getFile())//有图评价数
                        .putExtra("good_per", "" + evaluate_statistics.getGood_per())//好评百分比
                        .putExtra("medium", "" + evaluate_statistics.getMedium())//中评数
                        .putExtra("good", "" + evaluate_statistics.getGood())//优质数
                        .putExtra("negative", "" + evaluate_statistics.getNegative())//差评数
                        .putExtra("id", "" + goods_id)//商品id
                );
            }
        }, evaluetag_rl);


        //选择规格
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Selecting a specification, adding to the cart and buying now all open the same
                // spec dialog, and only after the login check passes.
                if (LoginUtils.isLogin(ZheKoDetailsActivity.this)) {
                    showDialogs();//规格dialog
                }
            }
        }, rl_guige);

        //店铺
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // store_id is still 0 if the details have not loaded yet.
                startActivity(new Intent(ZheKoDetailsActivity.this, DianPuActivity.class)
                        .putExtra("store_id", store_id));
            }
        }, jindian);
        //返回首页
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Opens the main screen, posts a HomeFanhuiEvent on the default EventBus for
                // subscribers there, then closes this page.
                startActivity(new Intent(ZheKoDetailsActivity.this, MainActivity.class));
                EventBus.getDefault().post(new HomeFanhuiEvent());
                finish();
            }
        }, fanhui_home);
        //人工客服
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(ZheKoDetailsActivity.this)) {
                    // kefu_url comes from the details response but is overwritten by the dialog's
                    // pic value after a spec is picked.
                    startActivity(new Intent(ZheKoDetailsActivity.this, SobotMainActivity.class)
                            .putExtra("title", "人工客服")
                            .putExtra("url", kefu_url)

                    );
                }
            }
        }, kehu_ll);
        //加入购物车
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(ZheKoDetailsActivity.this)) {
                    showDialogs();
                }
            }
        }, ll_addcart);
        //立即购买
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(ZheKoDetailsActivity.this)) {
                    showDialogs();
                }
            }
        }, ll_nowbut);

        // The title bar menu starts the password-share flow for logged-in users.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(ZheKoDetailsActivity.this)) {
                    testQuickPassWord();
                }
            }
        }, title_bar.titlebar_menu);

    }

    /**
     * Builds a params map holding a fixed mark plus the current goods_id and asks ShareSDK to
     * create shareable password text around share_msg. On success the returned content is handed
     * to shareWechatFriend; on error it is only logged.
     */
    private void testQuickPassWord() {
        HashMap map = new HashMap();
        map.put("mark", "zhekou1");
        map.put("goods_id", goods_id);
        HashMap<String, Object> platforms = new HashMap<>();
        platforms.put("params", map);
        ShareSDK.preparePassWord(platforms, "复制本段内容“" + share_msg + "”去分享给自己的好友，打开熙淘查看详情", new LoopSharePasswordListener() {
            @Override
            public void onResult(Object content) {
                Log.d("ShareSDK", "onResult " + content);
                shareWechatFriend(ZheKoDetailsActivity.this, "" + content);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("ShareSDK", "onError " + throwable);
            }
        });
    }

    /**
     * 分享到微信好友
     */
    public void shareWechatFriend(Context context, String shareTitle) {
        // Checks that the app with package com.tencent.mm is installed, then sends the text to
        // that app's share screen through an explicit ACTION_SEND component. The same text also
        // goes in the "Kdescription" extra, or "" when empty. NEW_TASK lets a non-activity context
        // start it; if the app is missing, a long toast is shown instead.
        if (PlatformUtil.isInstallApp(ZheKoDetailsActivity.this, "com.tencent.mm")) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareTitle);
            String mContent = TextUtils.isEmpty(shareTitle) ? "" : shareTitle;
            intent.putExtra("Kdescription", mContent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dials the given number. On Android M and above, if CALL_PHONE is not granted it requests it
     * with request code 101 and returns without dialing, so the call has to be triggered again
     * after the grant. ACTION_DIAL only fills in the dialer and does not place the call.
     */
    private void calltel(String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE};
            for (String perm : mPermissionList) {
                if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    //进入到这里代表没有权限.
                    requestPermissions(mPermissionList, 101);
                    return;
                }
            }
        }
        Intent intentPhone = new Intent(Intent.ACTION_DIAL);
        intentPhone.setData(Uri.parse("tel:" + phone));
        startActivity(intentPhone);
    }

    /**
     *  选择商品规格的弹窗
     */
    private void showDialogs() {
        // The dialog receives the spec list, the displayed name and price, and the previous
        // position and color, so it can restore the last selection. Its callbacks write the user's
        // choice back into this activity's fields.
        new ZhekouGuiGeDialog(this, attr, tv_goodname.getText().toString(), tvMoney.getText().toString(),
                poss, goods_id, file, type_guige, attr_value) {
            @Override
            public void onTabClcik(GoodsDetailsBean.AttrBean attrBean, int count, int position, String color, String size, String pic) {
                // A tab choice records size, color, position and count, shows the selected color,
                // and replaces kefu_url with the pic value.
                attr_values = size;
                attr_value = color;
                tv_message.setText("已选：" + color);
                poss = position;
                number = count;
                kefu_url = pic;


            }

            @Override
            public void onCountChange(GoodsDetailsBean.AttrBean attrBean, int count) {
                // Only the quantity is updated; the spec selection stays as it was.
                number = count;
            }

            @Override
            public void onBuyNow(GoodsDetailsBean.AttrBean attrBean, int count, int position, String color, String size, String pic) {
                attr_values = size;
                attr_value = color;
                tv_message.setText("已选：" + color);

                number = count;
                poss = position;
                kefu_url = pic;

                //立即购买
                //无规格时直接下单
                if (attr.size() < 1) {
                    tv_message.setText("");
                    startActivity(new Intent(ZheKoDetailsActivity.this, ZhekouOrderActivity.class)
                            .putExtra("goods_id", goods_id)
                            .putExtra("store_id", store_id)
                            .putExtra("number", count)
                            .putExtra("products_id", 0)
                            .putExtra("goods_attr", "")
                            .putExtra("order_type", "5")
                            .putExtra("group_activity_id", "0")
                            .putExtra("cantuan", "0")
                    );
                    finish();
                } else {
                    //有规格时，未选好规格则提示
                    if (LoginUtils.isLogin(ZheKoDetailsActivity.this)) {
                        // attr_value was just set to color, so both halves of this test check the
                        // same value. A non-empty color other than "null" passes, but any color
                        // that contains "null" anywhere is then rejected with the prompt. On
                        // success the dialog position is sent as products_id and the color as
                        // goods_attr.
                        if ((attr_value != null && !attr_value.equals("") && !attr_value.equals("null")) || (color != null && !color.equals("") && !color.equals("null"))) {
                            if (!attr_value.contains("null")) {
                                startActivity(new Intent(ZheKoDetailsActivity.this, ZhekouOrderActivity.class)
                                        .putExtra("goods_id", goods_id)
                                        .putExtra("store_id", store_id)
                                        .putExtra("number", count)
                                        .putExtra("products_id", position)
                                        .putExtra("goods_attr", color)
                                        .putExtra("order_type", "5")
                                        .putExtra("group_activity_id", "0")
                                        .putExtra("cantuan", "0")
                                );
                                finish();
                            } else {
                                ToastUtils.showShort("请选择商品规格");
                            }
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }
                }
            }
        }.show();
    }
}
