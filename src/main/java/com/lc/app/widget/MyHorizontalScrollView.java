/*
 * Reports scroll state to a listener. Move events signal TOUCH_SCROLL; on finger lift, a runnable
 * polls getScrollX every scrollDealy ms, reporting FLING while the position changes and IDLE once
 * it holds still. setHandler must be called before the view gets touches, because onTouchEvent
 * uses mHandler without a null check.
 */
package com.lc.app.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 
 *  监听HorvontailScrollView的自定义类
 */
public class MyHorizontalScrollView extends HorizontalScrollView
{
	private ScrollViewListener scrollViewListener;
	/**
	 * A far-off start value, so the first poll differs from normal positions and reports FLING. It
	 * is never reset, so a later lift at the same offset reports IDLE straight away.
	 */
	private int currentX = -9999999;
	private Handler mHandler;
	private ScrollType scrollType = ScrollType.IDLE;
	private int scrollDealy = 50;

	private Runnable scrollRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			// Example: a lift at scrollX 120 reports FLING and stores 120. If the offset is still
			// 120 50 ms later, IDLE is reported and polling stops.
			if (getScrollX() == currentX)
			{
				Log.d("", "停止滚动");
				scrollType = ScrollType.IDLE;
				if (scrollViewListener != null)
				{
					scrollViewListener.onScrollChanged(scrollType);
				}
				mHandler.removeCallbacks(this);
				return;
			} else
			{
				Log.d("", "Fling。。。。。");
				scrollType = ScrollType.FLING;
				if (scrollViewListener != null)
				{
					scrollViewListener.onScrollChanged(scrollType);
				}
				currentX = getScrollX();

				mHandler.postDelayed(this, scrollDealy);

			}
		}
	};

	public MyHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyHorizontalScrollView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
		case MotionEvent.ACTION_MOVE:
			scrollType = ScrollType.TOUCH_SCROLL;
			if (scrollViewListener != null)
			{
				scrollViewListener.onScrollChanged(scrollType);
			}
			// Cancels a poll left over from an earlier lift, so it cannot report FLING or IDLE in
			// the middle of a drag.
			mHandler.removeCallbacks(scrollRunnable);
			break;
		case MotionEvent.ACTION_UP:
			mHandler.post(scrollRunnable);

			break;
		}
		return super.onTouchEvent(ev);
	}

	// 初始化时传入一个handler，和onScrollStateChangedListener监听
	public void setHandler(Handler handler)
	{
		mHandler = handler;
	}

	public void setOnScrollStateChangedListener(
			ScrollViewListener scrollViewListener)
	{
		this.scrollViewListener = scrollViewListener;
	}

	public static interface ScrollViewListener
	{
		public void onScrollChanged(ScrollType scrollType);
	}

	public static enum ScrollType
	{
		IDLE, TOUCH_SCROLL, FLING
	}

}
