/*
 * Loads a paged list of MyGroupActivtyBean rows through one shared MyGroupActivtyPost request and
 * shows them in a RecyclerView through PinTuanAdapter. The first display, tab selection,
 * pull-to-refresh, load-more and a PinTuanEvent from EventBus each set the request's page, limit
 * and status fields and then execute it. The single callback then replaces or appends to the
 * shared list, depending on isRefresh. The types field holds the status chosen by the tab, so
 * later pages and refreshes keep that filter. Item taps open PinTuanDetailsActivity or
 * OrderDetailsActivity, and the shop button opens PinTuanListActivity and closes this screen.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.event.PinTuanEvent;
import com.lc.app.http.home.MyGroupActivtyPost;
import com.lc.app.ui.home.adapter.PinTuanAdapter;
import com.lc.app.ui.home.bean.MyGroupActivtyBean;
import com.lc.app.ui.mine.activity.OrderDetailsActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.snow.layout.tablayout.SnTabLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinTuanActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pintuan_tab)
    SnTabLayout pintuanTab;
    @BindView(R.id.pintuan_list)
    RecyclerView pintuanList;
    @BindView(R.id.pintuan_shop)
    TextView pintuanShop;
    @BindView(R.id.my_pintuan)
    TextView myPintuan;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Created in initView after the first request has already been sent; every successful response
     * pushes the whole list into it through updateRes.
     */
    private PinTuanAdapter adapter;
    /**
     * True means the next successful response replaces the list contents, false means it appends.
     * Only onLoadMore sets it false; onRefresh and the event handler set it back to true.
     */
    public boolean isRefresh = true;
    /**
     * Rows accumulated across pages; for example, after the first page and two more pages of 10,
     * it holds 30 rows until a refresh or a tab change clears it.
     */
    private List<MyGroupActivtyBean> list = new ArrayList<>();
    /**
     * Status sent with every request; -1 matches the first tab, which is the one shown at start.
     */
    private int types = -1;

    /**
     * All load paths share this one request object, so its page field is the pagination cursor and
     * must be reset to 1 before any load that starts over.
     */
    private MyGroupActivtyPost myGroupActivtyPost=new MyGroupActivtyPost(new AsyCallBack<BaseListBean<MyGroupActivtyBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<MyGroupActivtyBean> myGroupPintuanBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(myGroupPintuanBeanBaseBean)) {

                // An empty page turns load-more off, so pulling past the end sends no more
                // requests. Refresh is switched on here because initView keeps it off until data
                // arrives.
                refresh.setEnableLoadMore(myGroupPintuanBeanBaseBean.getList().size() != 0);
                refresh.setEnableRefresh(true);

                // Example: with isRefresh false, a second page of 10 rows grows the list to 20;
                // with isRefresh true, the same response leaves exactly those 10.
                if (isRefresh) {
                    list.clear();
                }

                list.addAll(myGroupPintuanBeanBaseBean.getList());
                adapter.updateRes(list);

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure the current list is left as it was, and a failed load-more page is retried next time.
            ToastUtils.showShort(toast);
            // Type 1 is passed only by onLoadMore. For example, a failed request for page 3 sets
            // page back to 2, so the next pull asks for 3 again; page 1 is never lowered.
            if (type == 1 && myGroupActivtyPost.page > 1) {
                myGroupActivtyPost.page = myGroupActivtyPost.page - 1;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because this callback can't tell whether a refresh or a
            // load-more started the request.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_tuan;
    }

    @Override
    protected void initView() {
        // The first page is requested before the listeners and adapter are set up, and pull
        // gestures stay disabled until onSuccess enables them.
        myGroupActivtyPost.page=1;
        myGroupActivtyPost.limit=10;
        myGroupActivtyPost.status=types;
        myGroupActivtyPost.execute();
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(context));
        refresh.setRefreshFooter(new ClassicsFooter(context));

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the shared page, for example from 2 to 3. The trailing 1 is
                // the type that onFail checks to undo this increment.
                isRefresh = false;
                myGroupActivtyPost.page=myGroupActivtyPost.page+1;
                myGroupActivtyPost.limit=10;
                myGroupActivtyPost.status=types;
                myGroupActivtyPost.execute(false,1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with the current tab's status and tells the
                // callback to replace the list.
                isRefresh = true;
                myGroupActivtyPost.page=1;
                myGroupActivtyPost.limit=10;
                myGroupActivtyPost.status=types;
                myGroupActivtyPost.execute(false);
            }
        });



        pintuanTab.addTab(pintuanTab.newTab().setText("全部"));
        pintuanTab.addTab(pintuanTab.newTab().setText("进行中"));
        pintuanTab.addTab(pintuanTab.newTab().setText("成功"));
        pintuanTab.addTab(pintuanTab.newTab().setText("失败"));


        pintuanTab.setOnTabSelectedListener(new SnTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SnTabLayout.Tab tab) {
                // Positions 0 to 3 send status -1, 1, 2 and 3; any other position does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        // Clearing here means the new filter's first page lands in an empty list,
                        // even when isRefresh is still false from an earlier load-more.
                        list.clear();
                        types = -1;
                        myGroupActivtyPost.page=1;
                        myGroupActivtyPost.limit=10;
                        myGroupActivtyPost.status=types;
                        myGroupActivtyPost.execute();
                        break;
                    case 1:
                        list.clear();
                        types = 1;
                        myGroupActivtyPost.page=1;
                        myGroupActivtyPost.limit=10;
                        myGroupActivtyPost.status=types;
                        myGroupActivtyPost.execute();
                        break;
                    case 2:
                        list.clear();
                        types = 2;
                        myGroupActivtyPost.page=1;
                        myGroupActivtyPost.limit=10;
                        myGroupActivtyPost.status=types;
                        myGroupActivtyPost.execute();
                        break;
                    case 3:
                        list.clear();
                        types = 3;
                        myGroupActivtyPost.page=1;
                        myGroupActivtyPost.limit=10;
                        myGroupActivtyPost.status=types;
                        myGroupActivtyPost.execute();
                        break;
                }
            }

            @Override
            public void onTabUnselected(SnTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(SnTabLayout.Tab tab) {


            }
        });
        // The final position, 0, is the first tab, which matches the initial types value of -1.
        pintuanTab.setScrollPosition(1, 0, true);
        pintuanTab.setScrollPosition(0, 0, true);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pintuanList.setLayoutManager(manager);
        adapter = new PinTuanAdapter(this, null);
        pintuanList.setAdapter(adapter);
        adapter.setListener(new PinTuanAdapter.OnClickListener() {
            @Override
            public void onPinTuanItemClick(int pos ,int type ,int orderid) {
                // The second callback argument, turned into a String, is what the details screen
                // receives as group_activity_attach_id.
                startActivity(new Intent(PinTuanActivity.this, PinTuanDetailsActivity.class)
                        .putExtra("group_activity_attach_id",type+""));

            }

            @Override
            public void onOrderItemClick(int goodId, int postion) {

                // This goes as an int extra, unlike the String extra above, so the receiving
                // screen must read it as an int.
                startActivity(new Intent(PinTuanActivity.this, OrderDetailsActivity.class).putExtra("order_attach_id", goodId));


            }

            @Override
            public void onItemClick() {
            }
        });

    }

    /**
     * Reloads page 1 with the current tab's status and replaces the list, running on the main
     * thread because the callback touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void PinTuanEvent(PinTuanEvent event) {
        isRefresh = true;
        myGroupActivtyPost.page=1;
        myGroupActivtyPost.limit=10;
        myGroupActivtyPost.status=types;
        myGroupActivtyPost.execute();
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        },titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // This screen finishes after starting the list screen, so going back from there
                // doesn't return here.
                startActivity(new Intent(PinTuanActivity.this,PinTuanListActivity.class));
                finish();
            }
        },pintuanShop);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the foreground, so the check stops a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
