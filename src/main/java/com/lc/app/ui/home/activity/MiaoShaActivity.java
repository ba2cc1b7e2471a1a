/*
 * Shows a paged list of timed-sale goods for one time slot, with a horizontal strip of time slots
 * above it and four sort/filter radio buttons. initData first loads the slot list and page 1 of
 * slot 13. After that, each slot tap or button tap rewrites the shared timeLimitIndexPost fields
 * (page, limit, interval_id and the four sort/filter strings), clears the local list and executes
 * the request again. The response callback appends to the list, or replaces it when isRefresh is
 * true, and then pushes the whole list into the goods adapter. Pull-to-refresh and load-more reuse
 * the same request object, so its fields carry the last chosen slot and sort from one page to the
 * next.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.TimeLimitClassifyPost;
import com.lc.app.http.home.TimeLimitIndexPost;
import com.lc.app.ui.home.adapter.MiaoShaAdapter;
import com.lc.app.ui.home.adapter.MiaoShaTimeAdapter;
import com.lc.app.ui.home.bean.TimeLimitClassifyBean;
import com.lc.app.ui.home.bean.TimeLimitIndexBean;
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
 * 秒杀
 */
public class MiaoShaActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rb_zonghe)
    RadioButton rbZonghe;
    @BindView(R.id.rb_xiaoliang)
    RadioButton rbXiaoliang;
    @BindView(R.id.rb_jiage)
    RadioButton rbJiage;
    @BindView(R.id.rb_shaixuan)
    RadioButton rbShaixuan;
    @BindView(R.id.fl_shaixuan)
    FrameLayout flShaixuan;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.start_ll)
    LinearLayout startLl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Sort arrow icons for the sales and price buttons. drawable_asd goes with "asc", drawable_gb
     * with "desc", and drawable_fdb marks the neutral state; their bounds are set in initView.
     */
    Drawable drawable_asd;
    Drawable drawable_gb;
    Drawable drawable_fdb;
    @BindView(R.id.recycle_time)
    RecyclerView recycle_time;
    private MiaoShaAdapter miaoShaAdapter;
    private MiaoShaTimeAdapter miaoShaTimeAdapter;
    /**
     * Time slot last tapped in the strip. It stays 0 until the first tap, and until then the sort
     * buttons fall back to interval 13, the same slot initData loads.
     */
    private int interval_ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miao_sha;
    }


    @Override
    protected void initView() {
        //为图片设置宽高
        drawable_asd = getResources().getDrawable(R.mipmap.ss_asd);
        // setCompoundDrawables draws a drawable only inside its bounds, so each icon gets its
        // minimum size here before it is attached to a button.
        drawable_asd.setBounds(0, 0, drawable_asd.getMinimumWidth(), drawable_asd.getMinimumHeight());
        drawable_gb = getResources().getDrawable(R.mipmap.ss_gb);
        drawable_gb.setBounds(0, 0, drawable_gb.getMinimumWidth(), drawable_gb.getMinimumHeight());
        drawable_fdb = getResources().getDrawable(R.mipmap.ss_fdb);
        drawable_fdb.setBounds(0, 0, drawable_fdb.getMinimumWidth(), drawable_fdb.getMinimumHeight());
        //时间段
        recycle_time.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data; the slot list arrives later through
        // timeLimitClassifyPost.
        miaoShaTimeAdapter = new MiaoShaTimeAdapter(this, null);
        recycle_time.setAdapter(miaoShaTimeAdapter);
        miaoShaTimeAdapter.setListener(new MiaoShaTimeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int interval_id) {
                interval_ids = interval_id;
                // Clearing before the request means the response fills an empty list even when
                // isRefresh was left false by an earlier load-more.
                list.clear();
                timeLimitIndexPost.limit = 10;
                timeLimitIndexPost.page = 1;
                timeLimitIndexPost.interval_id = interval_id;
                // Empty strings drop whatever sort or filter an earlier button set, so none of it
                // is sent with the new slot.
                timeLimitIndexPost.start_status = "";
                timeLimitIndexPost.shop_price = "";
                timeLimitIndexPost.sales_volume = "";
                timeLimitIndexPost.create_time = "";
                timeLimitIndexPost.execute();
                // All four buttons are unchecked and both arrows reset to neutral, to match the
                // cleared sort and filter fields.
                rbZonghe.setChecked(false);
                rbXiaoliang.setChecked(false);
                rbJiage.setChecked(false);
                rbShaixuan.setChecked(false);
                rbXiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                rbJiage.setCompoundDrawables(null, null, drawable_fdb, null);

            }
        });
        // Both gestures stay off until the first successful goods response turns them on.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(context));
        refresh.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        miaoShaAdapter = new MiaoShaAdapter(this, null);
        recyclerView.setAdapter(miaoShaAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With isRefresh false, onSuccess appends the next page instead of replacing the
                // list.
                isRefresh = false;
                // The page is bumped before the call; for example, from page 2 this asks for page
                // 3.
                timeLimitIndexPost.page = timeLimitIndexPost.page + 1;
                timeLimitIndexPost.limit = 10;
                timeLimitIndexPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Only the page is reset. interval_id and the sort fields keep their last values,
                // so a pull reloads the current slot with the current sort.
                timeLimitIndexPost.page = 1;
                timeLimitIndexPost.limit = 10;
                timeLimitIndexPost.execute(false);

            }
        });
        miaoShaAdapter.setListener(new MiaoShaAdapter.OnClickListener() {
            @Override
            public void onItemClick(TimeLimitIndexBean bean) {
                // The goods id is passed as a String extra named "id", made by concatenating it
                // with an empty string.
                startActivity(new Intent(MiaoShaActivity.this, MiaoShaDetailsActivity.class)
                        .putExtra("id", bean.getGoods_id() + "")
                );
            }
        });

    }

    /**
     * Loads the time slot strip. On a successful response the slot adapter gets the returned list;
     * on failure the server's message is toasted.
     */
    private TimeLimitClassifyPost timeLimitClassifyPost = new TimeLimitClassifyPost(new AsyCallBack<BaseListBean<TimeLimitClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<TimeLimitClassifyBean> model) throws Exception {

            if (HttpUtils.isSuccess(model)) {
                miaoShaTimeAdapter.updateRes(model.getList());
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception  {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initData() {
        // The goods request does not wait for the slot list; it uses interval 13 directly.
        timeLimitClassifyPost.execute();
        timeLimitIndexPost.limit = 10;
        timeLimitIndexPost.page = 1;
        timeLimitIndexPost.interval_id = 13;
        timeLimitIndexPost.execute();
    }

    @Override
    protected void setOnClick() {
        // The back button in the title bar closes the screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
        //综合
        rbZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts by create_time descending for the current slot. The other three
                // sort/filter fields are blanked so only one is sent.
                list.clear();
                rbZonghe.setChecked(true);
                rbXiaoliang.setChecked(false);
                rbJiage.setChecked(false);
                rbShaixuan.setChecked(false);
                rbXiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                rbJiage.setCompoundDrawables(null, null, drawable_fdb, null);
                timeLimitIndexPost.limit = 10;
                timeLimitIndexPost.page = 1;
                // interval_ids is 0 until a slot is tapped, so 13 is used in that case.
                if (interval_ids != 0) {
                    timeLimitIndexPost.interval_id = interval_ids;
                } else {
                    timeLimitIndexPost.interval_id = 13;
                }
                timeLimitIndexPost.create_time = "desc";
                timeLimitIndexPost.sales_volume = "";
                timeLimitIndexPost.shop_price = "";
                timeLimitIndexPost.start_status = "";
                timeLimitIndexPost.execute();

            }
        });
        rbXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                rbZonghe.setChecked(false);
                rbXiaoliang.setChecked(true);
                rbJiage.setChecked(false);
                rbShaixuan.setChecked(false);
                // Field i sets the direction. When it is 0, the request sends "asc" with the
                // ascending arrow and sets i to 1; when it is 1, it sends "desc" with the
                // descending arrow and sets i back to 0. The price button reads and flips the same
                // i, so tapping sales (asc, i becomes 1) and then price sends price "desc" first.
                if (i == 0) {
                    rbXiaoliang.setCompoundDrawables(null, null, drawable_asd, null);
                    // The other sort button's arrow goes back to neutral, so only the active sort
                    // shows a direction.
                    rbJiage.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 1;
                    timeLimitIndexPost.limit = 10;
                    timeLimitIndexPost.page = 1;
                    if (interval_ids != 0) {
                        timeLimitIndexPost.interval_id = interval_ids;
                    } else {
                        timeLimitIndexPost.interval_id = 13;
                    }
                    timeLimitIndexPost.sales_volume = "asc";
                    timeLimitIndexPost.create_time = "";
                    timeLimitIndexPost.shop_price = "";
                    timeLimitIndexPost.start_status = "";
                    timeLimitIndexPost.execute();
                } else if (i == 1) {
                    rbXiaoliang.setCompoundDrawables(null, null, drawable_gb, null);
                    rbJiage.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 0;
                    timeLimitIndexPost.limit = 10;
                    timeLimitIndexPost.page = 1;
                    if (interval_ids != 0) {
                        timeLimitIndexPost.interval_id = interval_ids;
                    } else {
                        timeLimitIndexPost.interval_id = 13;
                    }
                    timeLimitIndexPost.sales_volume = "desc";
                    timeLimitIndexPost.create_time = "";
                    timeLimitIndexPost.shop_price = "";
                    timeLimitIndexPost.start_status = "";
                    timeLimitIndexPost.execute();
                }

            }
        });
        rbJiage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                rbZonghe.setChecked(false);
                rbXiaoliang.setChecked(false);
                rbJiage.setChecked(true);
                rbShaixuan.setChecked(false);
                // Same toggle as the sales button but on shop_price, reading and flipping the
                // shared i.
                if (i == 0) {
                    rbJiage.setCompoundDrawables(null, null, drawable_asd, null);
                    rbXiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 1;
                    timeLimitIndexPost.limit = 10;
                    timeLimitIndexPost.page = 1;
                    if (interval_ids != 0) {
                        timeLimitIndexPost.interval_id = interval_ids;
                    } else {
                        timeLimitIndexPost.interval_id = 13;
                    }
                    timeLimitIndexPost.shop_price = "asc";
                    timeLimitIndexPost.sales_volume = "";
                    timeLimitIndexPost.create_time = "";
                    timeLimitIndexPost.start_status = "";
                    timeLimitIndexPost.execute();
                } else if (i == 1) {
                    rbJiage.setCompoundDrawables(null, null, drawable_gb, null);
                    rbXiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 0;
                    timeLimitIndexPost.limit = 10;
                    timeLimitIndexPost.page = 1;
                    if (interval_ids != 0) {
                        timeLimitIndexPost.interval_id = interval_ids;
                    } else {
                        timeLimitIndexPost.interval_id = 13;
                    }
                    timeLimitIndexPost.shop_price = "desc";
                    timeLimitIndexPost.sales_volume = "";
                    timeLimitIndexPost.create_time = "";
                    timeLimitIndexPost.start_status = "";
                    timeLimitIndexPost.execute();
                }
            }
        });

        // The filter button sends start_status "off" with no sort and resets both arrows to
        // neutral.
        rbShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                rbZonghe.setChecked(false);
                rbXiaoliang.setChecked(false);
                rbJiage.setChecked(false);
                rbShaixuan.setChecked(true);
                rbXiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                rbJiage.setCompoundDrawables(null, null, drawable_fdb, null);
                timeLimitIndexPost.limit = 10;
                timeLimitIndexPost.page = 1;
                if (interval_ids != 0) {
                    timeLimitIndexPost.interval_id = interval_ids;
                } else {
                    timeLimitIndexPost.interval_id = 13;
                }
                timeLimitIndexPost.start_status = "off";
                timeLimitIndexPost.shop_price = "";
                timeLimitIndexPost.sales_volume = "";
                timeLimitIndexPost.create_time = "";
                timeLimitIndexPost.execute();
            }
        });
    }

    /**
     * Sort direction flag shared by the sales and price buttons; only 0 and 1 are ever assigned to
     * it.
     */
    int i = 0;

    /**
     * Goods gathered across pages. The adapter is handed this whole list after each successful
     * response.
     */
    private List<TimeLimitIndexBean> list = new ArrayList<>();


    /**
     * When true, the next success replaces the list; when false, it appends. Only onRefresh and
     * onLoadMore change it.
     */
    public boolean isRefresh = true;
    private TimeLimitIndexPost timeLimitIndexPost = new TimeLimitIndexPost(new AsyCallBack<BaseListBean<TimeLimitIndexBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<TimeLimitIndexBean> model) throws Exception {
            if (HttpUtils.isSuccess(model)) {
                // An empty page turns load-more off. For example, if page 4 comes back with 0
                // items, the footer stops offering more; any non-empty page turns it back on.
                refresh.setEnableLoadMore(model.getList().size() != 0);
                refresh.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(model.getList());
                // The adapter receives the accumulated list, not just the page that just arrived.
                miaoShaAdapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Load-more requests are sent with type 1; step the page back so the same page is
            // requested again on the next pull.
            if (type == 1) {
                timeLimitIndexPost.page = timeLimitIndexPost.page - 1;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls are made because this one callback serves refresh and load-more
            // requests and does not track which one started.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });
}
