/*
 * Shows a store's newest goods as a paged vertical list. initView reads the store id from the
 * arguments and requests page 1 with 10 items per page. Pull-to-refresh resets to page 1, and
 * load-more moves forward one page. Each successful response either replaces or extends one shared
 * list depending on isRefresh, a failed load-more steps the page back, and onEnd closes both
 * indicators. Tapping a row opens the details screen for that goods id.
 */
package com.lc.app.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseFragment;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.StoreNewGoodsPost;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.main.adapter.DpNewestAdapter;
import com.lc.app.ui.mine.bean.StoreNewGoodsBean;
import com.lc.app.util.HttpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class DpNewestFragment extends BaseFragment {
    @BindView(R.id.dp_newest_list)
    RecyclerView dp_newest_list;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Decides whether the next successful response replaces the list or is appended to it; each
     * listener sets it before sending the request.
     */
    public boolean isRefresh = true;
    private DpNewestAdapter adapter;
    /**
     * The running list across all loaded pages; the same instance is passed to the adapter on
     * every update.
     */
    private List<StoreNewGoodsBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        // Without arguments no first request is sent and store_id is never set on the post.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int store_id = bundle.getInt("store_id");
            storeNewGoodsPost.limit = 10;
            storeNewGoodsPost.page = 1;
            storeNewGoodsPost.store_id = store_id;
            storeNewGoodsPost.execute();
        }
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // For example, after page 1 this asks for page 2, items 11 to 20 at 10 per page.
                storeNewGoodsPost.page += 1;
                storeNewGoodsPost.limit = 10;
                storeNewGoodsPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                storeNewGoodsPost.page = 1;
                storeNewGoodsPost.limit = 10;
                storeNewGoodsPost.execute(false);
            }
        });
        adapter = new DpNewestAdapter(getActivity(), null);
        dp_newest_list.setAdapter(adapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dp_newest_list.setLayoutManager(layoutManager2);
        adapter.setListener(new DpNewestAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int i, StoreNewGoodsBean.ListBean listBean) {
                startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", listBean.getGoods_id() + ""));
            }
        });
    }

    private StoreNewGoodsPost storeNewGoodsPost = new StoreNewGoodsPost(new AsyCallBack<BaseListBean<StoreNewGoodsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<StoreNewGoodsBean> home) throws Exception {
            if (HttpUtils.isSuccess(home)) {
                // An empty page turns load-more off; any non-empty page turns it back on, even one
                // shorter than 10 items. Refresh is always re-enabled.
                refresh.setEnableLoadMore(home.getList().size() == 0 ? false : true);
                refresh.setEnableRefresh(true);
                // For example, a refresh clears the list and adds page 1's 10 items, and a
                // load-more of page 2 appends 10 more for 20 in total.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(home.getList());
                adapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
            // A failed load-more of page 3 steps back to 2 so the next load-more asks for page 3
            // again; the page > 1 check keeps the number at 1 or more, and failed refreshes leave
            // page 1 as it is.
            if (!isRefresh && storeNewGoodsPost.page > 1) {
                storeNewGoodsPost.page -= 1;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });

    @Override
    protected void initData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_dp_newest;
    }

    @Override
    protected void setOnClick() {
    }

    /**
     * The store id goes into the arguments Bundle under "store_id", where initView reads it back.
     */
    public static DpNewestFragment getInstance(int store_id) {
        DpNewestFragment fragment = new DpNewestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", store_id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
