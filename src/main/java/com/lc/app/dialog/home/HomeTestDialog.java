/*
 * Shows a dialog from a fixed layout whose single button forwards each tap to the subclass's
 * onBtnClick. Outside taps do not close it, and the button does not dismiss it.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

public abstract class HomeTestDialog extends BaseDialog {
    @BindView(R.id.home_test_btn)
    TextView btn;
    public HomeTestDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_home_test);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        // Runs after bind, since the listener is set on the bound btn field.
        setView();
    }

    private void setView() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick();
            }
        });

    }

    public abstract void onBtnClick();
}
