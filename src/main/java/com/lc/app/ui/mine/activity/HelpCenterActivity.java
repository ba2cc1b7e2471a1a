/*
 * Shows help entries in a paged list, loading ten per page, and opens a tapped entry's web page.
 * Refresh and load-more start disabled. The request callback turns refresh on, keeps load-more on
 * only while pages return items, records the page it received, and either replaces or extends the
 * list. `isRefresh` is set before each request and tells the callback which of those two to do.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.http.mine.HelpCenterPost;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.mine.adapter.HelpCenterAdapter;
import com.lc.app.ui.mine.bean.HelpCenterBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.help_list)
    RecyclerView helpList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
        // The first request asks for page 1 with ten entries per page.
        helpCenterPost.page = 1;
        helpCenterPost.limit = 10;
        helpCenterPost.execute();
    }

    @Override
    protected void initData() {
        // Both gestures stay off until a response arrives and enables them.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        helpList.setLayoutManager(layoutManager);
        // The adapter starts without data; each response pushes the whole accumulated list into
        // it.
        adapter = new HelpCenterAdapter(HelpCenterActivity.this, null);
        helpList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // Requests the page after the last one received. For example, with `loadedPage` at
                // 2 it asks for page 3. If a load fails, `loadedPage` does not change, so the next
                // pull asks for the same page.
                helpCenterPost.page = loadedPage + 1;
                helpCenterPost.limit = 10;
                helpCenterPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, and the callback replaces the list instead of
                // appending.
                isRefresh = true;
                helpCenterPost.page = 1;
                helpCenterPost.limit = 10;
                helpCenterPost.execute(false);
            }
        });

        adapter.setListener(new HelpCenterAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes `list`, which is the same list the adapter displays. The
                // entry's `web_url` is opened with a fixed title and type "2".
                startActivity(new Intent(HelpCenterActivity.this, WebActivity.class).putExtra("url", list.get(position).getWeb_url()).putExtra("title", "帮助中心").putExtra("type", "2"));

            }
        });
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(
                (ClickHelper.Action1<View>) view -> finish(),
                titleBar.titlebar_back
        );
    }

    private HelpCenterAdapter adapter;
    private List<HelpCenterBean.ListBean> list = new ArrayList<>();
    /**
     * Read in the callback: true replaces the list, false appends the page to it.
     */
    public boolean isRefresh = true;
    private int loadedPage = 1;


    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterBean>() {
        @Override
        public void onSuccess(String msg, int code, HelpCenterBean helpCenterBean) throws Exception {
            // Load-more turns off only when a page comes back empty. A short page such as 4 of 10
            // items leaves it on, and the next pull returns nothing and turns it off.
            refreshLayout.setEnableLoadMore(helpCenterBean.getList().size() == 0 ? false : true);
            refreshLayout.setEnableRefresh(true);
            // Stores the page number of the request that just succeeded, which is the base for the
            // next load-more.
            loadedPage = helpCenterPost.page;
            if (isRefresh) {
                list.clear();
            }
            list.addAll(helpCenterBean.getList());
            adapter.updateRes(list);
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            ToastUtils.showShort(msg);
        }

        // Stops both the load-more and the refresh indicator, whichever one was running.
        @Override
        public void onEnd(String msg, int code) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
}
