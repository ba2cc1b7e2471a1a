/*
 * Offers GoodConfirmBean.MemberPacketBean entries in a bottom-anchored dialog headed by hyNaem and
 * passes the chosen one to the abstract onToUse. setView binds the dialog_discount layout and
 * installs both click paths before the window is positioned, so the dialog is fully wired once
 * constructed. Picking an entry reports it and closes the dialog. The close button and outside
 * touches close it with no report.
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
import com.lc.app.ui.home.adapter.GoodsMemberAdapter;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.List;

public abstract class GoodsMemberDialog extends BaseDialog {
    /**
     * Each of these is assigned once in setView and not read outside it.
     */
    private RecyclerView youhui_recycle;
    private TextView tv_title;
    private FrameLayout cancel;

    public GoodsMemberDialog(Context context, List<GoodConfirmBean.MemberPacketBean> memberPacketBeans, String hyNaem) {
        super(context);
        setContentView(R.layout.dialog_discount);
        setCanceledOnTouchOutside(true);
        // Needs setContentView above it, because before that findViewById returns null and the
        // title's setText would throw.
        setView(context, memberPacketBeans, hyNaem);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodConfirmBean.MemberPacketBean> data, String hyNaem) {
        cancel = (FrameLayout) findViewById(R.id.cancel);
        tv_title = (TextView) findViewById(R.id.tv);
        tv_title.setText(hyNaem);
        youhui_recycle = findViewById(R.id.youhui_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        GoodsMemberAdapter adapter=new GoodsMemberAdapter(context,data);
        adapter.updateRes(data);
        youhui_recycle.setAdapter(adapter);

        adapter.setListener(new GoodsMemberAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price, int id, GoodConfirmBean.MemberPacketBean bean) {
                // position is ignored; the selection is reported before dismiss.
                onToUse(price,id,bean);
                dismiss();
            }
        });
        // Dismissing here skips onToUse, so the caller sees no selection.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Called with the tapped entry's price and id before the dialog closes; it is not called when
     * the dialog is cancelled.
     */
    public abstract void onToUse(String price,int id, GoodConfirmBean.MemberPacketBean bean);
}
