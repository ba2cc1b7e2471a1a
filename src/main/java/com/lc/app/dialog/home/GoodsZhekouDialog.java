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
import com.lc.app.ui.home.adapter.GoodsZhekouAdapter;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.List;

/**
 * 折扣
 */
public abstract class GoodsZhekouDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private TextView tv_title;
    private FrameLayout cancel;

    /**
     * Bottom sheet of DikouCouponBean entries titled nameStore. Unlike the other dialogs here, a
     * tap yields no bean, only a price and an id.
     */
    public GoodsZhekouDialog(Context context, List<GoodConfirmBean.DikouCouponBean> data, String nameStore) {
        super(context);
        setContentView(R.layout.dialog_discount);
        setCanceledOnTouchOutside(true);
        setView(context, data,nameStore);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodConfirmBean.DikouCouponBean> data,String nameStore) {
        cancel = (FrameLayout)findViewById(R.id.cancel);
        tv_title = (TextView)findViewById(R.id.tv);
        tv_title.setText(nameStore);
        youhui_recycle = findViewById(R.id.youhui_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        GoodsZhekouAdapter adapter=new GoodsZhekouAdapter(context,data);
        adapter.updateRes(data);
        youhui_recycle.setAdapter(adapter);

        adapter.setListener(new GoodsZhekouAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price,int id) {
                // The adapter's price and id are passed on; position is dropped.
                onToUse(price,id);
                dismiss();
            }
        });
        // Cancel and outside touches close the dialog without calling onToUse.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * The only data about the pick is price and id; no entry object is passed.
     */
    public abstract void onToUse(String price,int id);
}
