/*
 * Shows one store's home page: a banner carousel, a horizontal coupon strip and a grid of
 * recommended goods, all filled from a single store index request for the store id taken from the
 * fragment arguments. initView wires the views and sends the first request, and the storeIndexPost
 * callback pushes the banner, recommendation and coupon lists into their adapters. Tapping a
 * coupon sends a coupon pick request; when that succeeds, the store index request runs again for
 * the same store_id. Recommended items open a group-buy screen or a details screen depending on
 * their goods type, and banner taps always open the details screen.
 */
package com.lc.app.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseFragment;
import com.lc.app.http.home.CouponPickPost;
import com.lc.app.http.home.StoreIndexPost;
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.adapter.HomeStortTuiJianAdapter;
import com.lc.app.ui.home.adapter.PtEmptyAdapter;
import com.lc.app.ui.home.bean.StoreIndexBean;
import com.lc.app.ui.main.adapter.DPHomeBannerAdapter;
import com.lc.app.ui.main.adapter.DpYHQAdapter;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.SquareLayoutView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zcx.helper.http.AsyCallBack;

public class DpHomeFragment extends BaseFragment {
    /**
     * These annotated fields are assigned by DpHomeFragment_ViewBinding from the inflated layout
     * and set back to null when it unbinds.
     */
    @BindView(R.id.dp_home_list)
    RecyclerView dp_home_list;
    @BindView(R.id.yhq_list)
    RecyclerView yhq_list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.home_banner)
    Banner home_banner;
    @BindView(R.id.banner_ll)
    SquareLayoutView banner_ll;
    @BindView(R.id.tuijian)
    ImageView tuijian;
    /**
     * Set to true by pull-to-refresh and to false by load-more.
     */
    public boolean isRefresh = true;
    private PtEmptyAdapter ptEmptyAdapter;
    private HomeStortTuiJianAdapter tuiJianAdapter;
    private DPHomeBannerAdapter   bannerAdapter;
    /**
     * Read once from the arguments in initView and stays 0 when there are none; the coupon pick
     * callback reuses it to reload the page.
     */
    private int                   store_id;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            store_id = bundle.getInt("store_id");
        }
        // storeIndexPost is a field created when the fragment is constructed, so it already exists
        // here; refresh and load-more reuse the store_id set here.
        storeIndexPost.store_id = store_id;
        storeIndexPost.execute();
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the same store index request with the same store_id, and both
                // indicators are closed as soon as the call is issued.
                isRefresh = false;
                storeIndexPost.execute();
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling to refresh repeats the store index request and closes the indicators.
                isRefresh = true;
                storeIndexPost.execute();
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }
        });
        // The dots sit bottom-centre, 8dp above the banner's bottom edge.
        RelativeLayout.LayoutParams indicatorLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        indicatorLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        indicatorLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = SizeUtils.dp2px(8);
        IndicatorView indicatorView = new IndicatorView(getActivity())
                .setIndicatorRadius(2.0F)
                .setIndicatorSelectedRatio((float) 2)
                .setIndicatorSelectedRadius(2.0F)
                .setIndicatorSpacing(3.0F)
                .setParams(indicatorLp)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#8E9DA5"))
                .setIndicatorSelectorColor(Color.parseColor("#FFFFFFFF"));

        bannerAdapter = new DPHomeBannerAdapter(getActivity());
        // With auto play on, the banner turns every 5000 ms (5 seconds), and page margins are zero
        // on both sides.
        home_banner.setIndicator(indicatorView)
                .setPageMargin(ConvertUtils.dp2px(0),
                        ConvertUtils.dp2px(0))
                .setAutoTurningTime(5000)
                .setAutoPlay(true)
                .setAdapter(bannerAdapter);

        // The coupon strip starts with no data and is filled only by the store index callback,
        // scrolling horizontally.
        dpYHQAdapter = new DpYHQAdapter(getActivity(), null);
        yhq_list.setAdapter(dpYHQAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        yhq_list.setLayoutManager(layoutManager);
        // Each tap overwrites coupon_id on the single shared couponPickPost before sending it, so
        // only the latest tapped coupon is in the request.
        dpYHQAdapter.setListener(new DpYHQAdapter.OnClickListener() {
            @Override
            public void onItemClick(StoreIndexBean.CouponBean couponBean) {
                couponPickPost.coupon_id = couponBean.getCoupon_id();
                couponPickPost.execute();
            }
        });
        ptEmptyAdapter = new PtEmptyAdapter(getActivity(), null);
        dp_home_list.setAdapter(ptEmptyAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dp_home_list.setLayoutManager(layoutManager2);


        // These replace the adapter and layout manager set just above, so dp_home_list starts as a
        // two-column vertical grid backed by tuiJianAdapter.
        tuiJianAdapter = new HomeStortTuiJianAdapter(getActivity(), null);
        dp_home_list.setAdapter(tuiJianAdapter);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        dp_home_list.setLayoutManager(manager);
        tuiJianAdapter.setListener(new HomeStortTuiJianAdapter.OnClickListener() {
            @Override
            public void onItemClick(StoreIndexBean.RecommendBean recommendBean) {
                // Goods type 3 opens the group-buy screen and any other value opens the details
                // screen; the id travels as a string, so goods id 42 becomes the extra "42".
                if (recommendBean.getGoods_type() == 3) {
                    //团购商品
                    startActivity(new Intent(getActivity(), GoodGroupActivity.class).putExtra("id", recommendBean.getGoods_id() + ""));
                } else {
                    startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", recommendBean.getGoods_id() + ""));
                }

            }
        });
        // The click position i is not used; the banner item's goods id alone picks the details
        // screen.
        bannerAdapter.setListener(new DPHomeBannerAdapter.OnCliclListener() {
            @Override
            public void onClick(int i, StoreIndexBean.BannerBean storeListBean) {
                startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", storeListBean.getGoods_id() + ""));
            }
        });
    }

    /**
     * Declared here but created in initView before the coupon list gets its adapter.
     */
    private DpYHQAdapter dpYHQAdapter;

    /**
     * On success it shows the server message and reloads the store index so the page data is
     * fetched again; on failure it only shows the toast.
     */
    private CouponPickPost couponPickPost = new CouponPickPost(new AsyCallBack<BaseBean<Object>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> home) throws Exception {
            if (HttpUtils.isSuccess(home)) {
                ToastUtils.showShort(home.getMsg());
                storeIndexPost.store_id = store_id;
                storeIndexPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private StoreIndexPost storeIndexPost = new StoreIndexPost(new AsyCallBack<BaseBean<StoreIndexBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<StoreIndexBean> home) throws Exception {
            if (HttpUtils.isSuccess(home)) {
                // A null or empty banner list hides the whole banner container; a later reload
                // with banners shows it again.
                if (home.getData().getBanner() != null && home.getData().getBanner().size() != 0) {
                    banner_ll.setVisibility(View.VISIBLE);
                    bannerAdapter.updateRes(home.getData().getBanner());
                } else {
                    banner_ll.setVisibility(View.GONE);
                }
                // A non-empty list is pushed into the existing adapter, keeping the current
                // layout.
                if (home.getData().getRecommend() != null && home.getData().getRecommend().size() != 0) {
                    tuiJianAdapter.updateRes(home.getData().getRecommend());
                } else {
                    // A null or empty list swaps in a new adapter with a horizontal linear layout
                    // and hides the tuijian image. Nothing in this class shows tuijian again or
                    // restores the grid, so later recommendations appear in this horizontal
                    // layout.
                    tuiJianAdapter = new HomeStortTuiJianAdapter(getActivity(), null);
                    dp_home_list.setAdapter(tuiJianAdapter);
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                    dp_home_list.setLayoutManager(layoutManager2);
                    tuiJianAdapter.updateRes(home.getData().getRecommend());
                    tuijian.setVisibility(View.GONE);
                }
                // A null or empty coupon list leaves the strip's previous contents in place,
                // unlike the banner, which is hidden.
                if (home.getData().getCoupon() != null && home.getData().getCoupon().size() != 0) {
                    dpYHQAdapter.updateRes(home.getData().getCoupon());
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The base callback's failure handling runs first, then the message is shown to the
            // user.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_dp_home;
    }

    @Override
    protected void setOnClick() {
    }

    /**
     * The store id is passed through the arguments Bundle, which Android keeps when it recreates
     * the fragment; initView reads it back under the same "store_id" key.
     */
    public static DpHomeFragment getInstance(int store_id) {
        DpHomeFragment fragment = new DpHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", store_id);
        fragment.setArguments(bundle);
        return fragment;
    }

}
