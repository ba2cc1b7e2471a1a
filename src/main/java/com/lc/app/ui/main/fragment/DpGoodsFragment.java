/*
 * Shows one store's goods in a paged, pull-to-refresh list with sort and filter controls. A single
 * StoreGoodsListPost is shared by every handler. Each click, refresh or dialog choice writes its
 * parameters into that object and executes it, and the callback then either replaces or extends
 * the rows held in list before passing them to the adapter. Parameters persist between requests,
 * so a field that a handler does not set keeps the value from the last handler that did. The store
 * id comes from the arguments bundle built by getInstance and is read once in initView.
 */
package com.lc.app.ui.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseFragment;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.home.StoreDialog;
import com.lc.app.http.home.StoreGoodsListPost;
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.bean.StoreGoodsListBean;
import com.lc.app.ui.main.adapter.DpGoodAdapter;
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
 * 店铺商品
 */
public class DpGoodsFragment extends BaseFragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_dp_goods;
    }
    /**
     * Read from the "store_id" argument in initView; it stays 0 when the fragment has no
     * arguments.
     */
    private int store_id;
    @Override
    protected void setOnClick() {
    }
    @BindView(R.id.dp_good_list)
    RecyclerView dp_good_list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tab)
    MyRadioGroup tab;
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
    @BindView(R.id.ll_sx)
    RelativeLayout ll_sx;
    @BindView(R.id.radio_shop)
    RadioGroup radioShop;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    private int xl = 0, jg = 0, hp = 0;
    private DpGoodAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Shared by the sort buttons rb2, rb3 and rb4: 0 means the next press sends ascending and 1
     * means descending. So after rb2 sends ascending, a press on rb3 sends descending; rb1 and rb5
     * reset it to 0.
     */
    int i = 0;
    /**
     * False only after a load more; onSuccess clears the list when this is true or when the page
     * is 1.
     */
    public boolean isRefresh = true;
    @Override
    protected void initView() {
        // Without arguments no first request is sent and store_id stays 0.
        final Bundle arguments = getArguments();
        if (arguments!=null){
             store_id= arguments.getInt("store_id");
            storeGoodsListPost.limit = 10;
            storeGoodsListPost.page = 1;
            storeGoodsListPost.store_id = store_id;
            storeGoodsListPost.execute();
        }
        // Bounds must be set because setCompoundDrawables uses the drawable's own bounds, and a
        // drawable with empty bounds draws nothing. The asd icon marks ascending, gb marks
        // descending and fdb marks an idle sort button.
        drawable_asd = getResources().getDrawable(R.mipmap.ss_asd);
        drawable_asd.setBounds(0, 0, drawable_asd.getMinimumWidth(), drawable_asd.getMinimumHeight());
        drawable_gb = getResources().getDrawable(R.mipmap.ss_gb);
        drawable_gb.setBounds(0, 0, drawable_gb.getMinimumWidth(), drawable_gb.getMinimumHeight());
        drawable_fdb = getResources().getDrawable(R.mipmap.ss_fdb);
        drawable_fdb.setBounds(0, 0, drawable_fdb.getMinimumWidth(), drawable_fdb.getMinimumHeight());

        ll_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the panel itself hides it.
                ll_sx.setVisibility(View.GONE);

            }
        });
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the shared page before executing, and onFail steps it back if this
                // request fails. The second argument 1 is the value onFail compares type against.
                isRefresh = false;

                storeGoodsListPost.page++;
                storeGoodsListPost.limit = 10;
                storeGoodsListPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 with isRefresh true makes onSuccess replace the list rather than extend
                // it.
                isRefresh = true;

                storeGoodsListPost.page = 1;
                storeGoodsListPost.limit = 10;
                storeGoodsListPost.execute(false);
            }
        });
        dp_good_list.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        // Starts with no data; rows arrive through updateRes in onSuccess.
        adapter = new DpGoodAdapter(getActivity(), null);
        dp_good_list.setAdapter(adapter);
        adapter.setListener(new DpGoodAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int postion, StoreGoodsListBean bean) {
                // Type 3 goods open GoodGroupActivity and every other type opens
                // TuiJianDetailsActivity, both receiving the goods id as a string under "id".
                if (bean.getGoods_type()==3){
                    startActivity(new Intent(getActivity(),GoodGroupActivity.class).putExtra("id",bean.getGoods_id() + ""));

                }else {
                    startActivity(new Intent(getActivity(),TuiJianDetailsActivity.class).putExtra("id",bean.getGoods_id() + ""));

                }
            }
        });
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends no request: it resets the other sort icons and i, then toggles the ll_sx
                // panel.
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(false);
                rb2.setCompoundDrawables(null,null,drawable_fdb,null);
                rb3.setCompoundDrawables(null,null,drawable_fdb,null);
                rb4.setCompoundDrawables(null,null,drawable_fdb,null);
                i=0;
                if (ll_sx.getVisibility()== View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                }else {
                    ll_sx.setVisibility(View.VISIBLE);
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
                // Example: if i is 0, this press sends sales_volume "asc", shows the asd icon and
                // sets i to 1, and the next press sends "desc". The other three sort fields are
                // blanked so that only one ordering is sent.
                if (i == 0) {
                    rb2.setCompoundDrawables(null, null, drawable_asd, null);
                    i=1;
                    storeGoodsListPost.limit=10;
                    storeGoodsListPost.page=1;
                    storeGoodsListPost.store_id=store_id;
                    storeGoodsListPost.sales_volume="asc";
                    storeGoodsListPost.shop_price="";
                    storeGoodsListPost.comments_number="";
                    storeGoodsListPost.create_time="";
                    storeGoodsListPost.execute();
                } else if (i==1) {
                    rb2.setCompoundDrawables(null, null, drawable_gb, null);
                    i=0;
                    storeGoodsListPost.limit=10;
                    storeGoodsListPost.page=1;
                    storeGoodsListPost.store_id=store_id;
                    storeGoodsListPost.sales_volume="desc";
                    storeGoodsListPost.shop_price="";
                    storeGoodsListPost.comments_number="";
                    storeGoodsListPost.create_time="";
                    storeGoodsListPost.execute();
                }
                // Each sort press hides the ll_sx panel if it is open.
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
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
                // Same toggle as rb2, but applied to shop_price.
                if (i == 0) {
                    rb3.setCompoundDrawables(null, null, drawable_asd, null);
                    i=1;
                    storeGoodsListPost.limit=10;
                    storeGoodsListPost.page=1;
                    storeGoodsListPost.store_id=store_id;
                    storeGoodsListPost.sales_volume="";
                    storeGoodsListPost.comments_number="";
                    storeGoodsListPost.create_time="";
                    storeGoodsListPost.shop_price="asc";
                    storeGoodsListPost.execute();
                } else if (i==1) {
                    rb3.setCompoundDrawables(null, null, drawable_gb, null);
                    i=0;
                    storeGoodsListPost.limit=10;
                    storeGoodsListPost.page=1;
                    storeGoodsListPost.store_id=store_id;
                    storeGoodsListPost.sales_volume="";
                    storeGoodsListPost.comments_number="";
                    storeGoodsListPost.create_time="";
                    storeGoodsListPost.shop_price="desc";
                    storeGoodsListPost.execute();
                }
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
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
                // Same toggle as rb2, but applied to comments_number.
                if (i == 0) {
                    rb4.setCompoundDrawables(null, null, drawable_asd, null);
                    i=1;
                    storeGoodsListPost.limit=10;
                    storeGoodsListPost.page=1;
                    storeGoodsListPost.store_id=store_id;
                    storeGoodsListPost.comments_number="asc";
                    storeGoodsListPost.sales_volume="";
                    storeGoodsListPost.shop_price="";
                    storeGoodsListPost.create_time="";
                    storeGoodsListPost.execute();
                } else if (i==1) {
                    rb4.setCompoundDrawables(null, null, drawable_gb, null);
                    i=0;
                    storeGoodsListPost.limit=10;
                    storeGoodsListPost.page=1;
                    storeGoodsListPost.store_id=store_id;
                    storeGoodsListPost.comments_number="desc";
                    storeGoodsListPost.sales_volume="";
                    storeGoodsListPost.shop_price="";
                    storeGoodsListPost.create_time="";
                    storeGoodsListPost.execute();
                }
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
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
                // Resets the sort toggle and opens the category dialog instead of sending a
                // request.
                i=0;
                if (ll_sx.getVisibility() == View.VISIBLE) {
                    ll_sx.setVisibility(View.GONE);
                }
                showDialogs();

            }
        });


        radioShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each shop type sets goods_type (3, 1 or 2) and restarts at page 1. Sort fields
                // and any category id are left as the previous request set them.
                switch (checkedId){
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
                    case R.id.youhuo_rb:
                        storeGoodsListPost.limit = 10;
                        storeGoodsListPost.page = 1;
                        storeGoodsListPost.store_id = store_id;
                        storeGoodsListPost.goods_type = 2;
                        storeGoodsListPost.execute();
                        break;

                }

            }
        });

    }

    private void showDialogs() {
        // The dialog is shown at the right edge of rootView, and its callback receives the chosen
        // category id.
        new StoreDialog(getContext(),store_id) {
            @Override
            public void onitmeClcik(int store_goods_classify_id) {
               // Both branches write the same fields, so an id of 0 is also sent and replaces any
               // category chosen before.
               if (store_goods_classify_id!=0) {
                   storeGoodsListPost.limit = 10;
                   storeGoodsListPost.page = 1;
                   storeGoodsListPost.store_id = store_id;
                   storeGoodsListPost.store_goods_classify_id = store_goods_classify_id;
                   storeGoodsListPost.execute();
               }else {
                   storeGoodsListPost.limit = 10;
                   storeGoodsListPost.page = 1;
                   storeGoodsListPost.store_goods_classify_id = store_goods_classify_id;
                   storeGoodsListPost.store_id = store_id;
                   storeGoodsListPost.execute();
               }

            }
        }.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
    }

    @Override
    protected void initData() {
    }



    private List<StoreGoodsListBean> list = new ArrayList<>();
    Drawable drawable_asd;
    Drawable drawable_gb;
    Drawable drawable_fdb;
    /**
     * Single request object for every list load; its fields carry the current paging, sort and
     * filter state.
     */
    private StoreGoodsListPost storeGoodsListPost = new StoreGoodsListPost(new AsyCallBack<BaseListBean<StoreGoodsListBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<StoreGoodsListBean> bean) throws Exception {
            // Responses that HttpUtils does not treat as successful leave the list unchanged.
            if (HttpUtils.isSuccess(bean)) {

                // An empty page turns off load more, so the footer stops asking for further pages
                // until a later response has items.
                refresh.setEnableLoadMore(bean.getList().size() != 0);
                refresh.setEnableRefresh(true);
                // Example: after a load more, isRefresh stays false, but a sort press sets page to
                // 1, so the list is still cleared before the new results are added.
                if (isRefresh || storeGoodsListPost.page == 1){list.clear();}
                list.addAll(bean.getList());
                adapter.updateRes(list);
                // Hides the filter panel once results are shown.
                ll_sx.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load more gives back its page so the next attempt asks for it again.
            if (type == 1 && storeGoodsListPost.page > 1) {
                storeGoodsListPost.page--;
            }
            // Shows the message given by the request in a short toast.
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished, whichever gesture started the request.
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
    });

    /**
     * Builds the fragment with store_id in its arguments, which is where initView reads it from.
     */
    public static DpGoodsFragment getInstance(int store_id){
        DpGoodsFragment dpGoodsFragment=new DpGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("store_id",store_id);
        dpGoodsFragment.setArguments(bundle);

        return dpGoodsFragment;
    }
}
