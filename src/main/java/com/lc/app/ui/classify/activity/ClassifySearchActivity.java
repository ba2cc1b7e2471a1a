/*
 * Shows a paged list of goods for one category, filtered by the search box text and ordered by
 * tabs and panels that set sort fields. Every user action writes page, limit, category id,
 * keywords and sort fields into the one shared goodListPost request object and calls execute. Its
 * callback then merges the returned page into list and passes it to the adapter. initData sends
 * the first unfiltered request, initView wires the list, pull gestures and text search, and
 * setOnClick wires the sort tabs and filter panels. The field i holds the ascending/descending
 * toggle shared by two tabs, and isRefresh tells the callback whether a load-more is appending a
 * page.
 */
package com.lc.app.ui.classify.activity;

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
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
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

/**
 * Almost every handler below repeats the same block of request assignments and overwrites all four
 * sort fields, so only one sort order is sent at a time. goods_type is assigned only in the
 * radioShop handler, so once a value is chosen there it stays on every later request.
 */
public class ClassifySearchActivity extends BaseActivity {

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fanhui_fl)
    FrameLayout fanhui_fl;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.clear)
    FrameLayout clear;

    @BindView(R.id.radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.ll_zh)
    RelativeLayout ll_zh;
    @BindView(R.id.rb_zonghe)
    RadioButton rb_zonghe;

    @BindView(R.id.rb_xiaoliang)
    RadioButton rb_xiaoliang;

    @BindView(R.id.rb_jiage)
    RadioButton rb_jiage;

    @BindView(R.id.rb_shaixuan)
    RadioButton rb_shaixuan;
    @BindView(R.id.fl_shaixuan)
    FrameLayout fl_shaixuan;
    @BindView(R.id.ll_sx)
    RelativeLayout ll_sx;

    @BindView(R.id.rb_tehui)
    RadioButton rbTehui;


    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    /**
     * Arrow icons for the rb_xiaoliang and rb_jiage tabs: drawable_asd after an ascending request,
     * drawable_gb after a descending one, and drawable_fdb for a tab that is not the active sort.
     * initView gives all three explicit bounds.
     */
    Drawable drawable_fdb;
    Drawable drawable_asd;
    Drawable drawable_gb;
    @BindView(R.id.radio_shop)
    RadioGroup radioShop;
    @BindView(R.id.taocan_rb)
    RadioButton taocanRb;
    @BindView(R.id.tehui_rb)
    RadioButton tehuiRb;
    @BindView(R.id.youhuo_rb)
    RadioButton youhuoRb;
    @BindView(R.id.rb_jiang)
    RadioButton rbJiang;
    @BindView(R.id.rb_shen)
    RadioButton rbShen;
    @BindView(R.id.rb_haopin)
    RadioButton rbHaopin;
    @BindView(R.id.radio_shaixuan)
    MyRadioGroup radioShaixuan;
    @BindView(R.id.jiage_rl)
    RelativeLayout jiageRl;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.jiage_rl2)
    RelativeLayout jiageRl2;
    @BindView(R.id.zhonghe_rl)
    RelativeLayout zhongheRl;
    @BindView(R.id.haoping_rl)
    RelativeLayout haopingRl;
    @BindView(R.id.ll_sx2)
    LinearLayout ll_sx2;

    private LinearLayoutManager manager;
    /**
     * Created with no data; rows arrive only through updateRes in the request callback.
     */
    private ClassifyGoodAdapter adapter;

    // Sort direction toggle for the sales/price tabs: 0 = next click sorts ascending, 1 = descending
    int i = 0;
    /**
     * id is replaced from the intent in initView and sent as goods_classify_id by every request.
     */
    private String key = "", id = "0";
    /**
     * Read from the intent; when true, initView empties the search box, focuses it and opens the
     * soft keyboard.
     */
    private boolean hasKey = false;
    /**
     * Only onRefresh sets this to true and only onLoadMore sets it to false. Other request paths
     * leave it as it was, which is why the callback also checks page == 1 before clearing.
     */
    public boolean isRefresh = true;
    /**
     * Holds every page received since the last first-page response. The callback clears it for
     * page 1, appends each new page, and passes the whole list to the adapter.
     */
    private List<GoodBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_search;
    }

    @Override
    protected void initView() {
        // The three extras configure the screen; id becomes the goods_classify_id of every request
        // built below.
        key = getIntent().getStringExtra("key");
        id = getIntent().getStringExtra("id");
        hasKey = getIntent().getBooleanExtra("hasKey", false);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        ll_title.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Both gestures stay off until the first successful response turns them on in onSuccess,
        // so neither can fire before initData's request has answered.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        adapter = new ClassifyGoodAdapter(this, null);
        recyclerView.setAdapter(adapter);

        // setCompoundDrawables uses each drawable's current bounds, so the bounds are set here
        // once to the minimum size; without them the tab icons would draw at zero size.
        drawable_asd = getResources().getDrawable(R.mipmap.ss_asd);
        drawable_asd.setBounds(0, 0, drawable_asd.getMinimumWidth(), drawable_asd.getMinimumHeight());
        drawable_gb = getResources().getDrawable(R.mipmap.ss_gb);
        drawable_gb.setBounds(0, 0, drawable_gb.getMinimumWidth(), drawable_gb.getMinimumHeight());
        drawable_fdb = getResources().getDrawable(R.mipmap.ss_fdb);
        drawable_fdb.setBounds(0, 0, drawable_fdb.getMinimumWidth(), drawable_fdb.getMinimumHeight());

        // A goods_type of 3 opens GoodGroupActivity and any other value opens
        // TuiJianDetailsActivity; both receive the goods id as a string extra named id.
        adapter.setListener(new ClassifyGoodAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, GoodBean goodBean) {
                if (goodBean.getGoods_type()==3){
                    startActivity(new Intent(ClassifySearchActivity.this, GoodGroupActivity.class).putExtra("id", goodBean.getGoods_id() + ""));

                }
                else {
                    startActivity(new Intent(ClassifySearchActivity.this, TuiJianDetailsActivity.class).putExtra("id", goodBean.getGoods_id() + ""));

                }
            }
        });

        // Pull-to-refresh reloads page 1 with the current keywords and drops any sort order, but
        // leaves goods_type and the tab icons as they are.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With isRefresh false and page above 1, onSuccess appends instead of replacing,
                // and onFail can step the page back.
                isRefresh = false;
                // Fetches the next page with the current keywords and category. The sort fields
                // keep the values of the previous request on load-more.
                goodListPost.page = goodListPost.page + 1;
                goodListPost.limit = "10";
                goodListPost.goods_classify_id = "" + id;
                goodListPost.keywords = search_et.getText().toString();

                goodListPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;

                goodListPost.page = 1;
                goodListPost.limit = "10";
                goodListPost.goods_classify_id = "" + id;
                goodListPost.keywords = search_et.getText().toString();
                goodListPost.sales_volume = "";
                goodListPost.shop_price = "";
                goodListPost.comments_number = "";
                goodListPost.create_time = "";

                goodListPost.execute();
            }

        });

        // This runs before the TextWatcher is attached, so emptying the box here does not trigger
        // the reload in onTextChanged.
        if (hasKey) {
            search_et.setText("");
            search_et.requestFocus();
            KeyboardUtils.showSoftInput(this);
        }

        // Typing keywords sends nothing by itself; keyword searches go out through the keyboard
        // search action further down.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the change to empty text reloads. For example, deleting the last character
                // or tapping the clear button sends page 1 with keywords "" and no sort fields.
                if (search_et.getText().toString().equals("")) {
                    // Empties the stored rows at once; the adapter is refreshed again only when
                    // the response arrives.
                    list.clear();

                    goodListPost.page = 1;
                    goodListPost.limit = "10";
                    goodListPost.goods_classify_id = "" + id;
                    goodListPost.keywords = search_et.getText().toString();
                    goodListPost.sales_volume = "";
                    goodListPost.shop_price = "";
                    goodListPost.comments_number = "";
                    goodListPost.create_time = "";

                    goodListPost.execute();
                }
            }

            @Override
            public void afterTextChanged(Editable edt) {

            }
        });


    }

    @Override
    protected void setOnClick() {
        // The back area closes the screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, fanhui_fl);

        // Emptying the box fires the TextWatcher above, which reloads the list without keywords.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                search_et.setText("");
            }
        }, clear);

        // rb_zonghe sends no request itself; it resets the sort tabs and opens or closes the ll_zh
        // panel.
        rb_zonghe.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // The four tab buttons are checked and unchecked by
                                             // hand here and in the handlers below, so exactly one
                                             // of them shows as checked after any tap.
                                             rb_zonghe.setChecked(true);
                                             rb_xiaoliang.setChecked(false);
                                             rb_jiage.setChecked(false);
                                             rb_shaixuan.setChecked(false);
                                             rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                                             rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                                             // Resets the shared toggle so the next tap on
                                             // rb_xiaoliang or rb_jiage sorts ascending.
                                             i = 0;
                                             if (ll_sx.getVisibility() == View.VISIBLE){
                                                 ll_sx.setVisibility(View.GONE);
                                             }

                                             // A second tap on rb_zonghe hides the panel it
                                             // opened.
                                             if (ll_zh.getVisibility() == View.VISIBLE) {
                                                 ll_zh.setVisibility(View.GONE);
                                             } else {
                                                 ll_zh.setVisibility(View.VISIBLE);
                                             }
                                         }
                                     }
        );

        // Tapping the panel's own area dismisses it; ll_sx below behaves the same way.
        ll_zh.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             ll_zh.setVisibility(View.GONE);
                                         }
                                     }
        );

        ll_sx.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             ll_sx.setVisibility(View.GONE);
                                         }
                                     }
        );

        // rb_xiaoliang sorts by sales_volume and flips direction on each tap, with page reset to
        // 1.
        rb_xiaoliang.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                rb_zonghe.setChecked(false);
                                                rb_xiaoliang.setChecked(true);
                                                rb_jiage.setChecked(false);
                                                rb_shaixuan.setChecked(false);

                                                // The toggle alternates the direction: first tap
                                                // with i = 0 sends asc, shows drawable_asd and sets
                                                // i to 1; the next tap sends desc, shows drawable_gb
                                                // and sets i back to 0. Because rb_jiage reads the
                                                // same i, tapping rb_xiaoliang once and then
                                                // rb_jiage sends shop_price desc first.
                                                if (i == 0) {
                                                    rb_xiaoliang.setCompoundDrawables(null, null, drawable_asd, null);
                                                    // The other sort tab goes back to the neutral icon,
                                                    // so only the active tab shows a direction.
                                                    rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                                                    i = 1;

                                                    goodListPost.page = 1;
                                                    goodListPost.limit = "10";
                                                    goodListPost.goods_classify_id = "" + id;
                                                    goodListPost.keywords = search_et.getText().toString();
                                                    goodListPost.sales_volume = "asc";
                                                    goodListPost.shop_price = "";
                                                    goodListPost.comments_number = "";
                                                    goodListPost.create_time = "";

                                                    goodListPost.execute();

                                                } else if (i == 1) {
                                                    rb_xiaoliang.setCompoundDrawables(null, null, drawable_gb, null);
                                                    rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                                                    i = 0;
                                                    goodListPost.page = 1;
                                                    goodListPost.limit = "10";
                                                    goodListPost.goods_classify_id = "" + id;
                                                    goodListPost.keywords = search_et.getText().toString();
                                                    goodListPost.sales_volume = "desc";
                                                    goodListPost.shop_price = "";
                                                    goodListPost.comments_number = "";
                                                    goodListPost.create_time = "";
                                                    goodListPost.execute();
                                                }

                                                // Closes either open panel so the list shows after a
                                                // sort tap.
                                                if (ll_sx.getVisibility() == View.VISIBLE){
                                                    ll_sx.setVisibility(View.GONE);
                                                }

                                                if (ll_zh.getVisibility() == View.VISIBLE){
                                                    ll_zh.setVisibility(View.GONE);
                                                }
                                            }
                                        }
        );

        // rb_jiage mirrors rb_xiaoliang but sorts by shop_price and shares the same toggle i.
        rb_jiage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rb_zonghe.setChecked(false);
                                            rb_xiaoliang.setChecked(false);
                                            rb_jiage.setChecked(true);
                                            rb_shaixuan.setChecked(false);

                                            // Same alternation as rb_xiaoliang: i = 0 sends asc
                                            // and sets 1, i = 1 sends desc and sets 0.
                                            if (i == 0) {
                                                rb_jiage.setCompoundDrawables(null, null, drawable_asd, null);
                                                rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                                                i = 1;
                                                goodListPost.page = 1;
                                                goodListPost.limit = "10";
                                                goodListPost.goods_classify_id = "" + id;
                                                goodListPost.keywords = search_et.getText().toString();
                                                goodListPost.sales_volume = "";
                                                goodListPost.shop_price = "asc";
                                                goodListPost.comments_number = "";
                                                goodListPost.create_time = "";
                                                goodListPost.execute();
                                            } else if (i == 1) {
                                                rb_jiage.setCompoundDrawables(null, null, drawable_gb, null);
                                                rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                                                i = 0;
                                                goodListPost.page = 1;
                                                goodListPost.limit = "10";
                                                goodListPost.goods_classify_id = "" + id;
                                                goodListPost.keywords = search_et.getText().toString();
                                                goodListPost.sales_volume = "";
                                                goodListPost.shop_price = "desc";
                                                goodListPost.comments_number = "";
                                                goodListPost.create_time = "";
                                                goodListPost.execute();
                                            }
                                            // Closes any open panel, as after a tap on
                                            // rb_xiaoliang.
                                            if (ll_sx.getVisibility() == View.VISIBLE){
                                                ll_sx.setVisibility(View.GONE);
                                            }

                                            if (ll_zh.getVisibility() == View.VISIBLE){
                                                ll_zh.setVisibility(View.GONE);
                                            }



                                        }
                                    }
        );

        // rb_shaixuan sends no request; it resets both sort arrows and the toggle, then opens or
        // closes the ll_sx panel.
        rb_shaixuan.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               rb_zonghe.setChecked(false);
                                               rb_xiaoliang.setChecked(false);
                                               rb_jiage.setChecked(false);
                                               rb_shaixuan.setChecked(true);
                                               rb_jiage.setCompoundDrawables(null, null, drawable_fdb, null);
                                               rb_xiaoliang.setCompoundDrawables(null, null, drawable_fdb, null);
                                               i = 0;


                                               // The two panels are never left open together: ll_zh
                                               // closes before ll_sx is toggled.
                                               if (ll_zh.getVisibility() == View.VISIBLE){
                                                   ll_zh.setVisibility(View.GONE);
                                               }
                                               if (ll_sx.getVisibility() == View.VISIBLE) {
                                                   ll_sx.setVisibility(View.GONE);
                                               } else {
                                                   ll_sx.setVisibility(View.VISIBLE);
                                               }

                                           }
                                       }
        );

        // Choosing an option in radioShop reloads page 1 with sort fields cleared and goods_type
        // set to 3, 1 or 2. The value 3 is the same one the item click handler checks to open
        // GoodGroupActivity.
        radioShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i1) {
                // The listener fires when the checked id changes, so tapping the button that is
                // already checked sends nothing; an id not in the switch also sends nothing.
                switch (i1) {
                    case R.id.taocan_rb:
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.goods_type = 3;
                        goodListPost.execute();
                        break;

                    case R.id.tehui_rb:
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.goods_type = 1;
                        goodListPost.execute();
                        break;

                    case R.id.youhuo_rb:
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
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

        // Keyboard search sends the classify id this screen was opened with. Returning
        // false leaves the action unconsumed, so default editor handling still runs.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                       @Override
                                       public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                                           // Only the search action starts a request; other editor
                                           // actions pass through unchanged.
                                           if (i == EditorInfo.IME_ACTION_SEARCH) {

                                               goodListPost.page = 1;
                                               goodListPost.limit = "10";
                                               goodListPost.goods_classify_id = "" + id;
                                               goodListPost.keywords = search_et.getText().toString();
                                               goodListPost.sales_volume = "";
                                               goodListPost.shop_price = "";
                                               goodListPost.comments_number = "";
                                               goodListPost.create_time = "";

                                               goodListPost.execute();

                                           }
                                           return false;
                                       }
                                   }
        );

        // Each option in radioShaixuan sends page 1 with one sort field set and marks itself by
        // showing exactly one of img1 to img4.
        radioShaixuan.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup radioGroup, int i) {
                switch (i) {
                    // rb_tehui shows img1 and sends no sort field.
                    case R.id.rb_tehui:
                        img1.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;
                    // rb_jiang shows img3 and sorts shop_price descending.
                    case R.id.rb_jiang:
                        img1.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img4.setVisibility(View.GONE);
                        img3.setVisibility(View.VISIBLE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "desc";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;
                    // rb_shen shows img4 and sorts shop_price ascending.
                    case R.id.rb_shen:
                        img1.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        img4.setVisibility(View.VISIBLE);
                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
                        goodListPost.keywords = search_et.getText().toString();
                        goodListPost.sales_volume = "";
                        goodListPost.shop_price = "asc";
                        goodListPost.comments_number = "";
                        goodListPost.create_time = "";
                        goodListPost.execute();
                        break;

                    // rb_haopin shows img2 and sorts comments_number ascending.
                    case R.id.rb_haopin:
                        img1.setVisibility(View.GONE);
                        img4.setVisibility(View.GONE);
                        img3.setVisibility(View.GONE);
                        img2.setVisibility(View.VISIBLE);

                        goodListPost.page = 1;
                        goodListPost.limit = "10";
                        goodListPost.goods_classify_id = "" + id;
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

    @Override
    protected void initData() {
        // First load: page 1 of the category with no keywords and no sort order; keywords is set
        // to "" instead of being read from search_et.
        goodListPost.page = 1;
        goodListPost.limit = "10";
        goodListPost.goods_classify_id = "" + id;
        goodListPost.keywords = "";
        goodListPost.sales_volume = "";
        goodListPost.shop_price = "";
        goodListPost.comments_number = "";
        goodListPost.create_time = "";

        goodListPost.execute();
        // Closes the soft keyboard after sending the first request.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Shared request object used by every handler above; its callback turns each response into
     * list contents and ends the pull animations.
     */
    private GoodListPost goodListPost = new GoodListPost(new AsyCallBack<BaseListBean<GoodBean>>() {
        @Override
        public void onSuccess(String toast, int what, BaseListBean<GoodBean> bean) throws Exception {
            // An unsuccessful response leaves the list, the gestures and the panels as they were.
            if (HttpUtils.isSuccess(bean)) {
                // Load-more stays on after any non-empty page and turns off after an empty one.
                // For example, a page of 10 or of 3 rows keeps it on, while 0 rows turns it off.
                refreshLayout.setEnableLoadMore(bean.getList().size() != 0);
                // The first successful response is what switches pull-to-refresh on, since
                // initView starts with it disabled.
                refreshLayout.setEnableRefresh(true);
                // A first-page response always replaces the list, also after an earlier load-more
                if (isRefresh || goodListPost.page == 1) {
                    list.clear();
                }
                // The new page is added after the clear check, so a page-1 response leaves only
                // its own rows and a later page is appended to the earlier ones.
                list.addAll(bean.getList());
                adapter.updateRes(list);

                // A successful response closes both filter panels, so choosing an option in
                // radioShaixuan also hides ll_sx.
                ll_sx.setVisibility(View.GONE);
                ll_zh.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Rolls back a failed load-more so the next load-more asks for the same page again.
            // For example, if page 3 fails, page returns to 2 and the next load-more requests 3
            // again. A page-1 request is never decremented.
            if (!isRefresh && goodListPost.page > 1) {
                goodListPost.page = goodListPost.page - 1;
            }
            // Shows the message text passed to the failure callback.
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both calls run on every completed request, so whichever gesture started it,
            // pull-to-refresh or load-more, its animation stops.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

}
