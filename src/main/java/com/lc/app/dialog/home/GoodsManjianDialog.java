/*
 * Lists GoodConfirmBean.ReductionBean entries in a full-width dialog pinned to the bottom of the
 * screen, titled with nameStore, and hands the tapped entry to the abstract onToUse. The
 * constructor sets the layout, has setView bind the title, the list and the close button, then
 * sizes and animates the window. A tap calls onToUse and then dismisses. The close button or a
 * touch outside only dismisses, so onToUse does not run for them.
 */
package com.lc.app.dialog.home;

import android.content.Context;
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
import com.lc.app.ui.home.adapter.GoodsManjianAdapter;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.List;

/**
 * 满减
 */
public abstract class GoodsManjianDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private TextView tv_title;
    private FrameLayout cancel;
    public GoodsManjianDialog(Context context, List<GoodConfirmBean.ReductionBean> listss, String nameStore) {
        super(context);
        // Must run before setView, since findViewById finds nothing until the layout is set, and
        // setText on the missing title view would then throw.
        setContentView(R.layout.dialog_discount);
        setCanceledOnTouchOutside(true);
        setView(context, listss,nameStore);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodConfirmBean.ReductionBean> listss, String nameStore) {
        // The layout must provide cancel as a FrameLayout and tv as a TextView, or these casts
        // throw ClassCastException.
        cancel = (FrameLayout)findViewById(R.id.cancel);
        tv_title = (TextView)findViewById(R.id.tv);
        tv_title.setText(nameStore);
        youhui_recycle = findViewById(R.id.youhui_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        GoodsManjianAdapter adapter=new GoodsManjianAdapter(context,listss);
        adapter.updateRes(listss);
        youhui_recycle.setAdapter(adapter);

        adapter.setListener(new GoodsManjianAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position ,String price,int id, GoodConfirmBean.ReductionBean bean) {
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
     * Subclasses receive the adapter's price and id unchanged, along with the tapped entry; it
     * runs only for item taps, never on cancel.
     */
    public abstract void onToUse(String price, int id, GoodConfirmBean.ReductionBean bean);
}
