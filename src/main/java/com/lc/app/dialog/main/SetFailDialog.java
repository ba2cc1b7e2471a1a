/*
 * Failure notice on the dialog_set_fail layout: the title and content are set once from the
 * constructor arguments, and "确定" only dismisses it, with no callback to tell the caller when it
 * closed.
 */
package com.lc.app.dialog.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

/**
 * Failure notice with a title and a message; "确定" closes it.
 */
public class SetFailDialog extends BaseDialog {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_ok;

    public SetFailDialog(Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_set_fail);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_ok = findViewById(R.id.tv_ok);
        // A null title or content shows as empty text.
        tv_title.setText(title);
        tv_content.setText(content);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
