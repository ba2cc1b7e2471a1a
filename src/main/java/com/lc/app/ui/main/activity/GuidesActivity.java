/*
 * Shows a swipeable series of guide images loaded from the server, then hands off to MainActivity.
 * onCreate starts the launch request, builds the gesture detector and its fling threshold, and
 * attaches the pager adapter. When the request succeeds, its callback rebuilds mImageViews from
 * the returned guide list and notifies the adapter, which takes its page count from list and its
 * pages from mImageViews. Every touch passes through the GestureDetector in dispatchTouchEvent
 * first. A long leftward fling on page index 1, the enter button or the back key each lead to the
 * main screen.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.http.main.LaunchAPPPost;
import com.lc.app.ui.home.bean.LaunchAppBean;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class GuidesActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private List<View> mImageViews;
    private int currentItem = 0;
    private GestureDetector gestureDetector; //滑动监听
    /**
     * Minimum horizontal travel in pixels for a fling to count, set in onCreate to a third of the
     * screen width, e.g. 1080 / 3 = 360 on a 1080-pixel-wide display.
     */
    private int flaggingWidth; //滑动距离

    private List<LaunchAppBean.GuideBean> list;
    /**
     * One ImageView is created per guide entry, so list and mImageViews end up the same size;
     * instantiateItem relies on that when it indexes mImageViews by the page position counted from
     * list.
     */
    private LaunchAPPPost launchAPPPost = new LaunchAPPPost(new AsyCallBack<BaseBean<LaunchAppBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<LaunchAppBean> integerBaseBean) throws Exception {
            if (HttpUtils.isSuccess(integerBaseBean)) {
                list = integerBaseBean.getData().getGuide();
                // Clearing first means a repeated success replaces the pages instead of appending
                // a second set.
                mImageViews.clear();
                if (list != null) {
                    for (LaunchAppBean.GuideBean guide : list) {
                        ImageView page = new ImageView(GuidesActivity.this);
                        GlideUtils.loadImage(guide.getFile(), page);
                        mImageViews.add(page);
                    }
                }
                // Makes the pager re-read getCount, which is zero while list is still null, so the
                // guide pages only appear from this point.
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String err, int errType) throws Exception {
            ToastUtils.showShort(err);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guides);
        launchAPPPost.execute();
        gestureDetector = new GestureDetector(new GuideViewTouch());
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division, so a 1080-pixel width gives 360 and a 1081-pixel width also gives 360.
        flaggingWidth = dm.widthPixels / 3;
        mImageViews = new ArrayList<View>();
        ImageView imageView = new ImageView(this);
        GlideUtils.loadImage("", imageView);

        Button enter = ((Button) findViewById(R.id.start));
        enter.setVisibility(View.VISIBLE);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoToMainActivity();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.guige_view);
        viewPager.setAdapter(new MyAdapter());
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent envent) {
        // When the detector reports that it handled the gesture, the event is turned into
        // ACTION_CANCEL before normal dispatch, so the pager and other children drop the touch
        // instead of acting on it.
        if (gestureDetector.onTouchEvent(envent)) {
            envent.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(envent);
    }

    /**
     * Finishing after the start removes this screen from the back stack, so back from the main
     * screen does not return to the guides.
     */
    void GoToMainActivity() {
        startActivity(new Intent(GuidesActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes forward to the main screen instead of just closing, and the key is reported as
        // not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoToMainActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Kept so the fling check in GuideViewTouch knows which page is showing.
            currentItem = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * The pages are the ImageViews themselves, so isViewFromObject is an identity check and
     * instantiateItem returns the added view as its key; saveState returns null, so no pager state
     * is kept across recreation.
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            ((ViewPager) container).addView(mImageViews.get(position));
            return mImageViews.get(position);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

    }

    /**
     * Runs on every touch because dispatchTouchEvent feeds the detector before the views see the
     * event.
     */
    private class GuideViewTouch extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Acts only when the page index is 1 and the movement is more horizontal than
            // vertical; e.g. a start at x=900 and an end at x=400 gives 500 against a smaller
            // vertical change.
            if (currentItem == 1 && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {
                if (e1.getX() - e2.getX() >= flaggingWidth || e1.getX() - e2.getX() <= -flaggingWidth) {
                    // Only a leftward swipe of at least flaggingWidth leaves: 900 - 400 = 500 >=
                    // 360 opens the main screen, while a rightward swipe gives a negative
                    // difference, passes the outer test, fails this one and returns false.
                    if (e1.getX() - e2.getX() >= flaggingWidth) {
                        GoToMainActivity();
                        return true;
                    }
                }
            }
            // False leaves the event untouched, so the pager scrolls normally.
            return false;
        }
    }

}
