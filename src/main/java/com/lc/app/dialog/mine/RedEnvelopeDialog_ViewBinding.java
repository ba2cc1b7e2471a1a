/*
 * Binds RedEnvelopeDialog's two annotated fields to views found in a source view, and clears them
 * again in unbind.
 */
package com.lc.app.dialog.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class RedEnvelopeDialog_ViewBinding implements Unbinder {
    private RedEnvelopeDialog target;

    public RedEnvelopeDialog_ViewBinding(RedEnvelopeDialog target) {
        // Finds views under the dialog window's decor view, so the dialog needs a window when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public RedEnvelopeDialog_ViewBinding(RedEnvelopeDialog target, View source) {
        this.target = target;
        target.tvDetermine = Utils.findRequiredViewAsType(source, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
        // Each lookup finds the view by id and casts it to the field's type.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        RedEnvelopeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind call throws the exception above.
        this.target = null;

        target.tvDetermine = null;
        // Nulling the fields drops the dialog's hold on these views.
        target.web_view = null;
    }
}
