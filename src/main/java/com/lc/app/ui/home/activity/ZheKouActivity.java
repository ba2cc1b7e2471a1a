/*
 * Shows a time-limited discount screen with a horizontal strip of time intervals above a vertical,
 * paged list of discounted items for the selected interval. Loading starts in initView with the
 * interval request, whose success callback selects the first interval and requests page 1 of its
 * items. Tapping another interval repeats that page-1 request for its id. The tap, refresh and
 * load-more listeners share limit_interval_id, isRefresh and the item request's page field with
 * the item callback, which uses isRefresh to choose between replacing and appending. Both request
 * objects are field initializers, so they exist before initView runs.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.TimeLimitDiscountClassifyPost;
import com.lc.app.http.home.TimeLimitDiscountIndexPost;
import com.lc.app.ui.home.adapter.HomezhekouTimeAdapter;
import com.lc.app.ui.home.adapter.ZheKouAdapter;
import com.lc.app.ui.home.bean.TimeLimitDiscountClassifyBean;
import com.lc.app.ui.home.bean.TimeLimitDiscountIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时折扣
 */
public class ZheKouActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycle_time)
    RecyclerView recycleTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Items gathered across pages; the adapter is only ever given this same list, so a new first
     * page clears it rather than replacing it.
     */
    private List<TimeLimitDiscountIndexBean> list = new ArrayList<>();
    private HomezhekouTimeAdapter homezhekouTimeAdapter;
    private ZheKouAdapter zheKouAdapter;
    /**
     * Id of the interval on screen; refresh and load-more reuse it so paging stays on the same
     * interval.
     */
    private int limit_interval_id;
    /**
     * True when the next successful item response should replace the list (first page), false when
     * it should be appended (load more).
     */
    public boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhe_kou;
    }

    @Override
    protected void initView() {
        // Starts the chain, since items cannot be requested until this response supplies an
        // interval id.
        timeLimitDiscountClassifyPost.execute();

        // Both adapters start with null data and are filled later through updateRes from the
        // request callbacks.
        homezhekouTimeAdapter = new HomezhekouTimeAdapter(this, null);
        recycleTime.setAdapter(homezhekouTimeAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleTime.setLayoutManager(linearLayoutManager1);
        homezhekouTimeAdapter.setListener(new HomezhekouTimeAdapter.OnClickListener() {
            @Override
            public void onItemClick(TimeLimitDiscountClassifyBean timeLimitDiscountClassifyBean) {
                // Switching interval restarts paging at page 1 with 10 items and marks the result
                // to replace the current list.
                isRefresh = true;
                limit_interval_id = timeLimitDiscountClassifyBean.getLimit_interval_id();
                timeLimitDiscountIndexPost.interval_id = timeLimitDiscountClassifyBean.getLimit_interval_id();
                timeLimitDiscountIndexPost.page = 1;
                timeLimitDiscountIndexPost.limit = 10;
                timeLimitDiscountIndexPost.execute();
            }
        });

        // Pull gestures stay off until the first item page succeeds, because until then there is
        // no interval to refresh or page through.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(context));
        refresh.setRefreshFooter(new ClassicsFooter(context));

        zheKouAdapter = new ZheKouAdapter(this, null);
        recyclerView.setAdapter(zheKouAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        zheKouAdapter.setListener(new ZheKouAdapter.OnClickListener() {
            @Override
            public void onItemClick(int positionPre, int positionNext) {
                // The detail screen receives the adapter's second index argument as a string extra
                // under "id".
                startActivity(new Intent(ZheKouActivity.this,ZheKoDetailsActivity.class).putExtra("id", "" + positionNext));
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the next page, so after page 1 the counter becomes 2 and its items are
                // added below the existing ones.
                isRefresh = false;
                timeLimitDiscountIndexPost.page++;
                timeLimitDiscountIndexPost.limit = 10;
                timeLimitDiscountIndexPost.interval_id = limit_interval_id;
                // The trailing 1 is the type that onFail tests, so only a failed load-more rolls
                // the page counter back.
                timeLimitDiscountIndexPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                timeLimitDiscountIndexPost.page = 1;
                timeLimitDiscountIndexPost.limit = 10;
                timeLimitDiscountIndexPost.interval_id = limit_interval_id;
                // Resets to page 1 with isRefresh true, so the success callback clears the list
                // before adding the fresh page.
                timeLimitDiscountIndexPost.execute(false);
            }
        });

    }

    @Override
    protected void initData() {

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


    private TimeLimitDiscountClassifyPost timeLimitDiscountClassifyPost=new TimeLimitDiscountClassifyPost(new AsyCallBack<BaseListBean<TimeLimitDiscountClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<TimeLimitDiscountClassifyBean> timeLimitDiscountClassifyBeanBaseListBean) throws Exception {
            // An empty interval list stops the chain here, leaving the item list empty and pull
            // gestures disabled.
            if (HttpUtils.isSuccess(timeLimitDiscountClassifyBeanBaseListBean) && !timeLimitDiscountClassifyBeanBaseListBean.getList().isEmpty()) {
                // Preselects the first interval so the strip highlights the one whose items are
                // loaded next.
                timeLimitDiscountClassifyBeanBaseListBean.getList().get(0).setSelect(true);
                homezhekouTimeAdapter.updateRes(timeLimitDiscountClassifyBeanBaseListBean.getList());
                limit_interval_id = timeLimitDiscountClassifyBeanBaseListBean.getList().get(0).getLimit_interval_id();
                timeLimitDiscountIndexPost.interval_id = limit_interval_id;
                timeLimitDiscountIndexPost.page=1;
                timeLimitDiscountIndexPost.limit=10;
                timeLimitDiscountIndexPost.execute();
            }
        }

        @Override
        public void onFail(String msg, int type) throws Exception {
            ToastUtils.showShort(msg);
        }
    });

    private TimeLimitDiscountIndexPost timeLimitDiscountIndexPost=new TimeLimitDiscountIndexPost(new AsyCallBack<BaseListBean<TimeLimitDiscountIndexBean>>(){

        @Override
        public void onSuccess(String toast, int type, BaseListBean<TimeLimitDiscountIndexBean> timeLimitDiscountIndexBeanBaseListBean) throws Exception {
            if (HttpUtils.isSuccess(timeLimitDiscountIndexBeanBaseListBean)) {
                // Load-more stays on while pages return items; pages of 10 and then 4 give 14
                // rows, and a following empty page turns load-more off.
                refresh.setEnableLoadMore(timeLimitDiscountIndexBeanBaseListBean.getList().size() != 0);
                refresh.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(timeLimitDiscountIndexBeanBaseListBean.getList());
                zheKouAdapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String msg, int type) throws Exception {
            // A failed load-more gives its page back, so the next attempt requests the same page.
            if (type == 1) {
                timeLimitDiscountIndexPost.page--;
            }
            ToastUtils.showShort(msg);
        }

        @Override
        public void onEnd(String s, int type) throws Exception {
            // Both are finished because this callback cannot tell whether the request came from
            // refresh or load-more.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });

}
