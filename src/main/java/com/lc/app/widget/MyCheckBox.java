/*
 * CheckBox whose performClick only calls the attached OnClickListener through callOnClick. This
 * skips the usual toggle, click sound and accessibility event, so the checked state changes only
 * where code sets it.
 */
package com.lc.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MyCheckBox extends CheckBox
{
	public MyCheckBox(Context context)
	{
		super(context);
	}

	public MyCheckBox(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyCheckBox(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean performClick()
	{
		return callOnClick();
	}
}
