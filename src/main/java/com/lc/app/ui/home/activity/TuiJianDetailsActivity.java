/*
 * Shows one product's detail page and lets the user pick a spec, add the product to the cart, buy
 * it, share it or contact support. initData reads the "id" extra and runs GoodsDetailsPost. A
 * successful response fills the views and stores ids, price, image file, spec list and URLs in
 * fields. The click handlers and the spec dialog read those fields later. Each dialog callback
 * writes the chosen spec back into the same fields, then either runs AddCartGoodPost or opens
 * CheckOrderActivity. Until the details response arrives, those fields still hold their defaults
 * (0, -1 or null).
 */
package com.lc.app.ui.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopSharePasswordListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.home.GuiGesDialog;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.http.home.AddCartGoodPost;
import com.lc.app.http.home.GoodsDetailsPost;
import com.lc.app.ui.home.adapter.HomeBannerAdapter;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.main.activity.SobotMainActivity;
import com.lc.app.ui.shopcart.activity.CheckOrderActivity;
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

public class TuiJianDetailsActivity extends BaseActivity {


    @BindView(R.id.type_rl)
    RelativeLayout type_rl;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.webview_pintuan)
    WebView webviewPintuan;
    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.jindian)
    TextView jindian;
    @BindView(R.id.fanhui_home)
    LinearLayout fanhui_home;
    @BindView(R.id.tv_goodname)
    TextView tv_goodname;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zuanzhe)
    TextView tvZuanzhe;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_oldprice)
    TextView tv_oldprice;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.kehu_ll)
    LinearLayout kehu_ll;
    @BindView(R.id.ll_addcart)
    LinearLayout ll_addcart;
    @BindView(R.id.ll_nowbuy)
    LinearLayout ll_nowbut;
    @BindView(R.id.pingjia_num)
    TextView pingjia_num;
    @BindView(R.id.pinjia_du)
    TextView pinjia_du;
    @BindView(R.id.evaluetag_rl)
    RelativeLayout evaluetag_rl;
    @BindView(R.id.tv_evaluate_name)
    TextView tv_evaluate_name;
    @BindView(R.id.tv_evaluate_message)
    TextView tv_evaluate_message;
    @BindView(R.id.iv_store_icon)
    ImageView storeIcon;
    @BindView(R.id.sales_volume)
    TextView sales_volume;
    @BindView(R.id.iv_evaluate_icon)
    ImageView iv_evaluate_icon;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.rl_guige)
    RelativeLayout rl_guige;
    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.card_img1)
    CardView cardImg1;
    @BindView(R.id.good_img_jf)
    ImageView goodImgJf;
    @BindView(R.id.rl_good_jf)
    RelativeLayout rlGoodJf;
    @BindView(R.id.tv_good_jf)
    TextView tvGoodJf;
    @BindView(R.id.tv_good_jf2)
    TextView tvGoodJf2;
    @BindView(R.id.tv_good_jf3)
    TextView tvGoodJf3;
    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.card_img2)
    CardView cardImg2;
    @BindView(R.id.tv_good_title)
    TextView tv_good_title;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;
    @BindView(R.id.good_img)
    ImageView good_img;

    /**
     * Spec list from the details response, assigned only by a successful response. showDialogs
     * passes it to the dialog, and onAddCart and onBuyNow branch on its size.
     */
    private List<GoodsDetailsBean.AttrBean> attr;
    private HomeBannerAdapter bannerAdapter;
    /**
     * Quantity last reported by the spec dialog, through a tab click, count change or add-to-cart.
     */
    private int number;
    /**
     * Starts as the price from the response. It is then replaced by the price of each dialog
     * selection and fed back into the next dialog.
     */
    private String shop_price;
    private int goods_id;
    private int store_id;
    /**
     * Image path from the response, replaced by the file of the chosen spec and sent with
     * add-to-cart.
     */
    private String file;
    private String goods_name;
    /**
     * Holds the dialog's "phone" argument, which is the text shown in tv_message and sent as
     * goods_attr. Like attr_values, which holds the dialog's "attr" argument, it is passed back
     * into the next GuiGesDialog.
     */
    private String attr_value;
    private String attr_values;
    private String share_msg;//分享的内容
    private String store_phone;
    /**
     * Support URL from the response. A dialog selection can replace it, and the support click
     * opens whatever value is current.
     */
    private String kefu_url;
    private String web_url;//webview的h5地址
    private GoodsDetailsBean.EvaluateStatisticsBean evaluate_statistics;
    /**
     * Spec index reported by the dialog, sent as products_id. It is -1 until the dialog reports a
     * choice.
     */
    private int poss = -1;
    /**
     * Passed unchanged to every GuiGesDialog.
     */
    String type_guige = "0";
    /**
     * Set to true by onReceivedError, or by onReceivedTitle when a title contains "error". It is
     * set back to false by any other title, so a later normal title clears an earlier error flag.
     * onPageFinished reads it.
     */
    private boolean loadError = false;
    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<BaseBean<GoodsDetailsBean>>() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsDetailsBean> bean) throws Exception {
            // All work in this callback, including saving the fields used by the click handlers,
            // happens only when HttpUtils.isSuccess accepts the bean. Otherwise the screen keeps
            // its layout defaults.
            if (HttpUtils.isSuccess(bean)) {
                bannerAdapter.updateResImg(bean.getData().getMultiple_file());
                shop_price = bean.getData().getShop_price();
                tvMoney.setText(shop_price);
                share_msg = bean.getData().getShare_msg();
                tv_sales.setText(bean.getData().getSales_volume() + "人购买");
                tv_oldprice.setText("￥" + bean.getData().getMarket_price());
                // setFlags replaces the paint's whole flag set with strike-through plus
                // anti-alias, so the old price is drawn crossed out.
                tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//划线
                tv_goodname.setText(bean.getData().getGoods_name());
                GlideUtils.loadImage(bean.getData().getStore().getLogo(), storeIcon);
                tv_shop.setText(bean.getData().getStore().getStore_name());
                tv_type.setText(bean.getData().getGoods_type_name());
                attr = bean.getData().getAttr();
                // An empty spec list hides the spec row. The add-cart and buy-now paths then take
                // their no-spec branch, where no selection is required.
                if (attr.size() < 1) {
                    rl_guige.setVisibility(View.GONE);
                }
                // Gift type 1 shows the points block with the gift point count. Any other type
                // shows the gift goods block, but only when gift_goods is present. When it is
                // absent, both blocks keep whatever visibility the layout gave them.
                if (bean.getData().getGift_type() == 1) {
                    rl_good.setVisibility(View.GONE);
                    rlGoodJf.setVisibility(View.VISIBLE);
                    tvGoodJf2.setText(bean.getData().getGift_point() + "");
                } else {
                    GoodsDetailsBean.GiftGoodsBean gift_goods = bean.getData().getGift_goods();
                    if (gift_goods != null && !gift_goods.equals("")) {
                        rlGoodJf.setVisibility(View.GONE);
                        rl_good.setVisibility(View.VISIBLE);
                        tv_good_name.setText(gift_goods.getTitle());
                        tv_good_price.setText(gift_goods.getPrice());
                        GlideUtils.loadImage(gift_goods.getThumb(), good_img);
                    }
                }
                GoodsDetailsBean.EvaluateBean evaluate = bean.getData().getEvaluate();
                // A null nickname is taken to mean there is no review to preview, and the whole
                // review row is hidden.
                if (evaluate.getNickname() != null) {
                    tv_evaluate_name.setText(evaluate.getNickname());
                    tv_evaluate_message.setText(evaluate.getContent());
                    GlideUtils.loadImage(evaluate.getAvatar(), iv_evaluate_icon);
                } else {
                    ll_evaluate.setVisibility(View.GONE);
                }
                evaluate_statistics = bean.getData().getEvaluate_statistics();
                // The count is placed in parentheses after the label; for example all = 12 gives
                // "(12)". The good rating percentage is appended to its own label.
                pingjia_num.setText("评价 (" + evaluate_statistics.getAll() + ")");
                pinjia_du.setText("好评度" + evaluate_statistics.getGood_per());

                GoodsDetailsBean.StoreBean store = bean.getData().getStore();
                // Store type 0 shows the fixed label in type_tv. Any other value hides that label.
                if (store.getShop() == 0) {
                    type_tv.setText("自营");
                } else {
                    type_tv.setVisibility(View.GONE);
                }
                sales_volume.setText("销量: " + store.getSales_volume());
            // These fields are saved for the handlers in setOnClick and for the spec dialog, which
            // read them after this response.
            goods_id = bean.getData().getGoods_id();
            store_id = bean.getData().getStore_id();
            file = bean.getData().getFile();
            goods_name = bean.getData().getGoods_name();
            web_url = bean.getData().getWeb_url();
            store_phone = bean.getData().getStore_phone();
            kefu_url = bean.getData().getKefu_url();
            try {
                // Null, empty and the literal text "null" all mean there is no H5 page, and the
                // WebView is left unloaded. Any exception from loadUrl is swallowed so the details
                // already shown stay in place.
                if (web_url != null && !web_url.equals("") && !web_url.equals("null")) {
                    webviewPintuan.loadUrl(web_url);
                }
            } catch (Exception e) {

            }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the failure text passed in by the request.
            ToastUtils.showShort(toast);
        }
    });
    private AddCartGoodPost addCartGoodPost = new AddCartGoodPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                // Success only shows the server message. Nothing on the page changes after an item
                // is added to the cart.
                ToastUtils.showShort(bean.getMsg());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuijian_details;
    }

    @Override
    protected void initView() {
        //轮播图
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the banner indicator at the bottom centre of the banner, 8dp above its bottom
        // edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = SizeUtils.dp2px(8);
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorRadius(2).setIndicatorSelectedRatio(2).setIndicatorSelectedRadius(2).setIndicatorSpacing(3).setParams(params).setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FF07AB46"));
        bannerAdapter = new HomeBannerAdapter(this);
        // Pages turn by themselves every 5000 ms with no margin between pages. The adapter starts
        // empty and gets its images in the details response.
        banner.setIndicator(indicatorView)
                .setPageMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0))
                .setAutoTurningTime(5000)
                .setAutoPlay(true)
                .setAdapter(bannerAdapter);
        //动画滚动
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title bar in as the page scrolls. With a bar height of 150 px and
                // scrollY = 75, scale is 0.5 and alpha is 127.5, which the cast turns into 127. At
                // scrollY ≤ 0 the bar is fully clear, and beyond the bar height it is opaque. The
                // middle branch needs 0 < scrollY ≤ height, so it never runs while the height is
                // 0, and the division is never by zero.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    title_bar.tv_title.setTextColor(Color.argb(0, 0, 0, 0));
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= title_bar.titlebar_bg.getHeight()) {  //滑动距离小于标题栏的高度时，设置背景和字体颜色颜色透明度渐变
                    // The title text is made visible the first time the fade starts, in case the
                    // layout started it as GONE.
                    if (title_bar.tv_title.getVisibility() == View.GONE) {
                        title_bar.tv_title.setVisibility(View.VISIBLE);
                    }
                    float scale = (float) scrollY / title_bar.titlebar_bg.getHeight();
                    float alpha = (255 * scale);
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    title_bar.tv_title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                } else {  //滑动超过标题栏高度后设置不透明颜色
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    title_bar.tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                }
            }
        });
        webviewPintuan.setVerticalScrollBarEnabled(false);
        webviewPintuan.setHorizontalScrollBarEnabled(false);
        // JavaScript is enabled because onPageFinished injects an image-resize script. The wide
        // viewport and overview mode fit the page to the view width. Zoom is turned off both as a
        // gesture and as controls.
        WebSettings webSettings = webviewPintuan.getSettings();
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
        // Any exception thrown while installing the clients is ignored, and the WebView then keeps
        // its default clients.
        try {
            webviewPintuan.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every non-empty link other than "null" is loaded in this same WebView.
                    // Returning true means the system never hands a link to another app, and blank
                    // links do nothing.
                    if (url != null && !url.equals("") && !url.equals("null")) {
                        view.loadUrl(url);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The WebView is disabled while a page loads. onPageFinished enables it again
                    // only when no error was flagged.
                    webviewPintuan.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        // Lets the WebView fetch network images once the page has finished.
                        webviewPintuan.getSettings().setBlockNetworkImage(false);
                        if (!loadError) {
                            // 加载成功
                            webviewPintuan.setEnabled(true);
                        } else {
                            // 加载错误，还原到默认状态
                            webviewPintuan.setEnabled(false);
                            // After an error the WebView stays hidden, matching what
                            // onReceivedError already did.
                            webviewPintuan.setVisibility(View.GONE);
                        }
                        if (url != null && !url.equals("") && !url.equals("null")) {
                            // Limits every img on the finished page to 100% of the width with
                            // automatic height, so wide images fit the single column.
                            webviewPintuan.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()");
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // A load error hides the page at once. The flag keeps it hidden when
                    // onPageFinished runs for the failed load.
                    loadError = true;
                    webviewPintuan.setVisibility(View.GONE);
                }
            });
            webviewPintuan.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The title is lower-cased before the check, so a title such as "404 Error"
                    // sets loadError to true.
                    if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                        loadError = true;
                    } else {
                        loadError = false;
                    }
                }
            });

        } catch (Exception e) {

        }
    }


    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // With no "id" extra, no request is made and the fields keep their defaults (goods_id 0,
        // attr null). The id is set before execute so the post sends it.
        if (id != null) {
            goodsDetailsPost.goods_id = id;
            goodsDetailsPost.execute();
        }
    }

    @Override
    protected void setOnClick() {
        //返回
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },title_bar.titlebar_back);
        //跳转评价列表
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Does nothing until a details response has supplied the rating statistics.
                if (evaluate_statistics == null) {
                    return;
                }
                // Every value, including goods_id, is sent as a String through + "", so the
                // receiving screen must read string extras.
                startActivity(new Intent(TuiJianDetailsActivity.this, GoodEvaluateActivity.class)
                        .putExtra("all", evaluate_statistics.getAll() + "")
                        .putExtra("file", evaluate_statistics.getFile() + "")
                        .putExtra("good_per", evaluate_statistics.getGood_per() + "")
                        .putExtra("medium", evaluate_statistics.getMedium() + "")
                        .putExtra("good", evaluate_statistics.getGood() + "")
                        .putExtra("negative", evaluate_statistics.getNegative() + "")
                        .putExtra("id", goods_id + "")
                );
            }
        },evaluetag_rl);
        //规格
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The spec row, add-to-cart and buy-now buttons all open the same spec dialog once
                // LoginUtils.isLogin returns true. Which action runs is decided by the dialog
                // callback the user triggers.
                if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                    showDialogs();
                }
            }
        },rl_guige);
        //店铺
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // store_id is sent as an int extra. It is 0 if the details have not loaded yet.
                startActivity(new Intent(TuiJianDetailsActivity.this, DianPuActivity.class).putExtra("store_id", store_id));
            }
        },jindian);
        //返回主页
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity, posts HomeFanhuiEvent on the default EventBus for any
                // subscriber, then closes this screen.
                startActivity(new Intent(TuiJianDetailsActivity.this, MainActivity.class));
                EventBus.getDefault().post(new HomeFanhuiEvent());
                finish();
            }
        },fanhui_home);
        //加入购物车
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                    showDialogs();
                }
            }
        },ll_addcart);
        //现在购买
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                    showDialogs();
                }
            }
        },ll_nowbut);
        //在线客服
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                    // Opens the support page with the current kefu_url, which a spec selection in
                    // the dialog may have replaced.
                    startActivity(new Intent(TuiJianDetailsActivity.this, SobotMainActivity.class).putExtra("title", "人工客服").putExtra("url", kefu_url));
                }
            }
        },kehu_ll);
        //分享口令
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                    // After the login check, builds a share password and hands it to
                    // shareWechatFriend.
                    testQuickPassWord();
                }
            }
        },title_bar.titlebar_menu);
    }

    /**
     * 复制优惠口令
     */
    private void testQuickPassWord() {
        // The goods_id and a scene mark are nested under a "params" key for
        // ShareSDK.preparePassWord. The generated result, turned into a string, becomes the shared
        // text, and errors are only logged.
        HashMap map = new HashMap();
        map.put("mark", "tuijian1");//from分享场景马克点
        map.put("goods_id", goods_id);
        HashMap params = new HashMap();
        params.put("params", map);
        ShareSDK.preparePassWord(params, "复制本段内容“" + share_msg + "”去分享给自己的好友，打开熙淘查看详情", new LoopSharePasswordListener() {
            @Override
            public void onResult(Object o) {
                Log.d("ShareSDK", "onResult " + o);
                shareWechatFriend(TuiJianDetailsActivity.this, o + "");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("ShareSDK", "onError " + throwable);
            }
        });
    }

    /**
     * Checks that the app with package "com.tencent.mm" is installed, then sends the text to its
     * share screen as ACTION_SEND with an explicit component. Without that app, a long toast is
     * shown instead. FLAG_ACTIVITY_NEW_TASK allows mContext to be a non-activity context.
     */
    public void shareWechatFriend(Context mContext, String content) {
        if (PlatformUtil.isInstallApp(TuiJianDetailsActivity.this,"com.tencent.mm")) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);//这里分享的内容
            // The same content is also placed under "Kdescription", with an empty string when the
            // content is empty.
            intent.putExtra("Kdescription", TextUtils.isEmpty(content) ? "" : content);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On API 23 and above, if CALL_PHONE is not granted, this requests it with code 101 and
     * returns without dialing, so it must be called again after the grant. Otherwise ACTION_DIAL
     * opens the dialer with the number filled in.
     */
    private void calltel(String phones) {
        //6.0权限
        if (Build.VERSION.SDK_INT >= 23) {
            String[] perimissons = {Manifest.permission.CALL_PHONE};
            for (String s : perimissons) {
                if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(perimissons, 101);
                    return;
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phones);
        intent.setData(data);
        startActivity(intent);
    }

    private void showDialogs() {
        // The current spec state (poss, file, price, attr_value, attr_values) is passed in so a
        // reopened dialog can show the last choice. Each callback writes its arguments back into
        // the same fields.
        new GuiGesDialog(TuiJianDetailsActivity.this, attr, tv_goodname.getText().toString(), shop_price, poss, goods_id, file, type_guige, attr_value, attr_values) {
            @Override
            public void onTabClcik(GoodsDetailsBean.AttrBean item, int clickNum, int poss, String phone, String attr, String shop_prices, String files, String url) {
                // Records the selection without any request. tv_message then shows the chosen spec
                // text after its prefix.
                attr_values = attr;
                attr_value = phone;
                tv_message.setText("已选：" + phone);
                number = clickNum;
                shop_price = shop_prices;
                file = files;
                TuiJianDetailsActivity.this.poss = poss;
                kefu_url = url;
            }

            @Override
            public void onCountChange(GoodsDetailsBean.AttrBean item, int showNumber) {
                // Only the quantity changes, and no other field is updated.
                number = showNumber;

            }

            @Override
            public void onAddCart(GoodsDetailsBean.AttrBean item, int clickNum, int poss, String phone, String attr, String shop_prices, String files, String url) {
                attr_values = attr;
                attr_value = phone;
                tv_message.setText("已选：" + phone);
                number = clickNum;
                shop_price = shop_prices;
                file = files;
                TuiJianDetailsActivity.this.poss = poss;
                kefu_url = url;
                // Goods with no specs need no selection. They go to the cart with goods_attr "0",
                // products_id "0" and an empty attr.
                if (TuiJianDetailsActivity.this.attr.size() < 1) {
                    tv_message.setText("");
                    addCartGoodPost.attr = "";
                    addCartGoodPost.file = file;
                    addCartGoodPost.goods_attr = "0";
                    addCartGoodPost.goods_id = goods_id + "";
                    addCartGoodPost.goods_name = goods_name;
                    addCartGoodPost.number = clickNum + "";
                    addCartGoodPost.products_id = "0";
                    addCartGoodPost.store_id = store_id + "";
                    addCartGoodPost.execute();
                } else {
                    if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                        // attr_value was just set from phone, so both halves test the same value.
                        // A null, empty or "null" spec text produces the prompt to choose a spec
                        // instead of a request.
                        if (attr_value != null && !attr_value.equals("") && !attr_value.equals("null") || phone != null && !phone.equals("") && !phone.equals("null")) {
                            addCartGoodPost.attr = attr;
                            addCartGoodPost.file = file;
                            addCartGoodPost.goods_attr = attr_value;
                            addCartGoodPost.goods_id = goods_id + "";
                            addCartGoodPost.goods_name = goods_name;
                            addCartGoodPost.number = clickNum + "";
                            // The chosen spec index is sent as products_id in text form.
                            addCartGoodPost.products_id = poss + "";
                            addCartGoodPost.store_id = store_id + "";
                            addCartGoodPost.execute();
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }
                }

            }

            @Override
            public void onBuyNow(GoodsDetailsBean.AttrBean item, int clickNum, int poss, String phone, String attr, String shop_prices, String files, String url) {
                // Unlike the other callbacks, this one does not update number. The order uses
                // clickNum directly.
                attr_values = attr;
                attr_value = phone;
                tv_message.setText("已选：" + phone);
                file = files;
                TuiJianDetailsActivity.this.poss = poss;
                shop_price = shop_prices;
                kefu_url = url;
                if (TuiJianDetailsActivity.this.attr.size() < 1) {
                    tv_message.setText("");
                    // Goods with no specs open the order screen with products_id 0 and an empty
                    // goods_attr. This details screen closes after the order screen starts.
                    startActivity(new Intent(TuiJianDetailsActivity.this, CheckOrderActivity.class).putExtra("goods_id", goods_id).putExtra("store_id", store_id).putExtra("number", clickNum).putExtra("products_id", 0).putExtra("goods_attr", "").putExtra("order_type", "1"));
                    finish();
                } else {
                    if (LoginUtils.isLogin(TuiJianDetailsActivity.this)) {
                        if (attr_value != null && !attr_value.equals("") && !attr_value.equals("null") ||
                                phone != null && !phone.equals("") && !phone.equals("null")) {
                            // With a spec chosen, the order screen gets the spec index as an int
                            // products_id and the spec text as goods_attr. order_type is "1" on
                            // both paths.
                            startActivity(new Intent(TuiJianDetailsActivity.this, CheckOrderActivity.class).putExtra("goods_id", goods_id).putExtra("store_id", store_id).putExtra("number", clickNum).putExtra("products_id", poss).putExtra("goods_attr", phone).putExtra("order_type", "1"));
                            finish();
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }
                }
            }
        }.show();
    }
}
