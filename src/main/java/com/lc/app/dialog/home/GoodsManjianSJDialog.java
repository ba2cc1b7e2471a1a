/*
 * Presents GoodConfirmBean.ListBean.StoreReductionBean entries in a bottom sheet titled nameStore
 * and reports a tapped entry through the abstract onToUse. The layout is set first, then setView
 * wires the views and click handlers, and then the window is anchored to the bottom edge,
 * stretched to full width and given the popup animation. An item tap logs, calls onToUse and
 * closes the dialog. Cancelling by the button or by an outside touch closes it without a callback.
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
import com.lc.app.ui.home.adapter.GoodsManjianSJAdapter;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.List;

/**
 * 商家满减
 */
public abstract class GoodsManjianSJDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private TextView tv_title;
    private FrameLayout cancel;
    public GoodsManjianSJDialog(Context context, List<GoodConfirmBean.ListBean.StoreReductionBean> listss,String nameStore) {
        super(context);
        setContentView(R.layout.dialog_discount);
        // A touch outside the window cancels the dialog, which closes it without calling onToUse.
        setCanceledOnTouchOutside(true);
        setView(context, listss,nameStore);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        // Width fills the screen while height wraps the list, so a short list gives a short sheet
        // at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodConfirmBean.ListBean.StoreReductionBean> listss, String nameStore) {
        cancel = (FrameLayout)findViewById(R.id.cancel);
        tv_title = (TextView)findViewById(R.id.tv);
        tv_title.setText(nameStore);
        youhui_recycle = findViewById(R.id.youhui_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // A vertical, non-reversed manager stacks the entries top to bottom in list order.
        youhui_recycle.setLayoutManager(linearLayoutManager);
        GoodsManjianSJAdapter adapter=new GoodsManjianSJAdapter(context,listss);
        adapter.updateRes(listss);
        youhui_recycle.setAdapter(adapter);

        adapter.setListener(new GoodsManjianSJAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price, int id, GoodConfirmBean.ListBean.StoreReductionBean bean) {
                // Logs the picked id, then hands on price, id and bean; position is not
                // passed on.
                Log.e("ssssssssssssssmj", id+"");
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
     * Implementations get the price string and id as the adapter reports them, plus the tapped
     * entry.
     */
    public abstract void onToUse(String price,int id,GoodConfirmBean.ListBean.StoreReductionBean bean);
}
