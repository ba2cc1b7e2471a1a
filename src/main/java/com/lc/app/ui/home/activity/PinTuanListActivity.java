/*
 * Shows a vertical list of goods loaded ten at a time, with pull-to-refresh and load-more. One
 * request object, groupGoodsListPost, serves every page: initView asks for page 1, the refresh
 * listener resets page to 1 and the load-more listener advances it. The shared isRefresh flag
 * tells the callback whether to replace list or append to it. Tapping a row opens
 * PinTuanGoodDetailsActivity with that item's goods id.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.GroupGoodsListPost;
import com.lc.app.ui.home.adapter.PinTuanListAdapter;
import com.lc.app.ui.home.bean.GroupGoodsListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PinTuanListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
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


    private PinTuanListAdapter pinTuanListAdapter;
    /**
     * Rows kept across pages; the adapter receives this whole list after each successful response.
     */
    private List<GroupGoodsListBean> list = new ArrayList<>();
    /**
     * The listeners set this before each request and the callback reads it; starting as true makes
     * the first load replace the list.
     */
    public boolean isRefresh = true;
    private GroupGoodsListPost groupGoodsListPost=new GroupGoodsListPost(new AsyCallBack<BaseListBean<GroupGoodsListBean>>(){
        @Override
        public void onSuccess(String toast, int type, BaseListBean<GroupGoodsListBean> oPostEntity) throws Exception {
            if(HttpUtils.isSuccess(oPostEntity)){
                // Load-more stays enabled only while the last response had rows; for example, page
                // 4 coming back empty turns it off until a later response has rows again.
                refresh.setEnableLoadMore(oPostEntity.getList().size() != 0);
                refresh.setEnableRefresh(true);
                if (isRefresh) {
                    // A refresh replaces the rows; a load-more keeps the rows already shown and
                    // appends the new ones after them.
                    list.clear();
                }
                list.addAll(oPostEntity.getList());
                pinTuanListAdapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (!isRefresh) {
                // Steps page back after a failed load-more: if page 3 fails, page returns to 2, so
                // the next load-more asks for page 3 again.
                groupGoodsListPost.page = groupGoodsListPost.page - 1;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the load-more and the refresh indicator, whichever gesture started the
            // request.
            refresh.finishLoadMore();
            refresh.finishRefresh();

        }
    });
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_tuan_list;
    }

    @Override
    protected void initView() {
        groupGoodsListPost.page=1;
        groupGoodsListPost.limit=10;
        groupGoodsListPost.execute();
    }

    @Override
    protected void initData() {
        pinTuanListAdapter=new PinTuanListAdapter(this,null);
        pintuanList.setAdapter(pinTuanListAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        pintuanList.setLayoutManager(layoutManager);
        // Both gestures start disabled; a successful response turns them back on in onSuccess.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(context));
        refresh.setRefreshFooter(new ClassicsFooter(context));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                groupGoodsListPost.page = groupGoodsListPost.page + 1;
                groupGoodsListPost.limit = 10;
                groupGoodsListPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                groupGoodsListPost.page = 1;
                groupGoodsListPost.limit = 10;
                groupGoodsListPost.execute(false);
            }
        });
        pinTuanListAdapter.setListener(new PinTuanListAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, GroupGoodsListBean groupGoodsListBean) {
                // The goods id is passed as a String extra under the key goods_id.
                startActivity(new Intent(PinTuanListActivity.this, PinTuanGoodDetailsActivity.class).putExtra("goods_id",""+groupGoodsListBean.getGoods_id()));
            }
        });
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(v -> finish(), titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(v->{
            // Opens PinTuanActivity and closes this screen only when LoginUtils.isLogin returns
            // true; otherwise the tap does nothing here.
            if(LoginUtils.isLogin(this)){
                startActivity(new Intent(this, PinTuanActivity.class));
                finish();
            }
        },myPintuan);
    }
}
