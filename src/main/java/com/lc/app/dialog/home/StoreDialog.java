/*
 * Shows a full-screen popup that lists a store's goods categories in a three-column grid and
 * reports the chosen category id to the subclass through onitmeClcik, then closes. setView sends
 * the category request for the store and creates the adapter with no items. The request's success
 * callback fills the adapter with the list. The constructor relies on setView having created the
 * adapter before it attaches the item listener.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.StoreGoodsCategoryPost;
import com.lc.app.ui.home.bean.StoreGoodsCategoryBean;
import com.lc.app.ui.main.adapter.DpStoreListAdapter;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

public abstract class StoreDialog extends PopupWindow {

    RecyclerView storeList;
    private DpStoreListAdapter adapter;
    /**
     * Tapping this container closes the popup without choosing a category.
     */
    private final LinearLayout ll;
    private final TextView quanbu_tv;
    /**
     * On success the category list is handed to the adapter, and on failure the message is shown
     * as a toast.
     */
    private StoreGoodsCategoryPost dialogListPost = new StoreGoodsCategoryPost(new AsyCallBack<BaseListBean<StoreGoodsCategoryBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<StoreGoodsCategoryBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                adapter.updateRes(bean.getList());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * setView must run before adapter.setListener below, because the adapter is created there.
     */
    public StoreDialog(Context mContext, int store_id) {
        super(mContext);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_store, null);

        storeList = contentView.findViewById(R.id.store_list);
        ll = contentView.findViewById(R.id.ll);
        quanbu_tv = contentView.findViewById(R.id.quanbu_tv);

        setView(mContext, store_id);

        setContentView(contentView);
        // The popup covers the whole screen, and the zero color makes its background fully
        // transparent.
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ScreenUtils.getScreenHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_right_animation);
        setBackgroundDrawable(new ColorDrawable(0));

        ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setListener(new DpStoreListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, StoreGoodsCategoryBean bean) {
                // The tapped item's category id goes to the subclass before the popup closes.
                onitmeClcik(bean.getStore_goods_classify_id());
                dismiss();
            }
        });

        // 0 selects all categories
        quanbu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitmeClcik(0);
                dismiss();
            }
        });
    }

    public abstract void onitmeClcik(int store_goods_classify_id);

    private void setView(Context context, int store_id) {

        dialogListPost.store_id = store_id;
        dialogListPost.execute();

        // Three columns; the adapter starts with a null list until the request callback supplies
        // items.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        storeList.setLayoutManager(manager);
        adapter = new DpStoreListAdapter(context, null);
        storeList.setAdapter(adapter);
    }

}
