/*
 * Dialog on the dialog_regis_code layout whose text comes from the subclass's setTitle. "取消" only
 * dismisses it. "确定" dismisses it first and then calls okClick, so the callback runs with the
 * dialog already closing and does not need to close it.
 */
package com.lc.app.dialog.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

/**
 * Asks to go on without an invitation code: "取消" closes it, "确定" closes it and calls okClick.
 */
public abstract class RegisCodeDialog extends BaseDialog {

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;

    public RegisCodeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_regis_code);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        // setTitle is called from the constructor, before the subclass's own field initialisers
        // have run.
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
                dismiss();
                okClick();
            }
        });
    }

    public abstract void setTitle(TextView tv_title);

    public abstract void okClick();
}
