/*
 * Loading box on the dialog_loading layout shown during requests; touching outside does not close
 * it, so it stays until dismissed.
 */
package com.lc.app.dialog.main;

import android.content.Context;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

/**
 * 请求时的加载框
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
