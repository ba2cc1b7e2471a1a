/*
 * Shows a product detail screen for a package or group offer. initData sends the "id" extra
 * through GoodsDetailsPost, and its success callback fills the price, sales, review, gift and
 * store views. The same callback passes the package contents to the list adapter and loads the
 * returned web page into the embedded WebView. It also stores goods_id, store_id, share_msg and
 * kefu_url in fields, and the click handlers from setOnClick read those fields later, so a tap
 * before the response arrives sees zero or null values. The WebView clients share the loadError
 * flag to decide whether the page is shown or hidden.
 */
package com.lc.app.ui.home.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopSharePasswordListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.http.home.GoodsDetailsPost;
import com.lc.app.ui.home.adapter.GoodGroupAdapter;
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
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected by the base class through the BindView annotations, so every bound field is
 * non-null only after layout binding, before initView and setOnClick run.
 */
public class GoodGroupActivity extends BaseActivity {


    /**
     * Filled from the detail response and placed inside the share password text; if sharing starts
     * before the response, string concatenation inserts the text "null".
     */
    private String share_msg;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.good_group_list)
    RecyclerView goodGroupList;
    @BindView(R.id.zs_ll)
    LinearLayout zs_ll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_oldprice)
    TextView tvOldprice;
    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.good_img)
    ImageView good_img;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;
    @BindView(R.id.card_img1)
    CardView cardImg1;
    @BindView(R.id.iv_evaluate_icon)
    ImageView ivEvaluateIcon;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_message)
    TextView tvEvaluateMessage;
    @BindView(R.id.pingjia_num)
    TextView pingjiaNum;
    @BindView(R.id.pinjia_du)
    TextView pinjiaDu;
    @BindView(R.id.iv_store_icon)
    ImageView storeIcon;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.sales_volume)
    TextView sales_volume;
    @BindView(R.id.tv_good_jf2)
    TextView tvGoodJf2;
    @BindView(R.id.rl_good_jf)
    RelativeLayout rlGoodJf;
    @BindView(R.id.jindian)
    TextView jindian;
    @BindView(R.id.ll_nowbuy)
    LinearLayout llNowbuy;
    @BindView(R.id.webview_pintuan)
    WebView webviewPintuan;
    @BindView(R.id.kehu_ll)
    LinearLayout kehu_ll;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.evaluetag_rl)
    RelativeLayout evaluetagRl;
    @BindView(R.id.btn_rl)
    LinearLayout btnRl;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.fanhui_home)
    LinearLayout fanhuiHome;
    /**
     * Created in initView with no data and refilled by updateRes when the detail response arrives.
     */
    private GoodGroupAdapter goodGroupAdapter;
    private String web_url;
    /**
     * Written by onReceivedError and onReceivedTitle and read in onPageFinished to choose between
     * re-enabling and hiding the WebView.
     */
    private boolean loadError = false;
    private String store_phone;
    /**
     * Passed as the "url" extra to the customer service screen, so it is null until the detail
     * request succeeds.
     */
    private String kefu_url;

    /**
     * Single request object whose callback runs on each execute; the request id is set on it in
     * initData before execute.
     */
    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<BaseBean<GoodsDetailsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsDetailsBean> data) throws Exception {
            // Only a response that HttpUtils accepts updates the screen; any other response leaves
            // every view at its layout default.
            if (HttpUtils.isSuccess(data)) {
                share_msg = data.getData().getShare_msg();
                shop_price = data.getData().getShop_price();
                // Shown as returned, without the currency sign that the old price gets below.
                tvMoney.setText(shop_price);
                tvSales.setText(data.getData().getSales_volume() + "人购买");
                tvOldprice.setText("￥" + data.getData().getMarket_price());
                //中划线
                tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                GoodsDetailsBean.EvaluateBean evaluate = data.getData().getEvaluate();
                // A null nickname is taken to mean there is no review, and the whole review block
                // is hidden instead of showing empty text.
                if (evaluate.getNickname() != null) {
                    tvEvaluateName.setText(evaluate.getNickname());
                    tvEvaluateMessage.setText(evaluate.getContent());
                    GlideUtils.loadImage(evaluate.getAvatar(), ivEvaluateIcon);
                } else {
                    llEvaluate.setVisibility(View.GONE);
                }
                // Kept in a field because the "all reviews" click handler forwards its counts; it
                // stays null until a successful response.
                evaluate_statistics = data.getData().getEvaluate_statistics();
                pingjiaNum.setText("评价 (" + evaluate_statistics.getAll() + ")");
                pinjiaDu.setText("好评度" + evaluate_statistics.getGood_per());

                // Gift type 1 shows the points row with gift_point (for example 50 shows as "50");
                // any other type shows the goods gift row. If gift_goods is null, neither row
                // changes.
                if (data.getData().getGift_type() == 1) {
                    rl_good.setVisibility(View.GONE);
                    rlGoodJf.setVisibility(View.VISIBLE);
                    tvGoodJf2.setText("" + data.getData().getGift_point());
                } else {
                    GoodsDetailsBean.GiftGoodsBean gift_goods = data.getData().getGift_goods();
                    if ((gift_goods != null) && (!gift_goods.equals(""))) {
                        rlGoodJf.setVisibility(View.GONE);
                        rl_good.setVisibility(View.VISIBLE);
                        tv_good_name.setText(gift_goods.getTitle());
                        tv_good_price.setText(gift_goods.getPrice());
                        GlideUtils.loadImage(gift_goods.getThumb(), good_img);
                    }
                }

                tv_shop.setText(data.getData().getStore().getStore_name());
                GoodsDetailsBean.StoreBean store = data.getData().getStore();
                // A store with shop value 0 gets the label "自营"; any other value hides the label.
                if (store.getShop() == 0) {
                    type_tv.setText("自营");
                } else {
                    type_tv.setVisibility(View.GONE);
                }
                GlideUtils.loadImage(data.getData().getStore().getLogo(), storeIcon);
                sales_volume.setText("销量: " + store.getSales_volume());
            // These ids drive the store, review and order screens, which receive 0 if they are
            // opened before this point.
            goods_id = data.getData().getGoods_id();
            store_id = data.getData().getStore_id();
            goodGroupAdapter.updateRes(data.getData().getPackage_content());
            web_url = data.getData().getWeb_url();
            store_phone = data.getData().getStore_phone();
            // The page is loaded only for a non-empty URL; otherwise the WebView stays blank but
            // visible.
            if (web_url != null && !web_url.equals("")) {

                webviewPintuan.loadUrl(web_url);
            }
            kefu_url = data.getData().getKefu_url();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The server's message is shown as a short toast, and no views change.
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Null until a successful response; the review click handler returns early while it is null.
     */
    private GoodsDetailsBean.EvaluateStatisticsBean evaluate_statistics;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_group;
    }

    @Override
    protected void initView() {
        // A vertical LinearLayoutManager gives a single-column list of package items.
        goodGroupAdapter = new GoodGroupAdapter(this, null);
        goodGroupList.setAdapter(goodGroupAdapter);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        goodGroupList.setLayoutManager(gridLayoutManager);

        webviewPintuan.setVerticalScrollBarEnabled(false);
        webviewPintuan.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = webviewPintuan.getSettings();
        // High render priority, wide viewport and overview mode make the page scale to the WebView
        // width, and JavaScript and DOM storage let scripted pages run.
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
        // Zoom is turned off after the zoom-control calls, so the page cannot be pinch-zoomed
        // inside the scroll view.
        webSettings.setSupportZoom(false);

        //禁用缓存
        webSettings.setAppCacheEnabled(false);
        // Last layout algorithm set wins, so NARROW_COLUMNS replaces the SINGLE_COLUMN set
        // earlier.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webviewPintuan.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed inside the page loads in this same WebView; returning true
                // tells the WebView the navigation has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // The view is disabled while a page loads and re-enabled in onPageFinished
                    // only if no error was flagged.
                    webviewPintuan.setEnabled(false);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Image loading is unblocked once the page finishes.
                webviewPintuan.getSettings().setBlockNetworkImage(false);
                // On a flagged error the view is both disabled and removed from layout, so the
                // rest of the scroll content closes up.
                if (!loadError) {
                    webviewPintuan.setEnabled(true);
                } else {
                    webviewPintuan.setEnabled(false);
                    webviewPintuan.setVisibility(View.GONE);
                }
                if (url != null && !url.equals("")) {
                    try {
                        // Injected script caps every img at 100% width with automatic height, so
                        // wide images fit the view width instead of overflowing.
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
                // Flags the failure so that onPageFinished keeps the view hidden.
                loadError = true;
                webviewPintuan.setVisibility(View.GONE);
            }
        });
        webviewPintuan.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                // A title containing "error" in any case, such as "Page Error", sets the flag; any
                // other title, including an empty one, clears it. The last callback to run
                // therefore decides what onPageFinished sees.
                if (!TextUtils.isEmpty(s) && s.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Without an "id" extra no request is sent and the screen keeps its layout defaults.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            // The id goes onto the request object before execute so it is part of this call.
            goodsDetailsPost.goods_id = id;
            goodsDetailsPost.execute();
        }
    }


    private int goods_id;
    private int store_id;
    private String file;
    private String shop_price;

    @Override
    protected void setOnClick() {
        //返回
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                GoodGroupActivity.this.finish();
            }
        }, titleBar.titlebar_back);
        //查看全部评论
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Returns early until the detail response has filled the statistics, so the review
                // screen never opens without counts.
                if (evaluate_statistics == null) {
                    return;
                }
                // Each count is turned into a String by concatenation, so the receiver reads
                // string extras; for example goods_id 42 is sent as "42" under "id".
                startActivity(new Intent(GoodGroupActivity.this, GoodEvaluateActivity.class).putExtra("all", "" + evaluate_statistics.getAll())
                        .putExtra("file", "" + evaluate_statistics.getFile()).putExtra("good_per", "" + evaluate_statistics.getGood_per())
                        .putExtra("medium", "" + evaluate_statistics.getMedium()).putExtra("good", "" + evaluate_statistics.getGood())
                        .putExtra("negative", "" + evaluate_statistics.getNegative()).putExtra("id", "" + goods_id));
            }
        }, evaluetagRl);
        //进入店铺
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The store id is sent as an int extra and is 0 if the response has not arrived.
                startActivity(new Intent(GoodGroupActivity.this, DianPuActivity.class).putExtra("store_id", store_id));
            }
        }, jindian);
        //返回首页f
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Starts the main screen, then posts HomeFanhuiEvent for subscribers, then closes
                // this screen.
                startActivity(new Intent(GoodGroupActivity.this, MainActivity.class));
                EventBus.getDefault().post(new HomeFanhuiEvent());
                finish();
            }
        }, fanhuiHome);
        //选择提拼团
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Opens the order screen with fixed defaults: quantity 1, products_id 0, no
                // attributes, order_type "1", and "0" for both group fields. This screen then
                // finishes, so going back does not return here.
                startActivity(new Intent(GoodGroupActivity.this, GoodGroupOrderActivit.class)
                        .putExtra("goods_id", goods_id).putExtra("store_id", store_id).putExtra("number", 1)
                        .putExtra("products_id", 0).putExtra("goods_attr", "").putExtra("order_type", "1")
                        .putExtra("group_activity_id", "0").putExtra("cantuan", "0"));
                finish();
            }
        }, llNowbuy);
        //联系客服
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Customer service opens only when LoginUtils.isLogin returns true.
                if (LoginUtils.isLogin(GoodGroupActivity.this)) {
                    startActivity(new Intent(GoodGroupActivity.this, SobotMainActivity.class).putExtra("title", "人工客服").putExtra("url", kefu_url));
                }
            }
        }, kehu_ll);
        //分享
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(GoodGroupActivity.this)) {
                    // Sharing also requires a login check before the password is prepared.
                    testQuickPassWord();
                }
            }
        }, titleBar.titlebar_menu);
    }

    private void testQuickPassWord() {

        // Nests the parameters as {"params": {"mark": "group1", "goods_id": id}} before passing
        // them to ShareSDK.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mark", "group1");
        map.put("goods_id", goods_id);
        HashMap<String, Object> mapNext = new HashMap<>();
        mapNext.put("params", map);
        // The share text wraps share_msg in quotes. ShareSDK calls back asynchronously, and a
        // result is turned into a String and sent on to shareWechatFriend.
        ShareSDK.preparePassWord(mapNext, "复制本段内容“" + share_msg + "”去分享给自己的好友，打开熙淘查看详情", new LoopSharePasswordListener() {
            @Override
            public void onResult(Object result) {
                Log.d("ShareSDK", "onResult " + result);
                shareWechatFriend(GoodGroupActivity.this,result+"");
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure is only logged; the user sees no message.
                Log.d("ShareSDK", "onError " + throwable);
            }
        });
    }
    /**
     * 分享文本给微信好友
     *
     * @param c
     */
    public void shareWechatFriend(Context c,String content) {
        // The share goes ahead only when the package "com.tencent.mm" is installed; otherwise a
        // long toast asks the user to install the client.
        if (PlatformUtil.isInstallApp(this, "com.tencent.mm")) {
            Intent intent = new Intent();
            // Explicit component targets that package's share activity directly instead of showing
            // a chooser; the text goes in EXTRA_TEXT and also under "Kdescription".
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);//分享内容
            intent.putExtra("Kdescription", TextUtils.isEmpty(content) ? "" : content);//分享的描述
            // NEW_TASK lets the intent start from whatever Context is passed as c.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(intent);
        } else {
            Toast.makeText(c, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    private void calltel(String tel) {
        // From API 23 a missing CALL_PHONE grant triggers a request with code 101 and an early
        // return, so the dialer opens only on a later call after the grant.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] needPermissions = {//将所需权限加入列表
                    Manifest.permission.CALL_PHONE
            };

            for (String permission : needPermissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //应用还没有获得权限，所以去申请该权限
                    requestPermissions(needPermissions, 101);
                    return;
                }
            }
        }


        // ACTION_DIAL opens the dialer with the number filled in; for example "123" becomes the
        // URI "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }
}
