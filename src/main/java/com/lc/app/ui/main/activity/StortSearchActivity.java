/*
 * Shows the goods of one store, chosen by the store_id extra, in a paged list that the user can
 * search, sort and filter. All loading goes through one shared StoreGoodsListPost whose fields act
 * as the current query. Each handler sets page 1, limit 10 and the fields it controls, leaves the
 * rest as last set, then calls execute. The callback near the end either fills or appends to list,
 * pushes it to DpGoodAdapter, and undoes a failed page step. Sort buttons rb2 to rb4 share
 * sortState to alternate direction, rb5 opens a category dialog, and radioShop chooses a
 * goods_type.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.home.StoreDialog;
import com.lc.app.http.home.StoreGoodsListPost;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.bean.StoreGoodsListBean;
import com.lc.app.ui.main.adapter.DpGoodAdapter;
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

public class StortSearchActivity extends BaseActivity {

    /**
     * Set to false by load-more. The success callback clears the list when this is true or when
     * page is back at 1, so a later filter or sort request still starts a fresh list.
     */
    public boolean isRefresh = true;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.ll_sx)
    RelativeLayout llSx;
    @BindView(R.id.clear)
    FrameLayout clear;
    @BindView(R.id.ll_sx2)
    LinearLayout llSx2;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.youhuo_rb)
    RadioButton youhuoRb;
    @BindView(R.id.taocan_rb)
    RadioButton taocanRb;
    @BindView(R.id.tehui_rb)
    RadioButton tehuiRb;
    @BindView(R.id.radio_shop)
    RadioGroup radioShop;
    @BindView(R.id.tab)
    MyRadioGroup tab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private DpGoodAdapter adapter;

    /**
     * Rows gathered across pages; cleared on a first-page result and handed whole to the adapter
     * after each success.
     */
    private List<StoreGoodsListBean> list = new ArrayList<>();
    /**
     * Store whose goods are listed, read from the launching intent (0 if the extra is missing) and
     * copied into every request.
     */
    private int store_id;
    /**
     * Right-hand icons on the sort buttons: drawable_asd after an ascending request, drawable_gb
     * after a descending one, drawable_fdb on buttons that are not the active sort.
     */
    Drawable drawable_asd;
    Drawable drawable_gb;
    Drawable drawable_fdb;
    @BindView(R.id.fanhui_fl)
    FrameLayout fanhuiFl;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;

    /**
     * Holds 0 or 1 and is shared by rb2, rb3 and rb4. At 0 a tap requests ascending and sets 1; at
     * 1 it requests descending and sets 0. Because it is shared, tapping rb2 (0 to 1, sales asc)
     * and then rb3 requests price desc. rb1 and rb5 reset it to 0.
     */
    int sortState = 0;
    private boolean hasKey = false;

    @Override
    protected void initView() {
        // Decides at the end of this method whether the search box takes focus and the soft
        // keyboard opens.
        boolean hasKey = getIntent().getBooleanExtra("hasKey",false);
        store_id = getIntent().getIntExtra("store_id", 0);
        // First load: page 1 of 10 rows for this store, with no sort, filter or keywords set here.
        storeGoodsListPost.limit = 10;
        storeGoodsListPost.page = 1;
        storeGoodsListPost.store_id = store_id;
        storeGoodsListPost.execute();
        // Hidden at start; shown again below only when hasKey is true.
        KeyboardUtils.hideSoftInput(this);

        drawable_asd = getResources().getDrawable(R.mipmap.ss_asd);
        /// 这一步必须要做,否则不会显示.
        drawable_asd.setBounds(0, 0, drawable_asd.getMinimumWidth(), drawable_asd.getMinimumHeight());
        // setCompoundDrawables draws with these bounds, so each icon gets its own minimum size
        // before any button uses it.
        drawable_gb = getResources().getDrawable(R.mipmap.ss_gb);
        drawable_gb.setBounds(0, 0, drawable_gb.getMinimumWidth(), drawable_gb.getMinimumHeight());
        drawable_fdb = getResources().getDrawable(R.mipmap.ss_fdb);
        drawable_fdb.setBounds(0, 0, drawable_fdb.getMinimumWidth(), drawable_fdb.getMinimumHeight());

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DpGoodAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Pull and load-more stay off until the first successful response turns them on.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(context));
        refresh.setRefreshFooter(new ClassicsFooter(context));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks an append so the success callback keeps the current rows. If the request
                // fails, onFail steps page back; for example, page 3 returns to 2, so the next
                // load-more asks for 3 again.
                isRefresh = false;
                storeGoodsListPost.page = storeGoodsListPost.page + 1;
                storeGoodsListPost.limit = 10;
                storeGoodsListPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with whatever sort, filter and keywords the query
                // already holds.
                isRefresh = true;
                storeGoodsListPost.page = 1;
                storeGoodsListPost.limit = 10;
                storeGoodsListPost.execute(false);
            }
        });
        adapter.setListener(new DpGoodAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, StoreGoodsListBean bean) {
                // The goods id is passed as a String extra.
                startActivity(new Intent(StortSearchActivity.this, TuiJianDetailsActivity.class)
                        .putExtra("id", "" + bean.getGoods_id()));
            }
        });
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects only rb1, resets the three sort icons and sortState, then toggles the
                // llSx panel open or closed; no request is sent.
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(false);
                rb2.setCompoundDrawables(null, null, drawable_fdb, null);
                rb3.setCompoundDrawables(null, null, drawable_fdb, null);
                rb4.setCompoundDrawables(null, null, drawable_fdb, null);
                sortState = 0;
                if (llSx.getVisibility() == View.VISIBLE) {
                    llSx.setVisibility(View.GONE);
                } else {
                    llSx.setVisibility(View.VISIBLE);
                }
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(false);
                rb3.setCompoundDrawables(null, null, drawable_fdb, null);
                rb4.setCompoundDrawables(null, null, drawable_fdb, null);
                // Requests sales order and blanks the price, comments and creation-time orders, so
                // only one sort field is sent. goods_type, keywords and category stay as last set.
                if (sortState == 0) {
                    rb2.setCompoundDrawables(null, null, drawable_asd, null);
                    sortState = 1;

                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.shop_price = "";
                    storeGoodsListPost.comments_number = "";
                    storeGoodsListPost.create_time = "";
                    storeGoodsListPost.sales_volume = "asc";
                    storeGoodsListPost.execute();
                } else if (sortState == 1) {
                    rb2.setCompoundDrawables(null, null, drawable_gb, null);
                    sortState = 0;

                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.sales_volume = "desc";
                    storeGoodsListPost.shop_price = "";
                    storeGoodsListPost.comments_number = "";
                    storeGoodsListPost.create_time = "";
                    storeGoodsListPost.execute();
                }
                // Any open llSx panel is closed after a sort tap.
                if (llSx.getVisibility() == View.VISIBLE) {
                    llSx.setVisibility(View.GONE);
                }
            }
        });
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);
                rb4.setChecked(false);
                rb5.setChecked(false);
                rb2.setCompoundDrawables(null, null, drawable_fdb, null);
                rb4.setCompoundDrawables(null, null, drawable_fdb, null);
                // Same toggle as rb2, but it orders by shop_price and blanks the other three sort
                // fields.
                if (sortState == 0) {
                    rb3.setCompoundDrawables(null, null, drawable_asd, null);
                    sortState = 1;

                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.sales_volume = "";
                    storeGoodsListPost.comments_number = "";
                    storeGoodsListPost.create_time = "";
                    storeGoodsListPost.shop_price = "asc";
                    storeGoodsListPost.execute();
                } else if (sortState == 1) {
                    rb3.setCompoundDrawables(null, null, drawable_gb, null);
                    sortState = 0;
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.sales_volume = "";
                    storeGoodsListPost.comments_number = "";
                    storeGoodsListPost.create_time = "";
                    storeGoodsListPost.shop_price = "desc";
                    storeGoodsListPost.execute();
                }
                if (llSx.getVisibility() == View.VISIBLE) {
                    llSx.setVisibility(View.GONE);
                }
            }
        });
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(true);
                rb5.setChecked(false);
                rb2.setCompoundDrawables(null, null, drawable_fdb, null);
                rb3.setCompoundDrawables(null, null, drawable_fdb, null);
                // Same toggle, ordering by comments_number.
                if (sortState == 0) {
                    rb4.setCompoundDrawables(null, null, drawable_asd, null);
                    sortState = 1;
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.comments_number = "asc";
                    storeGoodsListPost.sales_volume = "";
                    storeGoodsListPost.shop_price = "";
                    storeGoodsListPost.create_time = "";
                    storeGoodsListPost.execute();
                } else if (sortState == 1) {
                    rb4.setCompoundDrawables(null, null, drawable_gb, null);
                    sortState = 0;
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.comments_number = "desc";
                    storeGoodsListPost.sales_volume = "";
                    storeGoodsListPost.shop_price = "";
                    storeGoodsListPost.create_time = "";
                    storeGoodsListPost.execute();
                }
                if (llSx.getVisibility() == View.VISIBLE) {
                    llSx.setVisibility(View.GONE);
                }
            }
        });
        rb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(true);
                rb2.setCompoundDrawables(null, null, drawable_fdb, null);
                rb3.setCompoundDrawables(null, null, drawable_fdb, null);
                rb4.setCompoundDrawables(null, null, drawable_fdb, null);
                // Resets sort state and icons like rb1, but the sort fields already in the query
                // are left as they are; then the category dialog opens.
                sortState = 0;
                if (llSx.getVisibility() == View.VISIBLE) {
                    llSx.setVisibility(View.GONE);
                }
                showDialogs();
            }
        });
        radioShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option maps to a goods_type (youhuo_rb 2, taocan_rb 3, tehui_rb 1) and
                // reloads page 1; sort fields and keywords are kept.
                switch (checkedId) {
                    case R.id.youhuo_rb:
                        storeGoodsListPost.limit = 10;
                        storeGoodsListPost.page = 1;
                        storeGoodsListPost.store_id = store_id;
                        storeGoodsListPost.goods_type = 2;
                        storeGoodsListPost.execute();
                        break;
                    case R.id.taocan_rb:
                        storeGoodsListPost.limit = 10;
                        storeGoodsListPost.page = 1;
                        storeGoodsListPost.store_id = store_id;
                        storeGoodsListPost.goods_type = 3;
                        storeGoodsListPost.execute();
                        break;
                    case R.id.tehui_rb:
                        storeGoodsListPost.limit = 10;
                        storeGoodsListPost.page = 1;
                        storeGoodsListPost.store_id = store_id;
                        storeGoodsListPost.goods_type = 1;
                        storeGoodsListPost.execute();
                        break;
                }
            }
        });

        if (hasKey){
            searchEt.requestFocus();
            KeyboardUtils.showSoftInput(this);
        }
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads only when the box becomes empty, such as after the clear button,
                // dropping keywords and setting goods_type to 0. Typing itself sends nothing until
                // the search action.
                if (searchEt.getText().toString().equals("")) {
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.keywords = searchEt.getText().toString();
                    storeGoodsListPost.goods_type = 0;
                    storeGoodsListPost.execute();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key sends the typed keywords and sets goods_type to 0, keeping any
                // sort and category.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.keywords = searchEt.getText().toString();
                    storeGoodsListPost.goods_type = 0;
                    storeGoodsListPost.execute();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

    }

    /**
     * Opens StoreDialog for this store at the right edge of rootView. A pick sets
     * store_goods_classify_id, including 0, and reloads page 1 with the other query fields kept.
     */
    private void showDialogs() {
        StoreDialog dialog = new StoreDialog(this, store_id) {
            @Override
            public void onitmeClcik(int id) {
                if (id != 0) {
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.store_goods_classify_id = id;
                    storeGoodsListPost.execute();
                } else {
                    storeGoodsListPost.limit = 10;
                    storeGoodsListPost.page = 1;
                    storeGoodsListPost.store_goods_classify_id = id;
                    storeGoodsListPost.store_id = store_id;
                    storeGoodsListPost.execute();
                }
            }
        };
        dialog.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
    }

    /**
     * Built as a field initializer, so it exists before initView uses it. Every handler reuses
     * this one object, so a field set for one request stays in effect for later ones until it is
     * overwritten.
     */
    private StoreGoodsListPost storeGoodsListPost = new StoreGoodsListPost(new AsyCallBack<BaseListBean<StoreGoodsListBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<StoreGoodsListBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                // An empty page turns load-more off; any non-empty page, even one shorter than 10,
                // keeps it on.
                refresh.setEnableLoadMore(bean.getList().size() == 0 ? false : true);
                refresh.setEnableRefresh(true);
                // After a load-more of page 2, isRefresh is false and page is 2, so rows are
                // appended. A sort tap then sets page to 1, so the list is replaced even though
                // isRefresh is still false.
                if (isRefresh || storeGoodsListPost.page == 1) {
                    list.clear();
                }
                list.addAll(bean.getList());
                adapter.updateRes(list);
                // A successful load also closes the llSx panel.
                llSx.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String error_msg, int error_code) throws Exception {
            super.onFail(error_msg, error_code);
            // Only a failed load-more moves page back; a first-page failure leaves it at 1.
            if (!isRefresh && storeGoodsListPost.page > 1) {
                storeGoodsListPost.page = storeGoodsListPost.page - 1;
            }
            ToastUtils.showShort(error_msg);
        }

        @Override
        public void onEnd(String error_msg, int error_code) throws Exception {
            // Runs after success or failure, so either spinner stops.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_stort_search;
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires onTextChanged above, which reloads without keywords.
                searchEt.setText("");
            }
        }, clear);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, fanhuiFl);
    }

    @Override
    protected void initData() {

    }

}
