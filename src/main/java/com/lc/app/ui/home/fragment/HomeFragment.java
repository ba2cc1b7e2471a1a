/*
 * Builds and drives the shop's home screen: a banner carousel, a navigation grid, and sections for
 * coupons, flash sales, discounts, group buys and a recommended-goods grid. initView wires every
 * list to its adapter and layout manager, and setOnClick attaches click handlers that open detail
 * or listing screens. Three request objects held in fields fill the screen. The index request runs
 * on every onResume, after a successful coupon pick and on each PinTuanEvent; it fills or hides
 * each section and may show a one-time popup. The recommendation request runs once in initData and
 * again on pull-to-refresh. Most click handlers do nothing unless a network or Wi-Fi connection is
 * present.
 */
package com.lc.app.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseFragment;
import com.lc.app.dialog.home.HomeDialog;
import com.lc.app.event.PinTuanEvent;
import com.lc.app.http.home.CouponPickPost;
import com.lc.app.http.home.IndexPost;
import com.lc.app.http.home.RecommendPost;
import com.lc.app.ui.classify.activity.ClassifySearchActivity;
import com.lc.app.ui.home.activity.BusinessSettlementActivity;
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.MiaoShaActivity;
import com.lc.app.ui.home.activity.MiaoShaDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanActivity;
import com.lc.app.ui.home.activity.PinTuanGoodDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanListActivity;
import com.lc.app.ui.home.activity.PointsMallActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.activity.ZheKoDetailsActivity;
import com.lc.app.ui.home.activity.ZheKouActivity;
import com.lc.app.ui.home.adapter.HomeBannerAdapter;
import com.lc.app.ui.home.adapter.HomeChangciAdapter;
import com.lc.app.ui.home.adapter.HomeMiaoshaAdapter;
import com.lc.app.ui.home.adapter.HomePinTuanAdapter;
import com.lc.app.ui.home.adapter.HomeTuiJianAdapter;
import com.lc.app.ui.home.adapter.HomeYouhuiquanAdapter;
import com.lc.app.ui.home.adapter.HomeZheKouAdapter;
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.ui.home.bean.RecommendBean;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.SearchHomeActivity;
import com.lc.app.ui.main.activity.WebJSActivity;
import com.lc.app.ui.mine.activity.InformationCenterActivity;
import com.lc.app.ui.mine.activity.MyCreditRollActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The request callbacks below write straight into the adapters and views created in initView.
 * Requests therefore assume that initView has already run by the time any response arrives.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_banner)
    Banner home_banner;
    @BindView(R.id.tuijian_list)
    RecyclerView tuijian_list;
    @BindView(R.id.transform_v)
    TransformersLayout<HomeIndexBean.NavBean> transform_v;
    @BindView(R.id.lingquan_list)
    RecyclerView lingquan_list;
    @BindView(R.id.miaosha_list)
    RecyclerView miaosha_list;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.miaosha_fl)
    FrameLayout miaosha_fl;
    @BindView(R.id.iv_zbbanner)
    ImageView ivZbbanner;
    @BindView(R.id.zhekou_fl)
    FrameLayout zhekou_fl;
    @BindView(R.id.pintuan_changci_list)
    RecyclerView pintuan_changci_list;
    @BindView(R.id.zhekou_list)
    RecyclerView zhekou_list;
    @BindView(R.id.pintuan_list)
    RecyclerView pintuan_list;
    @BindView(R.id.home_search)
    EditText home_search;
    @BindView(R.id.zhekou_changci_list)
    RecyclerView zhekou_changci_list;
    @BindView(R.id.miaosha_jishi)
    CountDownView miaosha_jishi;
    @BindView(R.id.title_bar)
    FrameLayout title_bar;
    @BindView(R.id.linjuan_rl)
    RelativeLayout linjuan_rl;
    @BindView(R.id.miaosha_rl)
    RelativeLayout miaosha_rl;
    @BindView(R.id.zhekou_rl)
    RelativeLayout zhekou_rl;
    @BindView(R.id.pintuan_rl)
    RelativeLayout pintuan_rl;
    @BindView(R.id.home_msg_fl)
    FrameLayout home_msg_fl;
    @BindView(R.id.fl_pintuan_more)
    FrameLayout fl_pintuan_more;
    @BindView(R.id.quan_more)
    FrameLayout quan_more;

    @BindView(R.id.time_day)
    TextView time_day;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;

    private HomeBannerAdapter bannerAdapter;

    private HomeTuiJianAdapter tuiJianAdapter;

    private HomeYouhuiquanAdapter youhuiquanAdapter;

    private HomeMiaoshaAdapter miaoshaAdapter;

    private HomePinTuanAdapter pintuanAdapter;

    private HomeZheKouAdapter zheKouAdapter;

    /**
     * Each time-slot strip has its own instance of the same adapter type, so session selection
     * state is kept separately for the group-buy and discount rows.
     */
    private HomeChangciAdapter pintuanChangciAdapter;

    private HomeChangciAdapter zhekouChangciAdapter;

    /**
     * Created at most once per fragment instance, by the first index response that carries a popup
     * image. The null check in the index callback keeps later reloads from stacking new popups.
     */
    private HomeDialog homeDialog;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height pushes the title bar's contents below the
        // system status bar.
        title_bar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // Layout rules that place the banner indicator centred along the banner's bottom edge, 8dp
        // above it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = SizeUtils.dp2px(8);

        int indicatorRadius = 2;
        int normalColor = Color.parseColor("#66FFFFFF");
        int selectedColor = Color.parseColor("#FF07AB46");
        // Dot indicator for the banner. The same radius is used for normal and selected dots, and
        // only the colour and the selected ratio set the current page apart.
        IndicatorView indicator = new IndicatorView(getActivity())
                .setIndicatorRadius(indicatorRadius)
                .setIndicatorSelectedRatio(2)
                .setIndicatorSelectedRadius(indicatorRadius)
                .setIndicatorSpacing(3)
                .setParams(params)
                .setIndicatorStyle(0)
                .setIndicatorColor(normalColor)
                .setIndicatorSelectorColor(selectedColor);
        //轮播图
        bannerAdapter = new HomeBannerAdapter(getActivity());
        // The banner starts with no slides. Slides arrive later through bannerAdapter.updateRes in
        // the index callback. With auto-play on, pages turn every 5000 ms.
        home_banner.setIndicator(indicator)
                .setPageMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(16))
                .setAutoTurningTime(5000)
                .setAutoPlay(true)
                .setAdapter(bannerAdapter);
        //秒杀列表
        miaoshaAdapter = new HomeMiaoshaAdapter(getActivity(), null);
        // Every list adapter is created with null data and filled later by a request callback.
        // Until then each section simply shows nothing.
        miaosha_list.setAdapter(miaoshaAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        miaosha_list.setLayoutManager(manager);
        miaoshaAdapter.setListener(new HomeMiaoshaAdapter.OnClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.LimitTopBean.ListBean bean) {
                // The same connectivity guard recurs in most handlers. The tap goes ahead if
                // either check reports a connection, and it is silently ignored when both are
                // false.
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), MiaoShaDetailsActivity.class).putExtra("id", bean.getGoods_id() + ""));
                }
            }
        });
        //优惠券列表
        youhuiquanAdapter = new HomeYouhuiquanAdapter(getActivity(), null);
        lingquan_list.setAdapter(youhuiquanAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lingquan_list.setLayoutManager(manager1);
        youhuiquanAdapter.setListener(new HomeYouhuiquanAdapter.OnClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.CouponBean bean) {
                // Claiming a coupon needs a login; when not logged in, nothing is sent from here.
                // The shared couponPickPost object is reused, so the token header and coupon_id
                // are overwritten on each tap before execute.
                if (LoginUtils.isLogin(getContext())) {
                    couponPickPost.header("token", MyApplication.BasePreferences.getToken());
                    couponPickPost.coupon_id = bean.getCoupon_id();
                    couponPickPost.execute();
                }
            }
        });
        //拼团
        pintuanAdapter = new HomePinTuanAdapter(getActivity(), null);
        pintuan_list.setAdapter(pintuanAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        pintuan_list.setLayoutManager(manager2);
        pintuanAdapter.setListener(new HomePinTuanAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, HomeIndexBean.GroupListBean bean) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), PinTuanGoodDetailsActivity.class).putExtra("goods_id", bean.getGoods_id() + ""));
                }
            }
        });
        //折扣
        zheKouAdapter = new HomeZheKouAdapter(getActivity(), null, null);
        zhekou_list.setAdapter(zheKouAdapter);
        LinearLayoutManager manager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        zhekou_list.setLayoutManager(manager3);
        zheKouAdapter.setListener(new HomeZheKouAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, HomeIndexBean.LimitDiscountBean.ListBeanX listBeanX) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), ZheKoDetailsActivity.class).putExtra("id", listBeanX.getGoods_id() + ""));
                }
            }
        });
        //推荐
        tuiJianAdapter = new HomeTuiJianAdapter(getActivity(), null);
        tuijian_list.setAdapter(tuiJianAdapter);
        // Recommended goods are laid out two per row.
        GridLayoutManager manager4 = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        tuijian_list.setLayoutManager(manager4);
        tuiJianAdapter.setListener(new HomeTuiJianAdapter.OnClickListener() {
            @Override
            public void onItemClick(RecommendBean.RecommendListBean bean) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    // Goods of type 3 open the group screen. Every other type opens the standard
                    // recommended-goods detail page. Both pass the goods id as a string.
                    if (bean.getGoods_type() == 3) {
                        startActivity(new Intent(getActivity(), GoodGroupActivity.class).putExtra("id", bean.getGoods_id() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", bean.getGoods_id() + ""));
                    }
                }
            }
        });
        //拼团场次
        pintuanChangciAdapter = new HomeChangciAdapter(getActivity(), null);
        pintuan_changci_list.setAdapter(pintuanChangciAdapter);
        // Both time-slot strips scroll horizontally, one session per cell.
        LinearLayoutManager manager5 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        pintuan_changci_list.setLayoutManager(manager5);
        //折扣场次
        zhekouChangciAdapter = new HomeChangciAdapter(getActivity(), null);
        zhekou_changci_list.setAdapter(zhekouChangciAdapter);
        LinearLayoutManager manager6 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        zhekou_changci_list.setLayoutManager(manager6);

        // Pull-to-refresh reloads the index data only for a logged-in user, while recommendations
        // always reload.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (MyApplication.BasePreferences.isLogin()) {
                    indexPost.execute();
                }
                recommendPost.execute();
                // finishRefresh is called right after the requests are started, not in their
                // callbacks. The refresh header therefore closes before any response has been
                // handled.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void setOnClick() {
        // ClickHelper binds one action per call to the view passed last, here the group-buy "more"
        // button.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getContext(), PinTuanListActivity.class));
                }
            }
        }, fl_pintuan_more);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The message centre needs both a login and a connection, checked in that order.
                if (LoginUtils.isLogin(getActivity())) {
                    boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                    boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                    if (hasNetwork || hasWifi) {
                        startActivity(new Intent(getActivity(), InformationCenterActivity.class));
                    }
                }
            }
        }, home_msg_fl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), SearchHomeActivity.class));
                }
            }
        }, home_search);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), MiaoShaActivity.class));
                }
            }
        }, miaosha_fl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), ZheKouActivity.class));
                }
            }
        }, zhekou_fl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    // The promo image's target comes from pinnatehui, set by the index callback.
                    // Type 0 opens a web page with content as URL, 1 a goods page, 2 a store with
                    // content parsed as an int, and 4 the points mall. Any other type does
                    // nothing. The catch absorbs a non-numeric store id and a pinnatehui that is
                    // still null before the first load.
                    try {
                        if (pinnatehui.getType() == 0) {
                            startActivity(new Intent(getActivity(), WebJSActivity.class).putExtra("url", pinnatehui.getContent()));
                        } else if (pinnatehui.getType() == 1) {//商品
                            startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", pinnatehui.getContent()));
                        } else if (pinnatehui.getType() == 2) {//店铺
                            startActivity(new Intent(getActivity(), DianPuActivity.class).putExtra("store_id", Integer.parseInt(pinnatehui.getContent())));
                        } else if (pinnatehui.getType() == 4) {//积分
                            startActivity(new Intent(getActivity(), PointsMallActivity.class));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }, ivZbbanner);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    startActivity(new Intent(getActivity(), MyCreditRollActivity.class));
                }
            }
        }, quan_more);


        // Slides use the same type mapping as the promo image. Unlike the promo image, the store
        // (2) and points (4) targets here also require a login. Parse failures are caught and the
        // tap is ignored.
        bannerAdapter.setListener(new HomeBannerAdapter.OnCliclListener() {
            @Override
            public void onClick(int position, HomeIndexBean.SlideBean slideBean) {
                boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                if (hasNetwork || hasWifi) {
                    try {
                        if (slideBean.getType() == 0) {
                            startActivity(new Intent(getActivity(), WebJSActivity.class).putExtra("url", slideBean.getContent()));
                        } else if (slideBean.getType() == 1) {//商品
                            startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", slideBean.getContent()));
                        } else if (slideBean.getType() == 2) {//店铺
                            if (LoginUtils.isLogin(getContext())) {
                                startActivity(new Intent(getActivity(), DianPuActivity.class).putExtra("store_id", Integer.parseInt(slideBean.getContent())));
                            }
                        } else if (slideBean.getType() == 4) {//积分
                            if (LoginUtils.isLogin(getContext())) {
                                startActivity(new Intent(getActivity(), PointsMallActivity.class));
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        // Selecting a discount session swaps the discount list to that session's goods and its
        // interval message. The first session is shown by default (see the index callback).
        zhekouChangciAdapter.setListener(new HomeChangciAdapter.OnClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.LimitDiscountBean bean) {
                zheKouAdapter.updateRes(bean.getList(), bean.getInterval_msg());
            }
        });
    }

    /**
     * Handles the home index response. Each section is shown only when its data is non-empty and
     * hidden otherwise, so a reload can both reveal and remove sections. It also stores the
     * flash-sale, promo and popup beans in fields for later click handling.
     */
    private IndexPost indexPost = new IndexPost(new AsyCallBack<BaseBean<HomeIndexBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<HomeIndexBean> f) throws Exception {
            // Failed responses leave the current screen content untouched.
            if (HttpUtils.isSuccess(f)) {
                bannerAdapter.updateRes(f.getData().getSlide());
                setNav(f.getData().getNav());
                // The promo image is always loaded, with no null check on pinnatehui, unlike the
                // coupon and list sections.
                GlideUtils.loadImageRadius(f.getData().getPinnatehui().getFile(), ivZbbanner, 15);
                // Coupons show only when the list is non-null and non-empty.
                if (f.getData().getCoupon() != null && f.getData().getCoupon().size() != 0) {
                    linjuan_rl.setVisibility(View.VISIBLE);
                    youhuiquanAdapter.updateRes(f.getData().getCoupon());
                } else {
                    linjuan_rl.setVisibility(View.GONE);
                }
                // The flash-sale bean is kept in limit_top. Its list decides whether the section
                // appears.
                limit_top = f.getData().getLimit_top();
                if (limit_top.getList() != null && limit_top.getList().size() != 0) {
                    miaosha_rl.setVisibility(View.VISIBLE);
                    miaoshaAdapter.updateRes(f.getData().getLimit_top().getList());
                    tv.setText(limit_top.getInterval_name());
                    // count_down is taken as a number of seconds. Whole days are split off into
                    // the day label, and the remainder feeds the countdown view.
                    int msgTime = limit_top.getCount_down();
                    // Example: 100000 s gives 100000 / 60 / 60 / 24 = 1 day, so the day label
                    // shows 1 and its separator is made visible.
                    int day = msgTime / 60 / 60 / 24;
                    if (day > 0) {
                        time_day.setText(day + "天 :");
                        time_day.setVisibility(View.VISIBLE);
                        tv1.setVisibility(View.VISIBLE);
                    } else {
                        time_day.setVisibility(View.GONE);
                        tv1.setVisibility(View.GONE);
                    }
                    // Continuing the example: 100000 − 1 × 86400 = 13600 s left for the
                    // hour:minute:second display, i.e. 3:46:40.
                    int hms = msgTime - (day * 60 * 60 * 24);
                    // Styles the hour, minute and second boxes and their colons, then starts
                    // counting down from hms. The end listener does nothing, so the display simply
                    // stops at zero without reloading data.
                    miaosha_jishi.setCountTime(hms)
                            .setTimeTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setHourTvBackgroundRes(R.drawable.shape_daojishi_bg)
                            .setHourTvTextColorHex("#00AB4A")
                            .setHourTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourTvTextSize(11)
                            .setHourColonTvBackgroundColorHex("#00FFFFFF")
                            .setHourColonTvTextColorHex("#FFFFFF")
                            .setHourColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)
                            .setColonTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_TOP)
                            .setHourColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setHourColonTvTextSize(12)
                            .setMinuteTvBackgroundRes(R.drawable.shape_daojishi_bg)
                            .setMinuteTvTextColorHex("#00AB4A")
                            .setMinuteTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setMinuteTvTextSize(11)
                            .setMinuteColonTvBackgroundColorHex("#00FFFFFF")
                            .setMinuteColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)
                            .setMinuteColonTvTextColorHex("#FFFFFF")
                            .setMinuteColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setMinuteColonTvTextSize(12)
                            .setSecondTvBackgroundRes(R.drawable.shape_daojishi_bg)
                            .setSecondTvTextColorHex("#00AB4A")
                            .setSecondTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setSecondTvTextSize(11)
                            .startCountDown().setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {

                        }
                    });
                } else {
                    miaosha_rl.setVisibility(View.GONE);
                }
                // Stored for the promo image click handler in setOnClick, which reads it at tap
                // time.
                pinnatehui = f.getData().getPinnatehui();
                kaipingyouli = f.getData().getKaipingyouli();

                // For discounts, the first session is marked selected before the strip is filled,
                // so the strip highlights it. Its goods list and interval message are loaded into
                // the discount list to match.
                if (f.getData().getLimit_discount() != null && f.getData().getLimit_discount().size() != 0) {
                    zhekou_rl.setVisibility(View.VISIBLE);
                    f.getData().getLimit_discount().get(0).setSelect(true);
                    zhekouChangciAdapter.updateRes(f.getData().getLimit_discount());
                    zheKouAdapter.updateRes(f.getData().getLimit_discount().get(0).getList(), f.getData().getLimit_discount().get(0).getInterval_msg());
                } else {
                    zhekou_rl.setVisibility(View.GONE);
                }

                // Group-buy goods replace the list as a whole. The log lines only record whether
                // the list was present or empty.
                if (f.getData().getGroup_list() != null && f.getData().getGroup_list().size() != 0) {
                    pintuan_rl.setVisibility(View.VISIBLE);
                    pintuanAdapter.updateRes(f.getData().getGroup_list());

                    Log.e("wqewqweq", "有");
                } else {
                    pintuan_rl.setVisibility(View.GONE);
                    Log.e("wqewqweq", "空");

                }
                // The popup appears only when the file string is non-null, non-empty and not the
                // text "null", and only if no popup has been created yet. Later index reloads
                // therefore never show it again for this fragment instance.
                if (f.getData().getKaipingyouli().getFile() != null && !f.getData().getKaipingyouli().getFile().equals("") && !f.getData().getKaipingyouli().getFile().equals("null") && homeDialog == null) {
                    // The button handler reads the type and content from the response f captured
                    // here, not from the kaipingyouli field. It uses the same type mapping as the
                    // banner: 0 web URL, 1 goods, 2 store, 4 points mall.
                    homeDialog = new HomeDialog(getActivity(), f.getData().getKaipingyouli().getFile()) {
                        @Override
                        public void onBtnClick() {
                            boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                            boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                            if (hasNetwork || hasWifi) {
                                // The popup is dismissed only when a recognised type has launched
                                // a screen. With no connection, or an unrecognised type, it stays
                                // open.
                                if (f.getData().getKaipingyouli().getType() == 0) {
                                    startActivity(new Intent(getActivity(), WebJSActivity.class).putExtra("url", f.getData().getKaipingyouli().getContent() + ""));
                                    dismiss();
                                } else if (f.getData().getKaipingyouli().getType() == 1) {//商品
                                    startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", f.getData().getKaipingyouli().getContent() + ""));
                                    dismiss();
                                } else if (f.getData().getKaipingyouli().getType() == 2) {//店铺
                                    // No try/catch surrounds this parse, unlike the banner and
                                    // promo handlers, so a non-numeric store id throws here.
                                    startActivity(new Intent(getActivity(), DianPuActivity.class).putExtra("store_id", Integer.parseInt(f.getData().getKaipingyouli().getContent())));
                                    dismiss();
                                } else if (f.getData().getKaipingyouli().getType() == 4) {//积分
                                    startActivity(new Intent(getActivity(), PointsMallActivity.class));
                                    dismiss();
                                }
                            }
                        }
                    };
                    homeDialog.show();
                }
            }
        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {
            super.onFail(error, errorCode);
            ToastUtils.showShort(error);
        }
    });

    /**
     * Fills the two-column recommendation grid. Errors are shown as a short toast.
     */
    private RecommendPost recommendPost = new RecommendPost(new AsyCallBack<BaseBean<RecommendBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<RecommendBean> f) throws Exception {
            if (HttpUtils.isSuccess(f)) {
                // updateRes replaces the grid's items with the new list.
                tuiJianAdapter.updateRes(f.getData().getRecommend_list());
            }
        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {
            super.onFail(error, errorCode);
            ToastUtils.showShort(error);
        }
    });

    /**
     * Result of a coupon claim. On success the server message is shown and the index reloads, so
     * the coupon section reflects the claim.
     */
    private CouponPickPost couponPickPost = new CouponPickPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> f) throws Exception {
            if (HttpUtils.isSuccess(f)) {
                ToastUtils.showShort(f.getMsg());
                // indexPost reuses whatever token header was last set in onResume.
                indexPost.execute();
            }
        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {
            ToastUtils.showShort(error);
        }
    });

    /**
     * Runs the first recommendation load. The token header set here stays on recommendPost and is
     * reused by later pull-to-refresh calls.
     */
    @Override
    protected void initData() {
        // The token is read once here. If the login changes later, the refresh path keeps sending
        // the old token.
        recommendPost.header("token", MyApplication.BasePreferences.getToken());
        recommendPost.execute();
    }

    /**
     * The index reloads every time the fragment resumes. The token is set again each time, so a
     * login done on another screen is picked up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        indexPost.header("token", MyApplication.BasePreferences.getToken());
        indexPost.execute();
    }

    /**
     * Rebuilds the navigation grid from the index response: four columns, no paging. It is called
     * on every successful index load, so options, listener and data are applied again each time.
     */
    private void setNav(List<HomeIndexBean.NavBean> data) {
        TransformersOptions options = new TransformersOptions.Builder()
                .spanCount(4)
                .pagingMode(false)
                .build();
        transform_v.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The layout-level click handler matches three fixed titles to the coupon
                        // centre, the points mall and the group-buy screen.
                        if (transform_v.getDataList().get(position).getTitle().equals("领券中心")) {
                            startActivity(new Intent(getActivity(), MyCreditRollActivity.class));
                        } else if (transform_v.getDataList().get(position).getTitle().equals("积分中心")) {
                            startActivity(new Intent(getActivity(), PointsMallActivity.class));
                        } else if (transform_v.getDataList().get(position).getTitle().equals("拼团")) {
                            startActivity(new Intent(getActivity(), PinTuanActivity.class));
                        }
                        // Independently of any title match, positions 8 and 9 open the store
                        // screen and business settlement (with status "1"). A single tap can
                        // therefore start two screens.
                        if (position == 8) {
                            startActivity(new Intent(getActivity(), DianPuActivity.class));
                        }
                        if (position == 9) {
                            startActivity(new Intent(getActivity(), BusinessSettlementActivity.class).putExtra("status", "1"));
                        }
                    }
                })
                .load(data, new TransformersHolderCreator<HomeIndexBean.NavBean>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_home_menu;
                    }

                    @Override
                    public Holder<HomeIndexBean.NavBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView);
                    }
                });
    }

    /**
     * Inner (non-static) holder, so it can call the fragment's getActivity, getContext and
     * startActivity. It binds one navigation cell's icon and title.
     */
    public class NavAdapterViewHolder extends Holder<HomeIndexBean.NavBean> {

        private ImageView icon;

        private TextView title;

        NavAdapterViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up the icon and title views from item_home_menu once per holder.
         */
        @Override
        protected void initView(View itemView) {
            icon = (ImageView) itemView.findViewById(R.id.item_img);
            title = (TextView) itemView.findViewById(R.id.item_title);
        }

        /**
         * Sets the title and a rounded icon, then installs a click listener. The listener reads
         * the item from mData by position at tap time.
         */
        @Override
        public void onBind(Context context, List<HomeIndexBean.NavBean> mData, HomeIndexBean.NavBean data, int position) {
            // A null item leaves the cell's previous title, icon and click listener in place.
            if (data == null) return;
            title.setText(data.getTitle());
            GlideUtils.loadImageRadius(mData.get(position).getImg(),icon,23);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean hasNetwork = MyApplication.isNetworkConnected(getActivity());
                    boolean hasWifi = MyApplication.isWifiConnected(getActivity());
                    if (hasNetwork || hasWifi) {
                        // Type 1 items are built-in targets chosen by name. Some names only show a
                        // "not yet open" toast, "point" also requires a login, and unknown names
                        // do nothing.
                        if (mData.get(position).getType() == 1) {//系统跳转
                            switch (mData.get(position).getName()) {
                                case "sign_in":
                                    //签到
                                    ToastUtils.showShort("暂未开放");
                                    break;
                                case "coupon":
                                    //领券
                                    startActivity(new Intent(getActivity(), MyCreditRollActivity.class));
                                    break;
                                case "group":
                                    //拼团
                                    startActivity(new Intent(getActivity(), PinTuanListActivity.class));
                                    break;
                                case "invit"://邀请赚钱
                                    ToastUtils.showShort("暂未开放");
                                    break;
                                case "cut":
                                    //砍价
                                    ToastUtils.showShort("暂未开放");
                                    break;
                                case "limit":
                                    //限时秒杀
                                    startActivity(new Intent(getActivity(), MiaoShaActivity.class));
                                    break;
                                case "point":
                                    //积分商城
                                    if (LoginUtils.isLogin(getContext()))
                                        startActivity(new Intent(getActivity(), PointsMallActivity.class));
                                    break;
                            }
                        } else {//自定义跳转到分类搜索
                            // Any other type opens category search, with hasKey true, an empty
                            // keyword and the item's name passed as the category id.
                            startActivity(new Intent(getContext(), ClassifySearchActivity.class).putExtra("hasKey", true).putExtra("key","").putExtra("id", mData.get(position).getName()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Last flash-sale bean from the index response, written by the index callback.
     */
    private HomeIndexBean.LimitTopBean limit_top;
    /**
     * Promo image target, read by the ivZbbanner click handler. It is null until the first
     * successful index load.
     */
    private HomeIndexBean.PinnatehuiBean pinnatehui;
    /**
     * Popup data from the last index response. The popup's button reads the response directly
     * instead of this field.
     */
    private HomeIndexBean.KaipingyouliBean kaipingyouli;


    /**
     * EventBus subscriber run on the main thread. Any PinTuanEvent triggers an index reload, which
     * goes out with the token header last set in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void PinTuanEvent(PinTuanEvent pinTuanEvent) {
        indexPost.execute();
    }

    /**
     * Unregisters from EventBus when the view is destroyed, so no event reaches a fragment without
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
