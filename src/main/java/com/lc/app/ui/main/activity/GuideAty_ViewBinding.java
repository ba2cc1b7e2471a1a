/*
 * Binds GuideAty's pager, tv button and page indicator from the activity's decor view, and nulls
 * them in unbind(). A second unbind() throws IllegalStateException, and any required view missing
 * from the layout makes construction fail.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.pageindicator.PageIndicatorView;

public class GuideAty_ViewBinding implements Unbinder {
    private GuideAty target;

    /**
     * Uses the window's decor view as the root, so the content view must be set before binding.
     */
    public GuideAty_ViewBinding(GuideAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuideAty_ViewBinding(GuideAty target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {
        GuideAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tv = null;
        target.pageIndicatorView = null;
    }
}
