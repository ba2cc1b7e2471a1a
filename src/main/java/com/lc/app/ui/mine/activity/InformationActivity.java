/*
 * Shows a paged list of messages fetched through MessagePost, ten per page with type 0. initData
 * loads page 1. Pull-to-refresh goes back to page 1, and load-more moves to the next page. Both
 * share one callback, which reads isRefresh to decide whether to replace or append to the
 * accumulated list, and undoes the page step when a load-more fails. Tapping an item opens
 * WebJSActivity with that item's url.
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
import com.lc.app.base.BaseListBean;
import com.lc.app.http.mine.MessagePost;
import com.lc.app.ui.main.activity.WebJSActivity;
import com.lc.app.ui.mine.adapter.InformationAdapter;
import com.lc.app.ui.mine.bean.MessageBean;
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
 * 消息列表
 */
public class InformationActivity  extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.msgrecycle)
    RecyclerView msgrecycle;
    private InformationAdapter informationAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by each gesture just before its request; the shared callback reads it to choose replace
     * versus append and whether to roll the page back.
     */
    public boolean isRefresh = true;
    /**
     * Holds every page loaded so far and is handed whole to the adapter after each success; only a
     * refresh or the first load clears it.
     */
    private List<MessageBean> list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initData() {
        // isRefresh still holds its initial true here, so this first response clears the list
        // before filling it.
        messagePost.limit = 10;
        messagePost.page = 1;
        messagePost.type = 0;
        messagePost.execute();
    }

    @Override
    protected void initView() {
        // Both gestures stay off until the first successful response turns them on in onSuccess,
        // so neither can fire before page 1 has arrived.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        msgrecycle.setLayoutManager(layoutManager);
        // Starts with no data; rows appear once updateRes is called from the callback.
        informationAdapter = new InformationAdapter(this,null);
        msgrecycle.setAdapter(informationAdapter);
        informationAdapter.setListener(new InformationAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                startActivity(new Intent(InformationActivity.this, WebJSActivity.class).putExtra("url",url));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is advanced before the request. On failure the callback steps it back,
                // so a failed page 3 returns to 2 and the next load-more asks for 3 again.
                messagePost.page = messagePost.page + 1;
                messagePost.limit = 10;
                messagePost.type = 0;
                messagePost.execute(false,1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 and setting isRefresh makes the callback discard every
                // earlier page.
                messagePost.page = 1;
                messagePost.limit = 10;
                messagePost.type = 0;
                messagePost.execute(false);
            }
        });
    }

    private MessagePost messagePost = new MessagePost(new AsyCallBack<BaseListBean<MessageBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<MessageBean> messageBeanBaseListBean) throws Exception {
            if (HttpUtils.isSuccess(messageBeanBaseListBean)){
                // Load-more stays enabled only while the latest page had items; for example an
                // empty page 4 switches it off, and a later refresh that returns items turns it
                // back on.
                refreshLayout.setEnableLoadMore(messageBeanBaseListBean.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                if (isRefresh){
                    list.clear();
                }
                list.addAll(messageBeanBaseListBean.getList());
                informationAdapter.updateRes(list);
            } else if (!isRefresh) {
                messagePost.page = messagePost.page - 1;
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            if (!isRefresh) {
                messagePost.page = messagePost.page - 1;
            }
            ToastUtils.showShort(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Stops both indicators whichever gesture started the request, so the callback need
            // not track which one is running.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
    }
}
