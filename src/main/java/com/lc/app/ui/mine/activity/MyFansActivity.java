/*
 * Shows the user's fans as a paged list with two tabs: direct fans (type 1) and indirect fans
 * (type 2). initData runs settingInfoPost. Its success shows or hides the tv_title banner from
 * is_consumption_lose, then loads page 1 of type 1. The single myFansPost object serves the first
 * load, tab switches, pull-to-refresh and load-more, and its page, limit and type fields are set
 * before each execute. isRefresh decides whether a response replaces or extends list, and after a
 * failed load-more it tells onFail to step the page back.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.mine.MyFansPost;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.adapter.FansAdapter;
import com.lc.app.ui.mine.adapter.FansLoseAdapter;
import com.lc.app.ui.mine.bean.FansBean;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.MyRadioGroup;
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
 * 我的粉丝
 */
public class MyFansActivity extends BaseActivity {

    /**
     * These fields are filled from activity_my_fans by MyFansActivity_ViewBinding, which also sets
     * them back to null in unbind.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.direct_push_fans_rb)
    RadioButton directPushFansRb;
    @BindView(R.id.interposition_fans_rb)
    RadioButton interpositionFansRb;
    @BindView(R.id.home_tab)
    MyRadioGroup homeTab;
    @BindView(R.id.fans_recycle)
    RecyclerView fansRecycle;
    @BindView(R.id.lose_recycle)
    RecyclerView lose_recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * rl holds the tv_title banner and is shown only when is_consumption_lose is 0; ll is hidden
     * in both branches of that check.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Rows gathered across all loaded pages of the current tab; FansAdapter receives the whole
     * list through updateRes.
     */
    private List<FansBean> list = new ArrayList<>();
    private FansAdapter fansAdapter;
    private FansLoseAdapter fansLoseAdapter;

    private int is_consumption_lose;
    /**
     * True for page-1 loads (first load, tab change, pull-to-refresh), so onSuccess clears list
     * first; false for load-more, so results are appended and onFail can undo the page increment.
     */
    public boolean isRefresh = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {

        lose_recycle.setVisibility(View.GONE);
        // Both gestures stay off until the first successful myFansPost response turns them on, so
        // the user cannot page before any data has arrived.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager manager = new LinearLayoutManager(MyFansActivity.this, LinearLayoutManager.VERTICAL, false);
        fansRecycle.setLayoutManager(manager);
        // Starts with no data; rows appear only once updateRes is called from myFansPost's
        // onSuccess.
        fansAdapter = new FansAdapter(MyFansActivity.this, null);
        fansRecycle.setAdapter(fansAdapter);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // For example, after page 1 this requests page 2; if that fails, onFail sets page
                // back to 1, so the next pull asks for page 2 again.
                myFansPost.page = myFansPost.page + 1;
                myFansPost.limit=10;
                // The type comes from whichever radio button is checked, so paging stays on the
                // tab being viewed.
                myFansPost.type = interpositionFansRb.isChecked() ? 2 : 1;
                myFansPost.execute(false, 1);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Refresh always restarts at page 1, and onSuccess then replaces the list because
                // isRefresh is true.
                myFansPost.page = 1;
                myFansPost.limit=10;
                myFansPost.type = interpositionFansRb.isChecked() ? 2 : 1;
                myFansPost.execute(false);
            }
        });
        // 直推粉丝 lists type 1, 间推粉丝 (fans of fans) type 2, each from its first page.
        homeTab.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                isRefresh = true;
                myFansPost.page = 1;
                myFansPost.limit = 10;
                // Any checked id other than interposition_fans_rb maps to type 1.
                myFansPost.type = checkedId == R.id.interposition_fans_rb ? 2 : 1;
                myFansPost.execute();
            }
        });
    }

    @Override
    protected void initData() {
        // The fans list is never requested here directly; it starts only from settingInfoPost's
        // success callback.
        settingInfoPost.execute();
    }


    @Override
    protected void setOnClick() {

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                finish();

            }
        }, titleBar.titlebar_back);
    }

    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {


        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                // A value of 0 shows the banner with the server's fans_msg text; any other value
                // hides it.
                if (data.getData().getIs_consumption_lose() == 0) {
                    rl.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.GONE);
                    tv_title.setText(data.getData().getFans_msg());
                } else {
                    rl.setVisibility(View.GONE);
                    ll.setVisibility(View.GONE);
                }


                // The first page loaded is always the direct-fans tab (type 1).
                list.clear();
                myFansPost.limit=10;
                myFansPost.page = 1;
                myFansPost.type = 1;
                myFansPost.execute();


            }
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

    });

    private MyFansPost myFansPost = new MyFansPost(new AsyCallBack<BaseListBean<FansBean>>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, so the refresh and load-more indicators always
            // stop.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

        }

        @Override
        public void onSuccess(String toast, int type, BaseListBean<FansBean> fansBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(fansBeanBaseBean)) {
                // Only an empty page turns load-more off; a short page leaves it on. For example,
                // with 23 fans the pages return 10, 10 and 3 rows, and it is the empty fourth page
                // that disables load-more.
                refreshLayout.setEnableLoadMore(fansBeanBaseBean.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                // A failed response (isSuccess false) skips this whole block, so the list and the
                // gesture settings stay as they were.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(fansBeanBaseBean.getList());
                fansAdapter.updateRes(list);

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (!isRefresh) {
                // Undoes the increment made in onLoadMore so the failed page is requested again
                // next time; page-1 loads have nothing to undo.
                myFansPost.page = myFansPost.page - 1;
            }
            ToastUtils.showShort(toast);
        }
    });

}
