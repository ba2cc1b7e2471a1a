/*
 * Thin subclass of the helper library's Guide, with only the constructor used for XML inflation.
 */
package com.lc.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 *
 * @category 引导页自定义view
 * */
public class GuideView extends Guide {


    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
