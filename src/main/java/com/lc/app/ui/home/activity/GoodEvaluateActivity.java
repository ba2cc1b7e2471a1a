/*
 * Shows a product's reviews as a paged list, filtered by five tag chips, with pull-to-refresh and
 * load-more. One shared EvaluateListPost holds the product id, filter type, page and page size.
 * initView sends the first request and wires tag taps and the refresh layout to change those
 * fields and run it again. The callback then replaces or extends list and pushes it into the list
 * adapter. initData builds the chips from count extras and uses evaluateTagAdapter, so it only
 * works after initView has run.
 */
package com.lc.app.ui.home.activity;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.EvaluateListPost;
import com.lc.app.ui.home.adapter.EvaluateListAdapter;
import com.lc.app.ui.home.adapter.EvaluateTagAdapter;
import com.lc.app.ui.home.bean.EvaluateListBean;
import com.lc.app.ui.home.bean.TagBean;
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
 * 商品评价列表
 */
public class GoodEvaluateActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.evaluate_tag)
    RecyclerView evaluate_tag;
    @BindView(R.id.evaluate_list)
    RecyclerView evaluate_list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private EvaluateTagAdapter evaluateTagAdapter;
    private List<TagBean> historys;
    /**
     * Holds the rows gathered across pages; the list adapter is updated from it after each
     * successful response.
     */
    private List<EvaluateListBean> list = new ArrayList<>();
    private EvaluateListAdapter evaluateListAdapter;
    /**
     * Load-more sets this false and pull-to-refresh sets it true. Tag taps leave it unchanged, so
     * the callback also checks page == 1.
     */
    public boolean isRefresh = true;
    /**
     * A single request object reused for every load: callers set its fields and call execute(),
     * and the callback reads page back to choose between replacing and appending.
     */
    private EvaluateListPost evaluateListPost=new EvaluateListPost(new AsyCallBack<BaseListBean<EvaluateListBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<EvaluateListBean> evaluateListBeanBaseListBean) throws Exception {
            if (HttpUtils.isSuccess(evaluateListBeanBaseListBean)) {
                // An empty page turns load-more off, so the footer stops asking once no more rows
                // come back; the next non-empty success turns it on again.
                refresh.setEnableLoadMore(evaluateListBeanBaseListBean.getList().size() != 0);
                refresh.setEnableRefresh(true);
                // A refresh or a first page (a tag tapped) replaces the list; a later page is
                // appended to it.
                if (isRefresh || evaluateListPost.page == 1) {
                    list.clear();
                }
                list.addAll(evaluateListBeanBaseListBean.getList());
                evaluateListAdapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, page 3 fails, page drops back to 2, and the next scroll requests
            // 3 again; a failed refresh or first page leaves page at 1.
            if (!isRefresh && evaluateListPost.page > 1) {
                evaluateListPost.page--;
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after either outcome, so the header and footer animations stop even when the
            // request fails.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });

    @Override
    protected void initView() {
        // The product id from the launching intent, kept for the tag listener below.
        final String id = getIntent().getStringExtra("id");
        evaluateListPost.goods_id=id;
        evaluateListPost.limit=10;
        evaluateListPost.page=1;
        // Type -1 is the unfiltered request, which the initially checked first tag stands for.
        evaluateListPost.type=-1;
        evaluateListPost.execute();
        // Lays the tag chips out in wrapping rows of at most six, each one centred.
        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(6)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
        evaluate_tag.setLayoutManager(manager);
        evaluateTagAdapter = new EvaluateTagAdapter(this, null);
        evaluate_tag.setAdapter(evaluateTagAdapter);
        evaluateTagAdapter.setListener(new EvaluateTagAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Positions follow the tag order built in initData: 0 requests type -1, and 1 to 4
                // request the same number; any other position sends nothing. Each branch restarts
                // at page 1, so the callback clears the list.
                if (position==0){
                    evaluateListPost.goods_id=id;
                    evaluateListPost.limit=10;
                    evaluateListPost.page=1;
                    evaluateListPost.type=-1;
                    evaluateListPost.execute();
                }else if (position==1){
                    evaluateListPost.goods_id=id;
                    evaluateListPost.limit=10;
                    evaluateListPost.page=1;
                    evaluateListPost.type=1;
                    evaluateListPost.execute();
                }else if (position==2){
                    evaluateListPost.goods_id=id;
                    evaluateListPost.limit=10;
                    evaluateListPost.page=1;
                    evaluateListPost.type=2;
                    evaluateListPost.execute();
                }else if (position==3){
                    evaluateListPost.goods_id=id;
                    evaluateListPost.limit=10;
                    evaluateListPost.page=1;
                    evaluateListPost.type=3;
                    evaluateListPost.execute();
                }else if (position==4){
                    evaluateListPost.goods_id=id;
                    evaluateListPost.limit=10;
                    evaluateListPost.page=1;
                    evaluateListPost.type=4;
                    evaluateListPost.execute();
                }
            }
        });


        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        // Both actions keep the current goods_id and type, so paging and refreshing stay within
        // the chosen tag.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                isRefresh = false;
                // Advances before executing; onFail rolls this back if the page cannot be loaded.
                evaluateListPost.page++;
                evaluateListPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                isRefresh = true;
                evaluateListPost.page = 1;
                evaluateListPost.execute();
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        evaluate_list.setLayoutManager(manager1);
        evaluateListAdapter = new EvaluateListAdapter(this, null);
        evaluate_list.setAdapter(evaluateListAdapter);
        evaluateListAdapter.setListener(new EvaluateListAdapter.OnClickListener() {
            @Override
            public void onItemClick() {
            }
        });

    }

    @Override
    protected void initData() {
        // Builds the five chips in the order the tag listener expects. Counts come from intent
        // extras, and a missing extra shows as the text null through string concatenation.
        historys = new ArrayList<>();
        TagBean tagBean3 = new TagBean();
        tagBean3.setTitle("全部" + getIntent().getStringExtra("all"));
        // Checked to match the unfiltered type -1 request sent by initView.
        tagBean3.setChcek(true);
        historys.add(tagBean3);
        TagBean tagBean = new TagBean();
        tagBean.setTitle("好评  (" + getIntent().getStringExtra("good_per") + ")");
        historys.add(tagBean);
        TagBean tagBean1 = new TagBean();
        tagBean1.setTitle("中评 (" + getIntent().getStringExtra("medium") + ")");
        historys.add(tagBean1);
        TagBean tagBean2 = new TagBean();
        tagBean2.setTitle("差评 (" + getIntent().getStringExtra("negative") + ")");
        historys.add(tagBean2);
        TagBean tagBean4 = new TagBean();
        tagBean4.setTitle("有图 (" + getIntent().getStringExtra("file") + ")");
        historys.add(tagBean4);
        // Relies on the adapter created in initView.
        evaluateTagAdapter.updateRes(historys);
    }

    @Override
    protected void setOnClick() {
        // The title bar's back button only closes the screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();

            }
        }, title_bar.titlebar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_evaluate;
    }


}
