/*
 * Assigns DianPuActivity's twelve view fields from the activity's layout and clears them again in
 * unbind(). Each lookup must find a view of the stated class under the given id, or construction
 * fails with a message naming the field.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;

public class DianPuActivity_ViewBinding implements Unbinder {
    private DianPuActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public DianPuActivity_ViewBinding(DianPuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DianPuActivity_ViewBinding(DianPuActivity target, View source) {
        this.target = target;

        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", FrameLayout.class);
        target.titlebar_back = Utils.findRequiredViewAsType(source, R.id.titlebar_back, "field 'titlebar_back'", FrameLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.dp_vp = Utils.findRequiredViewAsType(source, R.id.dp_vp, "field 'dp_vp'", ViewPager.class);
        target.dp_img = Utils.findRequiredViewAsType(source, R.id.dp_img, "field 'dp_img'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The field is named types, but the layout id it is looked up under is type.
        target.types = Utils.findRequiredViewAsType(source, R.id.type, "field 'types'", TextView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    }

    @Override
    public void unbind() {
        DianPuActivity target = this.target;
        // A second unbind() throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.titlebar_back = null;
        target.rg = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.dp_vp = null;
        target.dp_img = null;
        target.title = null;
        target.types = null;
        target.search_et = null;
    }
}
