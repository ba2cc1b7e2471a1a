/*
 * Bottom sheet that lists store reduction offers for one row of the cart order list and reports
 * the user's choice. The constructor loads the shared discount layout, setView fills the title and
 * list, and then the window is placed at the bottom. A row click calls onToUse with that row's
 * price, id and bean plus the view holder given to the constructor, then closes the sheet.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.ui.shopcart.adapter.CartOrderGoodListAdapter;
import com.lc.app.ui.shopcart.adapter.DiscountGoodsManjianAdapter;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.List;

public abstract class DiscountGoodsManjianDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private FrameLayout cancel;
    private TextView tv_title;

    public DiscountGoodsManjianDialog(Context context, List<CartSubmitBean.ListBean.StoreReductionBean> list, String title, CartOrderGoodListAdapter.MyViewHolder myViewHolder) {
        super(context);
        setContentView(R.layout.dialog_discount);

        // Touching outside closes the sheet without a choice, the same as the cancel view.
        setCanceledOnTouchOutside(true);

        // setView must follow setContentView, because its findViewById calls need the inflated
        // layout.
        setView(context, list, title, myViewHolder);

        Window window = getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        // The sheet slides in at the bottom, spans the full width and is only as tall as its
        // content.
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<CartSubmitBean.ListBean.StoreReductionBean> list, String title, CartOrderGoodListAdapter.MyViewHolder myViewHolder) {
        cancel = (FrameLayout) findViewById(R.id.cancel);
        tv_title = (TextView) findViewById(R.id.tv);
        tv_title.setText(title);


        youhui_recycle = findViewById(R.id.youhui_recycle);
//        线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        DiscountGoodsManjianAdapter mAdapter = new DiscountGoodsManjianAdapter(context, list);
        // updateRes gets the same list the adapter was built with and runs before setAdapter.
        mAdapter.updateRes(list);
        youhui_recycle.setAdapter(mAdapter);

        mAdapter.setListener(new DiscountGoodsManjianAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price, int id, CartSubmitBean.ListBean.StoreReductionBean reductionBean) {
                // onToUse runs before dismiss. myViewHolder is never read here and is only handed
                // back with the choice.
                onToUse(price, id, reductionBean, myViewHolder);
                dismiss();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View turnsView) {
                dismiss();

            }
        });
    }


    /**
     * Called once per row tap with the values the adapter reports; the row position is not
     * forwarded.
     */
    public abstract void onToUse(String price, int id, CartSubmitBean.ListBean.StoreReductionBean reductionBean, CartOrderGoodListAdapter.MyViewHolder myViewHolder);


}
