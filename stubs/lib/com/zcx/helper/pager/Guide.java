// Stand-in for the zcx helper library's guide pager: a ViewPager for the guide pages.
package com.zcx.helper.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class Guide extends ViewPager {

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
