/*
 * Shows one store's article list in a pull-to-refresh RecyclerView and loads it page by page
 * through a single shared StoreArticlePost. initView reads the store id that getInstance put into
 * the arguments and fires the first page request. It then wires up refresh, load-more and item
 * clicks. The isRefresh flag and the request's page counter are state shared between the refresh
 * listener and the request callback. The listener sets them before each request, and the callback
 * reads them to decide whether to replace or append rows and whether to roll the page back after a
 * failure.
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
import com.lc.app.http.home.StoreArticlePost;
import com.lc.app.ui.home.bean.StoreArticleBean;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.main.adapter.DpDynamicAdapter;
import com.lc.app.util.HttpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class DpDynamicFragment extends BaseFragment {
    @BindView(R.id.dp_dynamic_list)
    RecyclerView dp_dynamic_list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in initView and read by the request callback each time a page arrives.
     */
    private DpDynamicAdapter adapter;
    /**
     * Starts true so that the very first load replaces the list instead of appending to it.
     */
    public boolean isRefresh = true;

    /**
     * Accumulates every loaded page and is handed to the adapter whole on each update.
     */
    private List<StoreArticleBean> list = new ArrayList<>();
    /**
     * One request object is reused for every call, so its page field is the only pagination
     * cursor.
     */
    private StoreArticlePost storeArticlePost = new StoreArticlePost(new AsyCallBack<BaseListBean<StoreArticleBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<StoreArticleBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                // Load-more stays on only while pages return items. If page 4 comes back empty,
                // the footer is disabled, and a later refresh that returns rows turns it back on.
                refresh.setEnableLoadMore(bean.getList().size() != 0);
                refresh.setEnableRefresh(true);

                // Only a refresh clears old rows; a load-more appends after them.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(bean.getList());
                adapter.updateRes(list);
            } else if (!isRefresh) {
                // Undoes the increment made in onLoadMore, so the next attempt asks for the same
                // page again. For example, 2 goes to 3, the request fails, page returns to 2, and
                // the next load-more requests 3 again.
                storeArticlePost.page = storeArticlePost.page - 1;
            }

        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Same rollback on a failed request; a failed refresh leaves page at 1 because
            // onRefresh already reset it.
            if (!isRefresh) {
                storeArticlePost.page = storeArticlePost.page - 1;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success and failure alike and stops both indicators, whichever one
            // started the request.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });


    @Override
    protected void setOnClick() {
    }

    /**
     * Stores the id under the same "store_id" key that initView reads back.
     */
    public static DpDynamicFragment getInstance(int poi_id) {
        DpDynamicFragment dpDynamicFragment = new DpDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", poi_id);
        dpDynamicFragment.setArguments(bundle);
        return dpDynamicFragment;
    }
    @Override
    protected void initView() {
        Bundle bundle = this.getArguments();
        // Without arguments no first request is made, so the list stays empty until the user pulls
        // to refresh.
        if(bundle != null){
            int poi_id = bundle.getInt("store_id");
            storeArticlePost.limit = 10;
            storeArticlePost.page = 1;
            storeArticlePost.store_id = poi_id;
            storeArticlePost.execute();
        }
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {

                // Set before the request so that the callback appends the new page and rolls back
                // on failure.
                isRefresh = false;
                storeArticlePost.page = storeArticlePost.page + 1;
                storeArticlePost.limit = 10;
                storeArticlePost.execute(false, 1);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                // Restarts from the first page; onSuccess then clears the list because isRefresh
                // is true.
                storeArticlePost.page = 1;
                storeArticlePost.limit = 10;
                storeArticlePost.execute(false);

            }

        });
        // Starts with no data; rows arrive through updateRes from the request callback.
        adapter = new DpDynamicAdapter(getActivity(), null);
        dp_dynamic_list.setAdapter(adapter);
        dp_dynamic_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter.setListener(new DpDynamicAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, StoreArticleBean bean) {
                // Opens WebActivity with the article's web_url, a fixed title and a type extra of
                // "2".
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url",bean.getWeb_url()).putExtra("title","店铺详情").putExtra("type","2"));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_dp_dynamic;
    }
}
