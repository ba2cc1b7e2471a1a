/*
 * Shows a searchable, pageable list of goods fetched through one shared GoodListPost request
 * object. Each trigger that loads data (initData, the keyboard search action, the text field
 * becoming empty, and the refresh layout's swipe callbacks) writes its parameters onto
 * goodListPost, sets isRefresh, and calls execute. The callback then either replaces or appends to
 * the list field and hands that list to the adapter, so isRefresh must be set before each execute.
 * The four radio buttons only change their checked state, the layouts ll_zh and ll_sx, and the
 * icon on rb_jiage.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.classify.GoodListPost;
import com.lc.app.ui.classify.adapter.ClassifyGoodAdapter;
import com.lc.app.ui.classify.bean.GoodBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_zh)
    RelativeLayout ll_zh;
    @BindView(R.id.ll_sx)
    RelativeLayout ll_sx;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_jiage)
    RadioButton rb_jiage;
    @BindView(R.id.rb_zonghe)
    RadioButton rb_zonghe;
    @BindView(R.id.rb_xiaoliang)
    RadioButton rb_xiaoliang;
    @BindView(R.id.rb_shaixuan)
    RadioButton rb_shaixuan;
    @BindView(R.id.fl_shaixuan)
    FrameLayout fl_shaixuan;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.clear)
    FrameLayout clear;
    @BindView(R.id.ll_sx2)
    LinearLayout ll_sx2;

    @BindView(R.id.fanhui_fl)
    FrameLayout fanhui_fl;
    
    private LinearLayoutManager manager;
    private ClassifyGoodAdapter adapter;
    
    /**
     * Icons shown at the end of rb_jiage; its click handler alternates between them using i.
     */
    Drawable drawable_asd;
    Drawable drawable_gb;
    
    /**
     * Filled from the launching Intent in initView. key is used only when hasKey is true, and id
     * becomes goods_classify_id for the first load and the empty-text reload. Without extras, id
     * stays 0 and hasKey stays false.
     */
    private String key = "";
    private int id = 0;
    private boolean hasKey = false;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, but key is only put into the field
        // when hasKey is true.
        key = getIntent().getStringExtra("key");
        id = getIntent().getIntExtra("id",0);
        hasKey = getIntent().getBooleanExtra("hasKey",false);
        // Pushes the title content down by the status bar height so it sits below the status bar
        // rather than under it.
        ll_title.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        
        // Both gestures stay off until a successful response turns them on in onSuccess, so no
        // swipe can start a page request before the first page has arrived.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        
        // The adapter starts with no data; onSuccess later passes it the whole list field through
        // updateRes each time.
        adapter = new ClassifyGoodAdapter(this, null);
        recyclerView.setAdapter(adapter);

        drawable_asd = getResources().getDrawable(R.mipmap.ss_asd);
        // setCompoundDrawables draws a drawable at its own bounds, so without these bounds the
        // icons would have zero size and not appear.
        drawable_asd.setBounds(0, 0,drawable_asd.getMinimumWidth(), drawable_asd.getMinimumHeight());
        drawable_gb = getResources().getDrawable(R.mipmap.ss_gb);
        drawable_gb.setBounds(0, 0,drawable_gb.getMinimumWidth(), drawable_gb.getMinimumHeight());
        
        adapter.setListener(new ClassifyGoodAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, GoodBean item) {
                // Goods of type 3 open GoodGroupActivity and all others open
                // TuiJianDetailsActivity. The goods id is sent as a String, so 25 becomes "25".
                if (item.getGoods_type() == 3) {
                    startActivity(new Intent(SearchActivity.this, GoodGroupActivity.class).putExtra("id",item.getGoods_id() + ""));
                } else {
                    startActivity(new Intent(SearchActivity.this, TuiJianDetailsActivity.class).putExtra("id",item.getGoods_id() + ""));
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh false keeps the current list so the new page is appended. The page
                // number continues from the last loaded page, so after page 1 it asks for page 2.
                isRefresh = false;
                goodListPost.page= goodListPost.page + 1;
                goodListPost.limit = "10";
                goodListPost.sales_volume = "asc";
                goodListPost.shop_price = "asc";
                goodListPost.comments_number = "asc";
                goodListPost.create_time = "asc";
                goodListPost.execute();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 with isRefresh true so onSuccess clears the list first. The
                // keywords and goods_classify_id left on goodListPost by the previous load are
                // reused unchanged.
                isRefresh = true;
                goodListPost.page = 1;
                goodListPost.limit = "10";
                goodListPost.sales_volume = "asc";
                goodListPost.shop_price = "asc";
                goodListPost.comments_number = "asc";
                goodListPost.create_time = "asc";
                goodListPost.execute();
            }
        });
        // This runs before the TextWatcher below is attached, so prefilling the key does not
        // trigger the empty-text reload.
        if (hasKey) {
            search_et.setText(key);
            search_et.requestFocus();
            KeyboardUtils.showSoftInput(SearchActivity.this);
        }

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whenever the field becomes empty, whether by typing or by the clear button, the
                // list for id with no keywords is loaded again from page 1, replacing the current
                // results. Non-empty text changes send nothing; a keyword query waits for the
                // keyboard's search action.
                if (search_et.getText().toString().equals("")) {
                    isRefresh = true;
                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = id + "";
                    goodListPost.keywords = "";
                    goodListPost.sales_volume = "asc";
                    goodListPost.shop_price = "asc";
                    goodListPost.comments_number = "asc";
                    goodListPost.create_time = "asc";
                    goodListPost.execute();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void setOnClick() {

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },fanhui_fl);
        
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the TextWatcher, which reloads the list.
                search_et.setText("");
            }
        },clear);
        
        rb_zonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four buttons are checked by hand, so exactly one of them is checked after
                // each click.
                rb_zonghe.setChecked(true);
                rb_xiaoliang.setChecked(false);
                rb_jiage.setChecked(false);
                rb_shaixuan.setChecked(false);

                // Resetting i makes the next rb_jiage click show drawable_asd.
                i = 0;
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                }
                // This button toggles ll_zh, so a second click hides it again. ll_sx was closed
                // just above, so at most one of the two layouts is open.
                if (ll_zh.getVisibility() == View.VISIBLE) {
                    ll_zh.setVisibility(View.GONE);
                } else {
                    ll_zh.setVisibility(View.VISIBLE);
                }
            }
        });
        rb_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_zonghe.setChecked(false);
                rb_xiaoliang.setChecked(true);
                rb_jiage.setChecked(false);
                rb_shaixuan.setChecked(false);

                // Closes both layouts rather than toggling either of them.
                i = 0;
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                }
                if (ll_zh.getVisibility() == View.VISIBLE) {
                    ll_zh.setVisibility(View.GONE);
                }
            }
        });
        rb_jiage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_zonghe.setChecked(false);
                rb_xiaoliang.setChecked(false);
                rb_jiage.setChecked(true);
                rb_shaixuan.setChecked(false);

                // i flips on each click here. From 0 the button shows drawable_asd and i becomes
                // 1; from 1 it shows drawable_gb and i becomes 0.
                if (i == 0) {
                    rb_jiage.setCompoundDrawables(null, null, drawable_asd, null);
                    i = 1;
                } else if (i == 1) {
                    rb_jiage.setCompoundDrawables(null, null, drawable_gb, null);
                    i = 0;
                }
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                }
                if (ll_zh.getVisibility() == View.VISIBLE) {
                    ll_zh.setVisibility(View.GONE);
                }
            }
        });
        rb_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_zonghe.setChecked(false);
                rb_xiaoliang.setChecked(false);
                rb_jiage.setChecked(false);
                rb_shaixuan.setChecked(true);

                i = 0;
                if (ll_zh.getVisibility() == View.VISIBLE) {
                    ll_zh.setVisibility(View.GONE);
                }
                // Toggles ll_sx after closing ll_zh, mirroring the rb_zonghe handler.
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                } else {
                    ll_sx.setVisibility(View.VISIBLE);
                }
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a keyword query. It searches with
                // goods_classify_id "0" and the field's current text, starting over at page 1 with
                // isRefresh true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isRefresh = true;

                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = "0";
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "asc";
                    goodListPost.shop_price = "asc";
                    goodListPost.comments_number = "asc";
                    goodListPost.create_time = "asc";
                    goodListPost.execute();

                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling of the key still runs.
                return false;
            }
        });
        
    }

    /**
     * One request object is shared by every loader. Each caller overwrites fields before execute,
     * and any field a caller does not set keeps the value from the previous request.
     */
    private GoodListPost goodListPost = new GoodListPost(new AsyCallBack<BaseListBean<GoodBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseListBean<GoodBean> classifyGoodInfoBean) throws Exception {
            // When HttpUtils.isSuccess rejects the response, the list and both gesture switches
            // are left as they were.
            if (HttpUtils.isSuccess(classifyGoodInfoBean)) {
                // an empty page means there is nothing more to load
                refreshLayout.setEnableLoadMore(classifyGoodInfoBean.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                // isRefresh starts true, so the first load from initData replaces the empty list.
                // The swipe handlers, the search action and the empty-text reload change it.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(classifyGoodInfoBean.getList());
                adapter.updateRes(list);

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load-more has already advanced page, so stepping back makes the next
            // attempt ask for the same page. For example, a failure loading page 3 leaves page at
            // 2, and the next onLoadMore asks for 3 again. Refresh loads are at page 1 and are
            // left alone.
            if (!isRefresh && goodListPost.page > 1) {
                goodListPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished after every request, success or failure, whichever of
            // them was running.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    
    /**
     * Flip flag for rb_jiage's icon: 0 means drawable_asd is shown on the next click, 1 means
     * drawable_gb.
     */
    int i = 0;
    /**
     * Goods accumulated across pages; the adapter is always given this same list.
     */
    private List<GoodBean> list = new ArrayList<>();
    
    public boolean isRefresh = true;
    
    @Override
    protected void initData() {
        // The first load asks for page 1 of the goods under the id from the Intent, with no
        // keywords and isRefresh still at its initial true.
        goodListPost.page = 1;
        goodListPost.limit = "10";
        goodListPost.goods_classify_id = id + "";
        goodListPost.keywords = "";
        goodListPost.sales_volume = "asc";
        goodListPost.shop_price = "asc";
        goodListPost.comments_number = "asc";
        goodListPost.create_time = "asc";
        goodListPost.execute();
        KeyboardUtils.hideSoftInput(SearchActivity.this);
    }
}
