package com.lc.app.dialog.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

/**
 * Confirm dialog for deleting or receiving goods: a question set by the caller, "取消" closes it
 * and "确定" calls okClick, which decides whether to close.
 */
public abstract class CartGoodsDelDialog extends BaseDialog {

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;

    public CartGoodsDelDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_cart_goods_del);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        setTitle(tv_title);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okClick();
            }
        });
    }

    public abstract void setTitle(TextView tv_title);

    public abstract void okClick();
}
