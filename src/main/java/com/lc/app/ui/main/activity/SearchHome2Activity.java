/*
 * Runs a search screen with two result lists, goods and stores, each fed by one reusable request
 * object (goodListPost and storeListPost) whose fields are rewritten before each execute(). The
 * home tab picks which SmartRefreshLayout is visible. Submitting or clearing the keyword, and the
 * sort and filter tabs, each reset the goods request to page 1 with their own sort field and send
 * it again. Pull-to-refresh and load-more on each list reuse the same request with only the page
 * changed. The callbacks replace or append rows according to the shared isRefresh flag and the
 * page number, and the first successful response switches on both refresh actions.
 */
package com.lc.app.ui.main.activity;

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
import com.lc.app.http.home.StoreListPost;
import com.lc.app.ui.classify.adapter.ClassifyGoodAdapter;
import com.lc.app.ui.classify.bean.GoodBean;
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.main.adapter.StoreListAdapter;
import com.lc.app.ui.main.bean.StoreListsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.MyRadioGroup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchHome2Activity extends BaseActivity {
    @BindView(R.id.radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_zonghe)
    RadioButton rb_zonghe;
    @BindView(R.id.rb_xiaoliang)
    RadioButton rb_xiaoliang;
    @BindView(R.id.rb_jiage)
    RadioButton rb_jiage;
    @BindView(R.id.rb_shaixuan)
    RadioButton rb_shaixuan;
    @BindView(R.id.zhonghe_rl)
    RelativeLayout zhongheRl;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_zh)
    RelativeLayout ll_zh;
    @BindView(R.id.ll_sx)
    RelativeLayout ll_sx;
    @BindView(R.id.ll_sx2)
    LinearLayout ll_sx2;
    @BindView(R.id.fl_shaixuan)
    FrameLayout fl_shaixuan;
    @BindView(R.id.clear)
    FrameLayout clear;
    @BindView(R.id.fanhui_fl)
    FrameLayout fanhui_fl;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.cm_rb1)
    RadioButton cmRb1;
    @BindView(R.id.cm_rb2)
    RadioButton cmRb2;
    @BindView(R.id.home_tab)
    MyRadioGroup homeTab;
    @BindView(R.id.jiage_rl)
    RelativeLayout jiageRl;
    @BindView(R.id.haoping_rl)
    RelativeLayout haopingRl;
    @BindView(R.id.jiage_rl2)
    RelativeLayout jiageRl2;
    @BindView(R.id.rb_shen)
    RadioButton rbShen;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.rb_jiang)
    RadioButton rbJiang;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.rb_haopin)
    RadioButton rbHaopin;
    @BindView(R.id.rb_tehui)
    RadioButton rbTehui;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.radio_shaixuan)
    MyRadioGroup radioShaixuan;
    @BindView(R.id.radio_shop)
    RadioGroup radioShop;
    @BindView(R.id.taocan_rb)
    RadioButton taocanRb;
    @BindView(R.id.tehui_rb)
    RadioButton tehuiRb;
    @BindView(R.id.youhuo_rb)
    RadioButton youhuoRb;
    /**
     * Shared ascending/descending toggle for the sales and price tabs: 0 means the next click
     * sorts ascending, 1 means descending. Both tabs read and flip this one value. So clicking
     * sales (0, ascending, now 1) and then price gives price descending, not ascending. The
     * overall and filter tabs reset it to 0.
     */
    int i = 0;
    /**
     * Keyword from the launching intent; it only reaches the search box when the hasKey extra is
     * true.
     */
    private String key = "";
    /**
     * Assigned nowhere else in this class, so every request built from it sends goods_classify_id
     * as "0", the same value the search action and the empty-text path write literally.
     */
    private int id = 0;
    private boolean hasKey = false;
    /**
     * Read by both callbacks to choose between replacing and appending. Only onRefresh and
     * onLoadMore of either list set it, so other handlers leave the value from the last pull or
     * scroll; the callbacks therefore also treat page == 1 as a replace.
     */
    public boolean isRefresh = true;
    // draw声明
    Drawable drawable_asd;
    /**
     * These three icons mark sort state on the sales and price tabs: drawable_asd goes on a tab
     * just sorted ascending, drawable_gb on one sorted descending, and drawable_fdb on a tab that
     * is not sorting.
     */
    Drawable drawable_gb;
    Drawable drawable_fdb;
/**
 * Backing rows for the goods adapter; tab handlers clear it before a new page-1 request, and the
 * success callback fills it again.
 */
private List<GoodBean> list = new ArrayList<>();
    private ClassifyGoodAdapter adapter;
    private LinearLayoutManager manager;
/**
 * Initial text for the search box from the intent; replaced by key when hasKey is set.
 */
private String search_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home2;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
@BindView(R.id.iv_close)
    ImageView iv_close;
@BindView(R.id.ll_status)
    LinearLayout llStatus;



    @Override
    protected void initView() {
        // Start on the goods view; the store list's layout stays hidden until the home tab
        // switches to stores.
        refreshs.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        llStatus.setVisibility(View.VISIBLE);
        key = getIntent().getStringExtra("key");
        hasKey = getIntent().getBooleanExtra("hasKey", false);
        // Pads the title row by the status bar height so its content starts below the status bar.
        ll_title.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        search_tv = getIntent().getStringExtra("search_tv");
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Refresh and load-more stay off until the first successful goods response turns them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Created with no rows; data arrives through updateRes in the goods callback.
        adapter = new ClassifyGoodAdapter(SearchHome2Activity.this, null);
        recyclerView.setAdapter(adapter);
        drawable_asd = getResources().getDrawable(R.mipmap.ss_asd);
        drawable_asd.setBounds(0, 0, drawable_asd.getMinimumWidth(), drawable_asd.getMinimumHeight());
        // The box first gets search_tv, and the hasKey branch below may replace it with key. Both
        // setText calls run before the TextWatcher is added at the end of this method, so they do
        // not trigger its empty-text reload.
        search_et.setText(search_tv);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable_gb = getResources().getDrawable(R.mipmap.ss_gb);
        drawable_gb.setBounds(0, 0, drawable_gb.getMinimumWidth(), drawable_gb.getMinimumHeight());
        drawable_fdb = getResources().getDrawable(R.mipmap.ss_fdb);
        drawable_fdb.setBounds(0, 0, drawable_fdb.getMinimumWidth(), drawable_fdb.getMinimumHeight());
        adapter.setListener(new ClassifyGoodAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, GoodBean item) {
                if (item.getGoods_type() == 3) {//拼团商品
                    startActivity(new Intent(SearchHome2Activity.this, GoodGroupActivity.class).putExtra("id", item.getGoods_id() + ""));
                } else {
                    startActivity(new Intent(SearchHome2Activity.this, TuiJianDetailsActivity.class).putExtra("id", item.getGoods_id() + ""));
                }
            }
        });
        // Puts focus and the keyboard in the box so the passed keyword can be edited right away.
        if (hasKey) {
            search_et.setText(key);
            search_et.requestFocus();
            KeyboardUtils.showSoftInput(this);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Tells the callback to append. If this request fails, onFail steps page back so
                // the next scroll asks for the same page again.
                isRefresh = false;
                // The next page keeps the current keyword and the sort fields of the first page,
                // so a sort picked with a tab is repeated for later pages.
                goodListPost.page++;
                goodListPost.limit = "10";
                goodListPost.goods_classify_id = id + "";
                goodListPost.keywords = search_et.getText().toString();
                goodListPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull goes back to page 1 and blanks every sort field, so it drops a sort
                // chosen with the tabs. It does not write goods_type, so a filter from the
                // store-filter group is kept.
                isRefresh = true;
                goodListPost.page = 1;
                goodListPost.limit = "10";
                goodListPost.goods_classify_id = id + "";
                goodListPost.keywords = search_et.getText().toString();
                goodListPost.sales_volume = "";
                goodListPost.shop_price = "";
                goodListPost.comments_number = "";
                goodListPost.create_time = "";
                goodListPost.execute();
            }
        });

        // The store list gets the same setup as the goods list: both actions are off until its
        // first successful response.
        refreshs.setEnableRefresh(false);
        refreshs.setEnableLoadMore(false);
        refreshs.setRefreshHeader(new ClassicsHeader(context));
        refreshs.setRefreshFooter(new ClassicsFooter(context));
        // A new local layout manager rather than the manager field, because one LayoutManager
        // cannot be attached to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(SearchHome2Activity.this, LinearLayoutManager.VERTICAL, false);
        recyclerViews.setLayoutManager(manager);
        //商家列表
        storeListAdapter = new StoreListAdapter(SearchHome2Activity.this,null);
        recyclerViews.setAdapter(storeListAdapter);
        storeListAdapter.setListener(new StoreListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, StoreListsBean.ListBean item) {
                startActivity(new Intent(SearchHome2Activity.this, DianPuActivity.class).putExtra("store_id", item.getStore_id()));
            }
        });
        refreshs.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Shares isRefresh with the goods list; the store onFail undoes this page++ if the
                // request fails.
                isRefresh = false;
                storeListPost.page++;
                storeListPost.limit = 10;
                // The keyword is read from the box when the request is built, so text typed but
                // not yet submitted is used for the next page.
                storeListPost.keywords=search_et.getText().toString();
                storeListPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                isRefresh = true;
                storeListPost.limit = 10;
                storeListPost.page = 1;
                storeListPost.keywords=search_et.getText().toString();
                storeListPost.execute();
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Acts only when the box becomes empty, for example after the clear button. It
                // then reloads whichever home tab is checked with an empty keyword, so ordinary
                // typing does not send a request per character.
                if (search_et.getText().toString().equals("")) {
                    if (cmRb1.isChecked()) {
                        // isRefresh is not set here; the callbacks still replace the list because
                        // page is 1.
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = 0 + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                    }
                    if (cmRb2.isChecked()) {
                        storeListPost.limit=10;
                        storeListPost.page=1;
                        storeListPost.keywords=search_et.getText().toString();
                        storeListPost.execute();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        // Loads the first goods page with whatever the box holds, with every sort field blank.
        // Both branches below end with the box text, an empty string when the box is empty.
        goodListPost.page = 1;
        goodListPost.limit = "10";
        goodListPost.goods_classify_id = id + "";
        if (search_et.getText().toString().equals("")) {
            goodListPost.keywords = "";
        } else {
            goodListPost.keywords = search_et.getText().toString();
        }
        goodListPost.sales_volume = "";
        goodListPost.shop_price = "";
        goodListPost.comments_number = "";
        goodListPost.create_time = "";
        goodListPost.execute();
        // Hides the soft keyboard once the first request has been sent.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, fanhui_fl);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Emptying the box fires the TextWatcher, which reloads the current tab with no
                // keyword.
                search_et.setText("");
            }
        }, clear);

        // ll_zh and ll_sx are the panels opened by the overall and filter tabs; a tap on the panel
        // itself closes it.
        ll_zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_zh.setVisibility(View.GONE);
            }
        });
        ll_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_sx.setVisibility(View.GONE);
            }
        });
        rb_zonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overall tab sends no request. It resets both sort icons and the toggle to
                // neutral and opens or closes its panel, so the list keeps its last order until
                // another choice is made.
                list.clear();
                rb_zonghe.setChecked(true);
                rb_xiaoliang.setChecked(false);
                rb_jiage.setChecked(false);
                rb_shaixuan.setChecked(false);
                rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                i = 0;
                // Only one panel is open at a time: the filter panel closes before the overall
                // panel toggles.
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                }
                if (ll_zh.getVisibility() == View.VISIBLE) {
                    ll_zh.setVisibility(View.GONE);
                } else {
                    ll_zh.setVisibility(View.VISIBLE);
                }
            }
        });
        rb_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                rb_zonghe.setChecked(false);
                rb_xiaoliang.setChecked(true);
                rb_jiage.setChecked(false);
                rb_shaixuan.setChecked(false);
                // The first click (i is 0) sorts by sales ascending and sets i to 1; the next
                // click sorts descending and sets i back to 0. The other sort fields are blanked
                // so only one order is sent.
                if (i == 0) {
                    rb_xiaoliang.setCompoundDrawables(null, null, drawable_asd, null);
                    rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 1;
                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = id + "";
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "asc";
                    goodListPost.shop_price = "";
                    goodListPost.comments_number = "";
                    goodListPost.create_time = "";
                    goodListPost.execute();
                } else if (i == 1) {
                    list.clear();
                    rb_xiaoliang.setCompoundDrawables(null, null, drawable_gb, null);
                    rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 0;
                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = id + "";
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "desc";
                    goodListPost.shop_price = "";
                    goodListPost.comments_number = "";
                    goodListPost.create_time = "";
                    goodListPost.execute();
                }
                // Any open panel closes once a sort is chosen; the success callback also closes
                // both.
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
            public void onClick(View view) {
                list.clear();
                rb_zonghe.setChecked(false);
                rb_xiaoliang.setChecked(false);
                rb_jiage.setChecked(true);
                rb_shaixuan.setChecked(false);
                // Same toggle as sales, but on shop_price and with i shared. After sales ascending
                // has set i to 1, the first price click takes the i == 1 branch and sorts price
                // descending.
                if (i == 0) {
                    rb_jiage.setCompoundDrawables(null, null, drawable_asd, null);
                    rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 1;
                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = id + "";
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "";
                    goodListPost.shop_price = "asc";
                    goodListPost.comments_number = "";
                    goodListPost.create_time = "";
                    goodListPost.execute();
                } else if (i == 1) {
                    list.clear();
                    rb_jiage.setCompoundDrawables(null, null, drawable_gb, null);
                    rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                    i = 0;
                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = id + "";
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "";
                    goodListPost.shop_price = "desc";
                    goodListPost.comments_number = "";
                    goodListPost.create_time = "";
                    goodListPost.execute();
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
            public void onClick(View view) {
                // Like the overall tab, this resets both sort tabs and the toggle, then opens or
                // closes the filter panel without sending a request.
                list.clear();
                rb_zonghe.setChecked(false);
                rb_xiaoliang.setChecked(false);
                rb_jiage.setChecked(false);
                rb_shaixuan.setChecked(true);
                rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                i = 0;
                if (ll_zh.getVisibility() == View.VISIBLE) {
                    ll_zh.setVisibility(View.GONE);
                }
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                } else {
                    ll_sx.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each store-filter button reloads page 1 with sort fields cleared and goods_type set to
        // 3, 1 or 2. No other handler here writes goods_type, so later searches, sorts, pulls and
        // pages keep this filter.
        radioShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Here i is the checked button id passed in, not the sort toggle field it hides.
                switch (i) {
                    case R.id.taocan_rb:
                        list.clear();
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.goods_type = 3;
                        goodListPost.execute();
                        break;
                    case R.id.tehui_rb:
                        list.clear();
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.goods_type = 1;
                        goodListPost.execute();
                        break;
                    case R.id.youhuo_rb:
                        list.clear();
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.goods_type = 2;
                        goodListPost.execute();
                        break;
                }
            }
        });
        // Reacts only to the keyboard's search action. Returning false leaves the event
        // unconsumed, so the editor's default handling still runs.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches whichever home tab is active; the goods search also clears any sort
                    // chosen earlier.
                    if (cmRb1.isChecked()) {
                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = 0 + "";
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "";
                    goodListPost.shop_price = "";
                    goodListPost.comments_number = "";
                    goodListPost.create_time = "";
                    goodListPost.execute();
                }
                    if (cmRb2.isChecked()) {
                        storeListPost.limit=10;
                        storeListPost.page=1;
                        storeListPost.keywords=search_et.getText().toString();
                        storeListPost.execute();
                    }
                }
                return false;
            }
        });
        // Choosing goods reloads page 1 with sorts cleared and shows the goods list and its tab
        // row (llStatus). Choosing stores hides them and loads the first store page with the
        // current keyword.
        homeTab.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkId) {
                switch (checkId) {
                    case R.id.cm_rb1:
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        refreshs.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        llStatus.setVisibility(View.VISIBLE);
                        break;
                    case R.id.cm_rb2:
                        refreshLayout.setVisibility(View.GONE);
                        llStatus.setVisibility(View.GONE);
                        refreshs.setVisibility(View.VISIBLE);
                        storeListPost.limit=10;
                        storeListPost.page=1;
                        storeListPost.keywords=search_et.getText().toString();
                        storeListPost.execute();
                        break;
                }
            }

        });

        // Options inside the filter panel. Each shows one marker image (img1 to img4) and reloads
        // page 1 with one order: none for rb_tehui, shop_price asc for rb_shen, shop_price desc
        // for rb_jiang, or comments_number asc for rb_haopin. The panel closes when the success
        // callback runs.
        radioShaixuan.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkId) {
                switch (checkId) {
                    case R.id.rb_tehui:
                        list.clear();
                        img1.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;
                    case R.id.rb_shen:
                        list.clear();
                        img1.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        img4.setVisibility(View.VISIBLE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "asc";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;
                    case R.id.rb_jiang:
                        list.clear();
                        img1.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img4.setVisibility(View.GONE);
                        img3.setVisibility(View.VISIBLE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "desc";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;
                    case R.id.rb_haopin:
                        list.clear();
                        img1.setVisibility(View.GONE);
                        img4.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        img2.setVisibility(View.VISIBLE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = id + "";
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "asc";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;
                }
            }

        });





    }

    /**
     * One request object serves every goods query. Handlers overwrite its fields and call
     * execute(), and any field a handler does not set keeps its previous value.
     */
    private GoodListPost goodListPost = new GoodListPost(new AsyCallBack<BaseListBean<GoodBean>>(){
        @Override
        public void onSuccess(String toast, int type, BaseListBean<GoodBean> baseListBean) throws Exception {
            if (HttpUtils.isSuccess(baseListBean)) {
                // An empty page turns load-more off. For example, pages 1 and 2 with 10 goods each
                // and an empty page 3 stop further scrolling after page 3.
                refreshLayout.setEnableLoadMore(baseListBean.getList().size()==0?false:true);
                refreshLayout.setEnableRefresh(true);
                // Replaces rows on a pull, and on any page-1 request even when an earlier
                // load-more left isRefresh false; otherwise appends the new page to the rows
                // already shown.
                if (isRefresh || goodListPost.page == 1) {
                    list.clear();
                }
                list.addAll(baseListBean.getList());
                adapter.updateRes(list);
                // Closes both panels once results arrive.
                ll_sx.setVisibility(View.GONE);
                ll_zh.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the page++ of a failed load-more: page 3 failing goes back to 2, so the next
            // scroll requests 3 again. A page-1 request is never decremented.
            if (!isRefresh && goodListPost.page > 1) {
                goodListPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the goods list's pull and load-more indicators, whichever one started this
            // request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
@BindView(R.id.refreshs)
    SmartRefreshLayout refreshs;
@BindView(R.id.recyclerViews)
    RecyclerView recyclerViews;
/**
 * Backing rows for the store adapter, replaced or appended by the store callback.
 */
private List<StoreListsBean.ListBean> lists = new ArrayList<>();
    private StoreListAdapter storeListAdapter;
   /**
    * Store counterpart of goodListPost, with limit held as an int. Its onSuccess uses the response
    * directly, without the HttpUtils.isSuccess check the goods callback makes.
    */
   private StoreListPost storeListPost = new StoreListPost(new AsyCallBack<StoreListsBean>() {
        @Override
       public void onSuccess(String toast, int type, StoreListsBean baseListBean) throws Exception {
           // Same rule as the goods list: an empty store page disables load-more.
           refreshs.setEnableLoadMore(baseListBean.getList().size()==0?false:true);
           refreshs.setEnableRefresh(true);
           // This is the same isRefresh flag the goods list uses. Page one always replaces the
           // list, since some handlers send page one without setting the flag.
           if (isRefresh || storeListPost.page == 1) {
               lists.clear();
           }
           lists.addAll(baseListBean.getList());
           storeListAdapter.updateRes(lists);
       }

        @Override
       public void onFail(String toast, int type) throws Exception {
           // Rolls back a failed store load-more so the same page is asked for on the next scroll;
           // page 1 stays at 1.
           if (!isRefresh && storeListPost.page > 1) {
               storeListPost.page--;
           }
           ToastUtils.showShort(toast);
       }

        @Override
       public void onEnd(String toast, int type) throws Exception {
           // Stops the store list's indicators after either outcome.
           refreshs.finishLoadMore();
           refreshs.finishRefresh();

       }

    });
}
