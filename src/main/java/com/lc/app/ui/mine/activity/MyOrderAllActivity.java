/*
 * Shows five order pages in a swipeable pager, kept in step with a row of five radio tabs that
 * scrolls sideways. The starting page comes from the "pos" intent extra. Selecting a page checks
 * its tab and scrolls the row so that tab is visible. Checking a tab moves the pager to its page,
 * so the two listeners feed each other in both directions.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.ui.mine.fragment.OrderFragment;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAllActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.coupon_vp)
    ViewPager coupon_vp;
    @BindView(R.id.sx_rb1)
    RadioButton sx_rb1;
    @BindView(R.id.sx_rb2)
    RadioButton sx_rb2;
    @BindView(R.id.sx_rb3)
    RadioButton sx_rb3;
    @BindView(R.id.sx_rb4)
    RadioButton sx_rb4;
    @BindView(R.id.sx_rb5)
    RadioButton sx_rb5;
    @BindView(R.id.shopcar_tab)
    MyRadioGroup shopcar_tab;
    @BindView(R.id.order_hsl)
    HorizontalScrollView order_hsl;
    /**
     * Holds one page per tab, in tab order. The adapter serves pages straight from this list, so
     * index i must match tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starting page index from the intent, 0 by default. The layout listener resets it to 0 after
     * its one-time scroll for values above 4.
     */
    private int pos=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_all;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        pos=getIntent().getIntExtra("pos",0);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>(){
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
        // Page index and constructor argument differ by one: page 0 gets -1 and page 4 gets 3.
        fragments.add(new OrderFragment(-1));
        fragments.add(new OrderFragment(0));
        fragments.add(new OrderFragment(1));
        fragments.add(new OrderFragment(2));
        fragments.add(new OrderFragment(3));
        coupon_vp.setOffscreenPageLimit(0);
        coupon_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Left empty, so pages the pager moves away from are not removed from the container.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        // ViewPager页面切换监听
        coupon_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        sx_rb1.setChecked(true);
                        break;
                    case 1:
                        sx_rb2.setChecked(true);
                        break;
                    case 2:
                        sx_rb3.setChecked(true);
                        break;
                    case 3:
                        sx_rb4.setChecked(true);
                        break;
                    case 4:
                        sx_rb5.setChecked(true);
                        break;
                }
                scrollToFocus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        shopcar_tab.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRadioGroup, int id) {
                // Each tab id moves the pager to its page with a smooth scroll. Ids not listed are
                // ignored.
                switch (id) {
                    case R.id.sx_rb1:
                        coupon_vp.setCurrentItem(0, true);
                        break;
                    case R.id.sx_rb2:
                        coupon_vp.setCurrentItem(1, true);
                        break;
                    case R.id.sx_rb3:
                        coupon_vp.setCurrentItem(2, true);
                        break;
                    case R.id.sx_rb4:
                        coupon_vp.setCurrentItem(3, true);
                        break;
                    case R.id.sx_rb5:
                        coupon_vp.setCurrentItem(4, true);
                        break;
                }
            }
        });
        // Set after both listeners are attached, so any selection it triggers reaches the tab-sync
        // listener.
        coupon_vp.setCurrentItem(pos);
        order_hsl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass. Only a starting pos above 4 scrolls
                // the row fully right, and resetting pos to 0 stops that scroll from repeating.
                if (pos > 4) {
                    order_hsl.fullScroll(View.FOCUS_RIGHT);
                    pos = 0;
                }
            }
        });
    }

    /**
     * Treats the group's children as the tabs in page order. If the tab's right edge fits inside
     * the screen width, the row scrolls back to the start; otherwise the tab's left edge goes to
     * the row's left. With a 1080 px screen, a tab at x=300 and width 200 ends at 500, so x
     * becomes 0; a tab at x=900 and width 200 ends at 1100, so the row scrolls to 900.
     */
    private void scrollToFocus(int checkedId) {
        View view = shopcar_tab.getChildAt(checkedId);
        int x = (int) view.getX();
        if (x+view.getWidth()<ScreenUtils.getScreenWidth()) {
            x=0;
        }
        order_hsl.smoothScrollTo(x,0);
    }

    @Override
    protected void setOnClick() {

    }
}
