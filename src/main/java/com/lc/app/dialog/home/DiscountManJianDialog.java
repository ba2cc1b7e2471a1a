/*
 * Bottom sheet that lists the order's reduction offers so the user can take one. The constructor
 * inflates the shared discount layout, and setView sets the title and binds the offers to
 * DiscountManJianAdapter. The window is then placed at the bottom at full width. The adapter's row
 * callback leads to onToUse and a dismiss, while the cancel view or a touch outside closes the
 * sheet with no callback.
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
import com.lc.app.ui.shopcart.adapter.DiscountManJianAdapter;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.List;

public abstract class DiscountManJianDialog extends BaseDialog {
    private RecyclerView youhui_recycle;
    private FrameLayout cancel;
    private TextView tv_title;

    public DiscountManJianDialog(Context context, List<CartSubmitBean.ReductionBean> list, String title) {
        super(context);
        setContentView(R.layout.dialog_discount);

        // A touch outside closes the sheet without any offer being reported.
        setCanceledOnTouchOutside(true);

        // setView has to follow setContentView so its view lookups find the inflated layout.
        setView(context, list, title);

        Window window = getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        // Slides up from the bottom using the popup_bottom_animation style, at full width and
        // content height.
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<CartSubmitBean.ReductionBean> list, String title) {
        cancel = (FrameLayout) findViewById(R.id.cancel);
        tv_title = (TextView) findViewById(R.id.tv);
        tv_title.setText(title);

        youhui_recycle = findViewById(R.id.youhui_recycle);
//        线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        youhui_recycle.setLayoutManager(linearLayoutManager);
        DiscountManJianAdapter mAdapter = new DiscountManJianAdapter(context, list);
        mAdapter.updateRes(list);
        // The adapter is built with the list and also given it through updateRes before being
        // attached.
        youhui_recycle.setAdapter(mAdapter);


        mAdapter.setListener(new DiscountManJianAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String price, int id, CartSubmitBean.ReductionBean reductionBean) {
                // onToUse runs before dismiss, so only one pick is reported each time the sheet
                // opens. The picked bean is passed along with its price and id.
                onToUse(price, id, reductionBean);
                dismiss();
            }
        });


        // The cancel view only dismisses, so onToUse is never reached from here.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View turnsView) {
                dismiss();

            }
        });
    }


    /**
     * Gets the tapped offer's price string, id and bean; the row position is not passed on.
     */
    public abstract void onToUse(String price, int id, CartSubmitBean.ReductionBean reductionBean);


}
