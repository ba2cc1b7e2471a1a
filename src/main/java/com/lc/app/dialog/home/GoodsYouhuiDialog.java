/*
 * Displays GoodConfirmBean.YouhuiCouponBean entries in a full-width bottom dialog and delivers a
 * tapped entry to the abstract onToUse. The constructor runs its steps in a fixed order. First the
 * layout is set, then setView fills the title, attaches the vertical list and its adapter and
 * wires the close button. Only then are the window's gravity, animation and size applied. Touching
 * outside or pressing close dismisses without a callback.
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
import com.lc.app.ui.home.adapter.GoodsYouhuiAdapter;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.List;

public abstract class GoodsYouhuiDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private TextView tv_title;
    private FrameLayout cancel;

    /**
     * Bottom sheet of YouhuiCouponBean entries titled with name; a tap reports price, id and
     * entry through onToUse.
     */
    public GoodsYouhuiDialog(Context context, List<GoodConfirmBean.YouhuiCouponBean> data, String name) {
        super(context);
        // setView depends on this layout already being set; otherwise its view lookups come back
        // null.
        setContentView(R.layout.dialog_discount);
        setCanceledOnTouchOutside(true);
        setView(context, data,name);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        // Gravity BOTTOM with MATCH_PARENT width makes the dialog span the bottom edge, and
        // WRAP_CONTENT keeps its height to the list.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodConfirmBean.YouhuiCouponBean> data,String name) {
        cancel = (FrameLayout)findViewById(R.id.cancel);
        // In dialog_discount, tv must be a TextView and cancel a FrameLayout, or these casts fail.
        tv_title = (TextView)findViewById(R.id.tv);
        tv_title.setText(name);
        youhui_recycle = findViewById(R.id.youhui_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        GoodsYouhuiAdapter adapter=new GoodsYouhuiAdapter(context,data);
        adapter.updateRes(data);
        youhui_recycle.setAdapter(adapter);

        adapter.setListener(new GoodsYouhuiAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price,int id, GoodConfirmBean.YouhuiCouponBean bean) {
                // position is dropped. onToUse runs first, then the dialog closes, so the subclass
                // reacts while it is still shown.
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
     * Gets the adapter's price string and id unchanged, together with the tapped coupon entry.
     */
    public abstract void onToUse(String price,int id, GoodConfirmBean.YouhuiCouponBean bean);
}
