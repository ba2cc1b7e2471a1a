/*
 * Shows the search landing screen: a saved history list and a list of recommended tags fetched
 * from the server, both laid out as wrapping chips. initView wires the two lists and their click
 * handlers, initData requests the tags, and setOnClick wires the header buttons. Every path that
 * runs a search passes the text to SearchHome2Activity under the "search_tv" extra and then
 * finishes this screen. listList is the in-memory history shared by the load, recommend-click and
 * clear handlers, and each change to it is written back to preferences.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.http.home.SearchTagPost;
import com.lc.app.ui.main.adapter.SearchHistoryAdapter;
import com.lc.app.ui.main.adapter.SearchRecommendAdapter;
import com.lc.app.ui.main.bean.SearchTagBean;
import com.lc.app.util.ClickHelper;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

// 搜索
public class SearchHomeActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.search_et)
    EditText searchEt;

    @BindView(R.id.search_history)
    RecyclerView searchHistory;
    @BindView(R.id.search_recommend)
    RecyclerView searchRecommend;

    @BindView(R.id.fanhui_fl)
    FrameLayout fanhui_fl;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.clear_tv)
    TextView clear_tv;

    @BindView(R.id.clear)
    FrameLayout clear;

    /**
     * Both adapters start with no data; their items arrive later through updateRes.
     */
    private SearchHistoryAdapter historyAdapter;
    private SearchRecommendAdapter recommAdapter;

    /**
     * History entries in display order; initView replaces this empty list with whatever is read
     * from preferences.
     */
    private List<String> listList = new ArrayList<>();

    /**
     * The last chip text picked from either list; the header button's search branch sends this
     * value, not the edit text.
     */
    private String search_tv;

    @BindView(R.id.search_recomm)
    TextView searchRecomm;

    @BindView(R.id.ll_title)
    RelativeLayout ll_title;

    @Override
    protected void initView() {

        // Flow layout for the history chips: items fill a row left to right, at most six per row,
        // then wrap. The same settings are built again for the recommend list because a
        // RecyclerView needs its own layout manager instance.
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(SearchHomeActivity.this)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(6)
                //set gravity resolver where you can determine gravity for item in position
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                //change row orientation
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                // row strategy for views in completed row
                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                // whether strategy is applied to last row
                .withLastRow(true)
                .build();

        searchHistory.setLayoutManager(layoutManager);

        historyAdapter = new SearchHistoryAdapter(SearchHomeActivity.this, null);
        searchHistory.setAdapter(historyAdapter);

        // The header button starts as a cancel action; setOnClick reads this label to decide
        // whether to close the screen or to search.
        clear_tv.setText("取消");

        listList = MyApplication.BasePreferences.getsetSearchLists();

        // Stored history may be absent; the adapter then keeps its empty state.
        if (listList != null) {
            historyAdapter.updateRes(listList);
        }

        ChipsLayoutManager layoutManager2 = ChipsLayoutManager.newBuilder(SearchHomeActivity.this)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(6)
                //set gravity resolver where you can determine gravity for item in position
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                //change row orientation
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                // row strategy for views in completed row
                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                // whether strategy is applied to last row
                .withLastRow(true)
                .build();

        searchRecommend.setLayoutManager(layoutManager2);

        recommAdapter = new SearchRecommendAdapter(SearchHomeActivity.this, null);
        searchRecommend.setAdapter(recommAdapter);

        recommAdapter.setListener(new SearchRecommendAdapter.OnClickListener() {
            @Override
            public void onClick(String s) {
                search_tv = s;
                searchEt.setText(s);

                // Duplicates are skipped, so a repeated tag keeps its first position in the
                // history.
                if(!listList.contains(s)){
                    listList.add(s);
                }

                // Only a non-empty tag opens the results screen; an empty tag string is still
                // added to history but opens nothing.
                if(!searchEt.getText().toString().equals("")){

                    clear_tv.setText("搜索");

                    startActivity(new Intent(SearchHomeActivity.this,SearchHome2Activity.class)
                            .putExtra("search_tv", search_tv));
                    finish();
                }

                // finish() does not return early, so the history is still saved and shown after
                // the results screen has been started.
                MyApplication.BasePreferences.setSearchLists(listList);
                historyAdapter.updateRes(listList);
            }
        });

        historyAdapter.setListener(new SearchHistoryAdapter.OnClickListener() {
            @Override
            public void onClick(String s) {
                search_tv = s;
                searchEt.setText(s);
                // A history tap searches again without touching listList, so the history order
                // stays unchanged.
                if(!searchEt.getText().toString().equals("")){

                    clear_tv.setText("搜索");

                    startActivity(new Intent(SearchHomeActivity.this,SearchHome2Activity.class)
                            .putExtra("search_tv", search_tv));
                    finish();
                }
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled; the typed text goes straight to
                // the results screen and is not added to history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if(!searchEt.getText().toString().equals("")){
                        startActivity(new Intent(SearchHomeActivity.this,SearchHome2Activity.class)
                                .putExtra("search_tv", searchEt.getText().toString()));
                        finish();
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }

    /**
     * Requests the recommended tags; on success the response's data replaces the recommend list,
     * and on failure the server message is shown as a toast. recommAdapter is read only when the
     * reply arrives, so it has to exist by then.
     */
    private SearchTagPost searchTagPost = new SearchTagPost(new AsyCallBack<SearchTagBean>() {
        @Override
        public void onSuccess(String toast, int type, SearchTagBean mData) throws Exception {
            recommAdapter.updateRes(mData.getData());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected void initData() {
        // Fires the tag request; the results come back through searchTagPost's callback.
        searchTagPost.execute();

    }

    @Override
    protected void setOnClick() {

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {

                // The label is compared as text: "取消" closes the screen, and any other label
                // searches with search_tv.
                if(clear_tv.getText().toString().equals("取消")){
                    finish();
                }else {
                    startActivity(new Intent(SearchHomeActivity.this,SearchHome2Activity.class)
                            .putExtra("search_tv", search_tv));
                    finish();
                }

            }
        },clear);


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {

                finish();
            }
        },fanhui_fl);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Clears the shared list in place, so the saved history and the recommend handler
                // both start again from an empty history.
                listList.clear();
                MyApplication.BasePreferences.setSearchLists(listList);

                if(listList != null){
                    historyAdapter.updateRes(listList);
                }
            }
        },tvClear);

    }


}
