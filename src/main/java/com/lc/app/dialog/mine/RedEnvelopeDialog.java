/*
 * Shows a web page loaded from a fixed address inside a dialog, and closes when tv_determine is
 * tapped.
 */
package com.lc.app.dialog.mine;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

public class RedEnvelopeDialog extends BaseDialog {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;

    public RedEnvelopeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_redenvelope);
        // Assigned directly here, so the field holds the view whether or not a binder runs.
        web_view=findViewById(R.id.web_view);
        // Loading starts in the constructor, before the dialog is shown.
        web_view.loadUrl("https://app.example/v2.0/api/page_detail?id=26");
        tvDetermine=findViewById(R.id.tv_determine);
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
