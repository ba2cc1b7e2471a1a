/*
 * Shows a group-buy product page and lets the user share it, contact the store or start an order.
 * initView sets up the banner, the list of open groups, a title bar that fades in on scroll and an
 * embedded WebView. initData then sends GoodsDetailsPost with the "goods_id" intent extra. Its
 * success callback fills the views and caches ids, the spec list, the share text and the service
 * URL in fields, and the click handlers and the two spec dialogs read those fields. A PinTuanEvent
 * posted on EventBus reruns the same request, but only while this activity is registered, between
 * onStart and onDestroy.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lc.app.dialog.home.PinTuanGuiGeDialog;
import com.lc.app.dialog.home.PinTuanPTGuiGeDialog;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.event.PinTuanEvent;
import com.lc.app.http.home.GoodsDetailsPost;
import com.lc.app.ui.home.adapter.HomeBannerAdapter;
import com.lc.app.ui.home.adapter.PinTuanCTAdapter;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every view comes from ButterKnife bindings on the layout named by getLayoutId. The plain fields
 * stay at their defaults (null, 0, or -1 for poss) until the first response or dialog callback
 * writes them.
 */
public class PinTuanGoodDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.money_tv_dandu)
    TextView money_tv_dandu;
    @BindView(R.id.money_tv_kaituan)
    TextView money_tv_kaituan;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Set true by onReceivedError or by a page title containing "error", and reset to false by any
     * other title. onPageFinished reads it to decide whether the WebView stays enabled or is
     * hidden.
     */
    private boolean loadError = false;

    @BindView(R.id.sales_volume)
    TextView sales_volume;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.mine_avatar)
    ImageView mine_avatar;
    @BindView(R.id.group_list)
    RecyclerView group_list;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.pintuan_jishi)
    CountDownView pintuanJishi;
    @BindView(R.id.tv_goodname)
    TextView tv_goodname;
    @BindView(R.id.iv_store_icon)
    ImageView storeIcon;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_oldprice)
    TextView tv_oldprice;
    @BindView(R.id.tv_pintuan_num)
    TextView tv_pintuan_num;
    @BindView(R.id.evaluetag_rl)
    RelativeLayout evaluetag_rl;
    @BindView(R.id.tv_evaluate_name)
    TextView tv_evaluate_name;
    @BindView(R.id.iv_evaluate_icon)
    ImageView iv_evaluate_icon;
    @BindView(R.id.tv_evaluate_message)
    TextView tv_evaluate_message;
    @BindView(R.id.jindian)
    TextView jindian;
    @BindView(R.id.fanhui_home)
    LinearLayout fanhui_home;
    @BindView(R.id.kehu_ll)
    LinearLayout kehu_ll;
    @BindView(R.id.dandu_ll)
    LinearLayout dandu_ll;
    @BindView(R.id.kaiyuan_ll)
    LinearLayout kaiyuan_ll;
    @BindView(R.id.join_group)
    TextView joinGroup;
    @BindView(R.id.cantuan)
    RelativeLayout cantuan;

    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.pinjia_du)
    TextView pinjia_du;
    @BindView(R.id.pingjia_num)
    TextView pingjia_num;
    @BindView(R.id.rl_guige)
    RelativeLayout rl_guige;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Spec list from the last response, handed to both spec dialogs. It is null if a dialog opens
     * before the request has succeeded.
     */
    private List<GoodsDetailsBean.AttrBean> attr;
    /**
     * attr_value is the spec name last reported by a dialog. It is passed back to the next dialog
     * as its starting selection and sent to the order screen as "goods_attr". share_msg is wrapped
     * into the share password text.
     */
    private String attr_value, share_msg;
    /**
     * goods_id and store_id come from the response and stay 0 until data arrives, so early taps
     * send 0. number is the quantity reported by the dialogs.
     */
    private int goods_id, store_id, number;
    /**
     * file is passed to both dialogs. kefu_url is filled by the response but replaced whenever the
     * group spec dialog reports a selection.
     */
    private String file, goods_name, kefu_url, store_phone;
    private HomeBannerAdapter bannerAdapter;
    /**
     * Null until a response with data arrives; the reviews click handler returns early while it is
     * null.
     */
    private GoodsDetailsBean.EvaluateStatisticsBean evaluate_statistics;

    @BindView(R.id.webview_pintuan)
    WebView webviewPintuan;
    private PinTuanCTAdapter pinTuanCTAdapter;
    /**
     * attr_values only records the value string from the dialogs; web_url is loaded into the
     * WebView by the success callback.
     */
    private String web_url, attr_values;

    /**
     * Rereads the goods id from the launching intent and reruns the same request object, so the
     * whole page refreshes in place. Nothing happens if the activity was started without the
     * extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void PinTuanEvent(PinTuanEvent event) {
        String goods_ids = getIntent().getStringExtra("goods_id");
        if (goods_ids != null) {
            goodsDetailsPost.goods_id = goods_ids;
            goodsDetailsPost.execute();
        }
    }

    @Override
    protected void initView() {
        // Places the indicator bottom-centre inside the banner, 8dp above its lower edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = SizeUtils.dp2px(8f);

        // Unselected dots are translucent white and the selected dot is drawn twice as wide in the
        // accent colour.
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorRadius(2)
                .setIndicatorSelectedRatio(2)
                .setIndicatorSelectedRadius(2)
                .setIndicatorSpacing(3)
                .setParams(params)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#FF07AB46"));
        // The banner starts with no images and turns every 5000 ms; the success callback supplies
        // the images through updateResImg.
        bannerAdapter = new HomeBannerAdapter(this);
        banner
                .setIndicator(indicatorView)
                .setPageMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(16))
                .setAutoTurningTime(5000)
                .setAutoPlay(true)
                .setAdapter(bannerAdapter);

        // The adapter starts with null data and is filled by the success callback. Tapping a group
        // opens PinTuanDetailsActivity with that group's attach id passed as a string.
        pinTuanCTAdapter = new PinTuanCTAdapter(this, null);
        group_list.setAdapter(pinTuanCTAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        group_list.setLayoutManager(linearLayoutManager);
        pinTuanCTAdapter.setListener(new PinTuanCTAdapter.OnClickListener() {
            @Override
            public void onItemClick(int poss, GoodsDetailsBean.Group_ListBean bean) {
                startActivity(new Intent(PinTuanGoodDetailsActivity.this, PinTuanDetailsActivity.class).putExtra("group_activity_attach_id", bean.getGroup_activity_attach_id() + ""));
            }
        });

        // Alpha is 255 * scrollY / bar height. For example, with a 120px bar and scrollY 30 the
        // scale is 0.25, alpha 63.75 and the cast gives 63. If the bar height is 0, the middle
        // branch can never match, so the division never runs with a zero divisor.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //Y轴距离大于0时修改背景色透明度最大不超过1
                if (scrollY <= 0) {
                    title_bar.tv_title.setTextColor(Color.argb(0, 0, 0, 0));
                    title_bar.titlebar_bg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= title_bar.titlebar_bg.getHeight()) {//滑动距离小于标题栏的高度时，设置背景和字体颜色透明度渐变
                    // The title is made visible as soon as the fade starts, so it can become
                    // opaque later.
                    if (title_bar.tv_title.getVisibility() == View.GONE)
                        title_bar.tv_title.setVisibility(View.VISIBLE);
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
        webviewPintuan.setHorizontalScrollBarEnabled(false);//垂直,水平滚动条不显示
        WebSettings webSettings = webviewPintuan.getSettings();
        // Scroll bars and zoom are turned off and the page is fitted to the view width. JavaScript
        // must stay enabled because onPageFinished injects a script.
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDisplayZoomControls(true);

        /*添加javaScript支持*/
        webSettings.setJavaScriptEnabled(true);
        // The NARROW_COLUMNS call further down replaces this value, because the last
        // setLayoutAlgorithm call is the one that applies.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);//设置WebView是否支持缩放
        webSettings.setAppCacheEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // shouldOverrideUrlLoading always returns true, so navigation never leaves this view.
        // Non-empty URLs other than the literal "null" are reloaded here, empty or "null" URLs are
        // dropped, and any exception is swallowed.
        webviewPintuan.setWebViewClient(new WebViewClient() {
            @Override // 这样做，在所有的链接跳转都会在当前的webView里面，而不会重新弹出浏览器控件
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url != null && !url.equals("")) {
                        if (url.equals("null")) {
                            return true;
                        }
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Touch is turned off while a page loads; onPageFinished turns it back on unless
                // an error was flagged.
                webviewPintuan.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {//网页加载结束回调
                // Lifts any network-image block so images load once the page is done.
                webviewPintuan.getSettings().setBlockNetworkImage(false);
                // On a flagged error the view stays disabled and is removed from layout, so a
                // failed description takes up no space.
                if (loadError == false) {
                    webviewPintuan.setEnabled(true);

                } else {
                    webviewPintuan.setEnabled(false);
                    webviewPintuan.setVisibility(View.GONE);
                }

                    /*改后图适应屏幕*/
                if (url != null && !url.equals("")) {
                    if (!url.equals("null")) {
                        try {
                            // Runs after every finished load of a real URL. It limits every img to
                            // its container's width and keeps its aspect ratio, so wide
                            // description images fit the screen.
                            webviewPintuan.loadUrl("javascript:(function(){" +
                                    "var objs = document.getElementsByTagName('img'); " +
                                    "for(var i=0;i<objs.length;i++) " +
                                    "{"
                                    + "var img = objs[i];  " +
                                    "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                                    "}" +
                                    "})()");
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Sets the shared flag so a later onPageFinished keeps the view hidden; the view
                // is also hidden right away.
                loadError = true;
                webviewPintuan.setVisibility(View.GONE);
            }
        });
        webviewPintuan.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // A title containing "error" in any letter case counts as a failed load, and any
                // other title clears the flag. The last callback before onPageFinished therefore
                // decides whether the page is shown.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }

            }
        });
    }

    /**
     * Built when the field is initialised, before any view is bound. Its callback touches views,
     * so execute must only be called after the layout is bound, as initData and the event handler
     * do.
     */
    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<BaseBean<GoodsDetailsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsDetailsBean> goodsDetailsBeanBaseBean) throws Exception {
            // The views are only updated when HttpUtils reports success; otherwise they keep
            // whatever the previous response showed.
            if (HttpUtils.isSuccess(goodsDetailsBeanBaseBean)) {
                bannerAdapter.updateResImg(goodsDetailsBeanBaseBean.getData().getMultiple_file());
                num_tv.setText(goodsDetailsBeanBaseBean.getData().getGroup_num() + "");
                tvMoney.setText(goodsDetailsBeanBaseBean.getData().getGroup_price());
                money_tv_dandu.setText(goodsDetailsBeanBaseBean.getData().getShop_price() + "");
                money_tv_kaituan.setText(goodsDetailsBeanBaseBean.getData().getGroup_price() + "");
                // The original price gets a strike-through. setFlags replaces all paint flags with
                // these two instead of adding to the existing ones.
                tv_oldprice.setText("￥" + goodsDetailsBeanBaseBean.getData().getShop_price());
                tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                time_tv.setText(goodsDetailsBeanBaseBean.getData().getGroup_left_time() + "优惠结束");
                tv_goodname.setText(goodsDetailsBeanBaseBean.getData().getGoods_name());
                GlideUtils.loadImage(goodsDetailsBeanBaseBean.getData().getStore().getLogo(), storeIcon);
                tv_shop.setText(goodsDetailsBeanBaseBean.getData().getStore().getStore_name());
                attr = goodsDetailsBeanBaseBean.getData().getAttr();
                tv_pintuan_num.setText("已拼" + goodsDetailsBeanBaseBean.getData().getSales_volume() + "件");
                GoodsDetailsBean.EvaluateBean evaluate = goodsDetailsBeanBaseBean.getData().getEvaluate();
                // A null reviewer nickname means there is no review to show, so the review block
                // and its divider are hidden instead of filled.
                if (evaluate.getNickname() != null) {
                    tv_evaluate_name.setText(evaluate.getNickname());
                    tv_evaluate_message.setText(evaluate.getContent());
                    GlideUtils.loadImage(evaluate.getAvatar(), iv_evaluate_icon);
                } else {
                    ll_evaluate.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                }
                kefu_url = goodsDetailsBeanBaseBean.getData().getKefu_url();
                pinTuanCTAdapter.updateRes(goodsDetailsBeanBaseBean.getData().getGroup_list());
                // The divider and the list are shown only when the group list is non-null and
                // non-empty. A refresh can show them again after an empty response hid them.
                if (goodsDetailsBeanBaseBean.getData().getGroup_list() != null && goodsDetailsBeanBaseBean.getData().getGroup_list().size() != 0) {
                    line3.setVisibility(View.VISIBLE);
                    group_list.setVisibility(View.VISIBLE);
                } else {
                    line3.setVisibility(View.GONE);
                    group_list.setVisibility(View.GONE);
                }
                evaluate_statistics = goodsDetailsBeanBaseBean.getData().getEvaluate_statistics();
                pingjia_num.setText("评价 (" + evaluate_statistics.getAll() + ")");
                pinjia_du.setText("好评度" + evaluate_statistics.getGood_per());
                GoodsDetailsBean.StoreBean store = goodsDetailsBeanBaseBean.getData().getStore();
                // A store whose shop value is 0 gets the "自营" label; any other value hides the
                // label.
                if (store.getShop() == 0) {
                    type_tv.setText("自营");
                } else {
                    type_tv.setVisibility(View.GONE);
                }
                sales_volume.setText("销量: " + store.getSales_volume() + "");
            }
            // The caching below needs data even when the success check failed, so it stops only
            // when data itself is missing.
            if (goodsDetailsBeanBaseBean.getData() == null) {
                return;
            }
            // These run whatever isSuccess returned, as long as data is present. The share, store, dialog and order actions
            // read these fields.
            share_msg = goodsDetailsBeanBaseBean.getData().getShare_msg();
            goods_id = goodsDetailsBeanBaseBean.getData().getGoods_id();
            store_id = goodsDetailsBeanBaseBean.getData().getStore_id();
            file = goodsDetailsBeanBaseBean.getData().getFile();
            goods_name = goodsDetailsBeanBaseBean.getData().getGoods_name();
            web_url = goodsDetailsBeanBaseBean.getData().getWeb_url();
            store_phone = goodsDetailsBeanBaseBean.getData().getStore_phone();
            try {
                // Only a non-empty URL other than the literal "null" is loaded, so a missing
                // description leaves the WebView untouched. Load exceptions are swallowed.
                if (web_url != null && !web_url.equals("")) {
                    if (web_url.equals("null")) {

                    } else {
                        webviewPintuan.loadUrl(web_url);
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the server's message; the views keep their previous contents.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initData() {
        // Without the "goods_id" extra no request is sent and the page stays empty.
        String goods_ids = getIntent().getStringExtra("goods_id");
        if (goods_ids != null) {
            goodsDetailsPost.goods_id = goods_ids;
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
        // The review screen gets each statistic plus the goods id as string extras. Taps before
        // the first successful response are ignored.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (evaluate_statistics == null) {
                    return;
                }
                startActivity(new Intent(PinTuanGoodDetailsActivity.this, GoodEvaluateActivity.class).putExtra("all", evaluate_statistics.getAll() + "").putExtra("file", evaluate_statistics.getFile() + "").putExtra("good_per", evaluate_statistics.getGood_per() + "").putExtra("medium", evaluate_statistics.getMedium() + "").putExtra("good", evaluate_statistics.getGood() + "").putExtra("negative", evaluate_statistics.getNegative() + "").putExtra("id", goods_id+""));
            }
        }, evaluetag_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Sends store_id as an int, which is 0 if no response has arrived yet.
                startActivity(new Intent(PinTuanGoodDetailsActivity.this, DianPuActivity.class).putExtra("store_id", store_id));
            }
        }, jindian);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity, posts HomeFanhuiEvent for its subscribers and closes this
                // page.
                startActivity(new Intent(PinTuanGoodDetailsActivity.this, MainActivity.class));
                EventBus.getDefault().post(new HomeFanhuiEvent());
                finish();
            }
        }, fanhui_home);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Only opens customer service after the login check passes. The URL may be the one
                // from the response or one later reported by the group spec dialog.
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    //---------------点击在线客服---------------------
                    startActivity(new Intent(PinTuanGoodDetailsActivity.this, SobotMainActivity.class).putExtra("title", "人工客服").putExtra("url", kefu_url));
                    //-----------------------------------------------
                }
            }
        }, kehu_ll);
        // The spec row and kaiyuan_ll both open showDialogs, which leads to ZhekouOrderActivity.
        // dandu_ll opens initDialog, which leads to CheckOrderActivity.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    showDialogs();
                }
            }
        }, rl_guige);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    initDialog();//选择规格
                }
            }
        }, dandu_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    showDialogs();//选择规格
                }
            }
        }, kaiyuan_ll);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    // Sharing first builds a ShareSDK password, then hands the result to
                    // shareWechatFriend.
                    testQuickPassWord();//分享
                }
            }
        }, title_bar.titlebar_menu);
    }

    private void testQuickPassWord() {
        // The nested map gives {"params": {"mark": "pintuan1", "goods_id": id}}; goods_id is 0 if
        // the page has not loaded. On success the returned object's string form is sent on; errors
        // are only logged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mark", "pintuan1");
        map.put("goods_id", goods_id);
        HashMap<String, Object> params = new HashMap<>();
        params.put("params", map);


        ShareSDK.preparePassWord(params, "复制本段内容“" + share_msg + "”去分享给自己的好友，打开熙淘查看详情", new LoopSharePasswordListener() {
            @Override
            public void onResult(Object object) {
                Log.d("ShareSDK", "onResult " + object);
                shareWechatFriend(PinTuanGoodDetailsActivity.this, object + "");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("ShareSDK", "onError " + throwable);
            }
        });
    }

    /**
     * Shares plain text to the messaging app with the package name checked below, addressed to one
     * explicit share activity inside it. If the package is not installed, a long toast is shown
     * instead.
     */
    public void shareWechatFriend(Context context, String share_msg) {
        //判断是否安装微信客户端
        if (PlatformUtil.isInstallApp(this, "com.tencent.mm")) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, share_msg);
            // The same text goes into "Kdescription" as well, with an empty string instead of null
            // when the text is empty.
            intent.putExtra("Kdescription", (TextUtils.isEmpty(share_msg)) ? "" : share_msg);
            // NEW_TASK is needed because context may not be an Activity when the intent is
            // started.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    //判断权限并拨打电话的方法
    private void calltel(String phone_kefu) {
        // From API 23 on, a missing CALL_PHONE grant triggers a permission request with code 101
        // and returns without dialing. The caller has to invoke this again once permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.CALL_PHONE};

            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(permissions, 101);
                    return;
                }
            }
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        Uri data = Uri.parse("tel:" + phone_kefu);

        intent.setData(data);

        startActivity(intent);
    }

    /**
     * Product index last reported by a dialog, starting at -1. It is given to each dialog as its
     * starting selection and sent as "products_id".
     */
    private int poss = -1;
    /**
     * Passed as the type argument to PinTuanGuiGeDialog; the other dialog receives "1".
     */
    String type_guige = "2";//拼团类型

    /**
     * 选择拼团规格
     */
    private void initDialog() {
        // Opens with the shop price text and type "1". Its callbacks write the choice back into
        // the activity fields, so reopening a dialog shows the last choice.
        new PinTuanPTGuiGeDialog(this, attr, tv_goodname.getText().toString(), money_tv_dandu.getText().toString(), poss, goods_id, file, "1", attr_value) {
            @Override
            public void onTabClcik(GoodsDetailsBean.AttrBean attrBean, int num, int poss, String name, String attr_valuet, String kefu_urls) {//kefu_urls:客服地址
                // Keeps the selection without ordering. The "已选：" label only changes for a
                // non-empty name, so the previous label stays otherwise.
                attr_values = attr_valuet;
                attr_value = name;
                // This dialog also reports a service URL, which replaces the one from the response
                // and changes where the service button goes.
                kefu_url = kefu_urls;
                if (attr_value != null && !attr_value.equals("")) {
                    tv_message.setText(("已选：" + name));
                }
                number = num;
                PinTuanGoodDetailsActivity.this.poss = poss;
            }

            @Override
            public void onCountChange(GoodsDetailsBean.AttrBean attrBean, int amount) {
                // Only the quantity changes here; the spec and index keep their last values.
                number = amount;
            }

            @Override
            public void onBuyNow(GoodsDetailsBean.AttrBean attrBean, int buyNumber, int poss, String name, String attr_valuet, String kefu_urls) {

                attr_values = attr_valuet;

                attr_value = name;
                kefu_url = kefu_urls;
                if (attr_value != null && !attr_value.equals("")) {
                    tv_message.setText(("已选：" + name));
                }

                number = buyNumber;
                PinTuanGoodDetailsActivity.this.poss = poss;

                //点击拼团时判断是否登录过
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    // Goes on if there is a real spec name or a non-zero quantity; otherwise
                    // nothing happens and no message is shown. For example, name null with
                    // quantity 2 still passes because of the quantity.
                    if ((attr_value != null && !attr_value.equals("") && !attr_value.equals("null")) || number != 0) {

                        // A label containing "null" blocks the order. For example, the name "null"
                        // with quantity 1 passes the check above, sets the label to "已选：null", and
                        // ends here with the "choose a spec" toast.
                        if (!tv_message.getText().toString().contains("null")) {
                            // Order type "1" is sent to CheckOrderActivity along with the ids,
                            // quantity, product index and spec name.
                            startActivity(new Intent(PinTuanGoodDetailsActivity.this, CheckOrderActivity.class)
                                    .putExtra("goods_id", goods_id)
                                    .putExtra("store_id", store_id)
                                    .putExtra("number", number)
                                    .putExtra("products_id", poss)
                                    .putExtra("goods_attr", attr_value)
                                    .putExtra("order_type", "1")); //1 拼团订单  2 普通订单
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }
                }


            }
        }.show();
    }

    /**
     * 单独购买规格
     */
    private void showDialogs() {

        // Opens with the group price text and type_guige. The callbacks mirror initDialog's,
        // except that no service URL is reported.
        new PinTuanGuiGeDialog(this, attr, tv_goodname.getText().toString(), tvMoney.getText().toString(), poss, goods_id, file, type_guige, attr_value) {
            @Override
            public void onTabClcik(GoodsDetailsBean.AttrBean attrBean, int num, int poss, String name, String attr_valuet) {
                attr_values = attr_valuet;
                attr_value = name;
                if (attr_value != null && !attr_value.equals("")) {
                    tv_message.setText(("已选：" + name));
                }
                number = num;
                PinTuanGoodDetailsActivity.this.poss = poss;
            }

            @Override
            public void onCountChange(GoodsDetailsBean.AttrBean attrBean, int amount) {
                number = amount;
            }

            @Override
            public void onBuyNow(GoodsDetailsBean.AttrBean attrBean, int buyNumber, int poss, String name, String attr_valuet) {

                attr_values = attr_valuet;
                attr_value = name;
                if (attr_value != null && !attr_value.equals("")) {
                    tv_message.setText(("已选：" + name));
                }

                number = buyNumber;
                PinTuanGoodDetailsActivity.this.poss = poss;

                //购买前判断是否登录过
                if (LoginUtils.isLogin(PinTuanGoodDetailsActivity.this)) {
                    // Same gate as in initDialog: a real spec name or a non-zero quantity, then no
                    // "null" in the label.
                    if ((attr_value != null && !attr_value.equals("") && !attr_value.equals("null")) || number != 0) {

                        if (!tv_message.getText().toString().contains("null")) {
                            // Sends order type "2" to ZhekouOrderActivity, with group_activity_id
                            // and cantuan both fixed at "0".
                            startActivity(new Intent(PinTuanGoodDetailsActivity.this, ZhekouOrderActivity.class)
                                    .putExtra("goods_id", goods_id)
                                    .putExtra("store_id", store_id)
                                    .putExtra("number", number)
                                    .putExtra("products_id", poss)
                                    .putExtra("goods_attr", attr_value)
                                    .putExtra("order_type", "2")//1 拼团订单  2 普通订单
                                    .putExtra("group_activity_id", "0")
                                    .putExtra("cantuan", "0"));
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }
                }
            }
        }.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the page becomes visible. The isRegistered check avoids
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(PinTuanGoodDetailsActivity.this))
            EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only on destroy, so refresh events still arrive while the page is stopped in
        // the background.
        if (EventBus.getDefault().isRegistered(PinTuanGoodDetailsActivity.this))
            EventBus.getDefault().unregister(PinTuanGoodDetailsActivity.this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or ButterKnife binding fails.
        return R.layout.activity_pin_tuan_good_details;
    }

}
