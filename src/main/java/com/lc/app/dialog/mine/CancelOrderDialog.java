/*
 * Shows a bottom sheet that lists cancel reasons and has a submit button. A tap on a reason passes
 * its position and text to okClick and leaves the dialog open. Submit calls okSubmitClick and then
 * closes the dialog. Subclasses supply both callbacks.
 */
package com.lc.app.dialog.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.ui.mine.adapter.CancelOrderAdapter;
import com.lc.app.util.ClickHelper;

import java.util.List;

public abstract class CancelOrderDialog extends BaseDialog {
    RecyclerView dialog_cancel_order;
    TextView submit;
    List<ConfigureBean.CancelReasonBean> cancel_reason;
    private CancelOrderAdapter adapter;

    public CancelOrderDialog(Context context,List<ConfigureBean.CancelReasonBean> cancel_reason) {
        super(context);
        this.cancel_reason = cancel_reason;
        setContentView(R.layout.dialog_cancel_order);
        // Tapping outside the sheet closes it without calling either callback.
        setCanceledOnTouchOutside(true);
        // Must run after cancel_reason is assigned, because the adapter is built from it.
        setView(context);
        //设置宽度为屏幕的宽度
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popup_bottom_animation);//添加动画
        // Full screen width, and only as tall as the list and button need.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context) {
        submit=findViewById(R.id.submit);
        dialog_cancel_order=findViewById(R.id.dialog_cancel_order);
        adapter = new CancelOrderAdapter(context, cancel_reason);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        dialog_cancel_order.setLayoutManager(layoutManager);
        dialog_cancel_order.setAdapter(adapter);
        adapter.updateRes(cancel_reason);
        adapter.setListener(new CancelOrderAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, String reason) {
                // No dismiss here, so the user can pick another reason before submitting.
                okClick(position,reason);
            }
        });
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
                // The callback runs while the dialog is still showing, and the dismiss follows it.
                okSubmitClick();
                dismiss();
            }
        },submit);
    }

    public abstract void okClick(int position,String reason);

    public abstract void okSubmitClick();

}
