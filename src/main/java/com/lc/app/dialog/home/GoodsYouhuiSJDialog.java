/*
 * Shows GoodConfirmBean.ListBean.StoreCouponListBean entries in a bottom sheet headed by nameStore
 * and hands the chosen one to the abstract onToUse. The constructor sets the dialog_discount
 * layout and lets setView bind the title, the list, the adapter listener and the close button. It
 * then places the window at the bottom at full width with the popup animation. Only an item tap
 * produces a callback; closing by the button or an outside touch does not.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.ui.home.adapter.GoodsYouhuiSJAdapter;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.List;

/**
 * 商家优惠券
 */
public abstract class GoodsYouhuiSJDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private TextView tv_title;
    private FrameLayout cancel;

    public GoodsYouhuiSJDialog(Context context, List<GoodConfirmBean.ListBean.StoreCouponListBean> data, String nameStore) {
        super(context);
        // Has to come before setView, whose findViewById calls need the layout in place.
        setContentView(R.layout.dialog_discount);
        // An outside touch cancels and dismisses the dialog, with no call to onToUse.
        setCanceledOnTouchOutside(true);
        setView(context, data,nameStore);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        // Full width with wrapped height keeps the sheet only as tall as its list at the bottom
        // edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodConfirmBean.ListBean.StoreCouponListBean> data,String nameStore) {
        cancel = (FrameLayout)findViewById(R.id.cancel);
        tv_title = (TextView)findViewById(R.id.tv);
        tv_title.setText(nameStore);
        youhui_recycle = findViewById(R.id.youhui_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        GoodsYouhuiSJAdapter adapter=new GoodsYouhuiSJAdapter(context,data);
        adapter.updateRes(data);
        youhui_recycle.setAdapter(adapter);

        adapter.setListener(new GoodsYouhuiSJAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price,int id, GoodConfirmBean.ListBean.StoreCouponListBean bean) {
                // Logs the picked id at error level, then passes price, id and bean on; position
                // is dropped. Dismiss comes after onToUse.
                Log.e("ssssssssssssssyh", id+"");
                onToUse(price,id,bean);
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Receives the price and id as the adapter reports them, and the tapped store coupon entry.
     */
    public abstract void onToUse(String price, int id, GoodConfirmBean.ListBean.StoreCouponListBean bean);
}
