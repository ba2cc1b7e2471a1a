// Stand-in for the EasyNavigation library's EasyNavigationBar: hosts the given fragments in a
// container above a bottom bar of tabs (icon + title). build() shows tab 0; a tap on a tab first asks
// the OnTabClickListener (true = the click is consumed and the tab does not switch), then shows that
// tab's fragment; selectTab(int) switches without asking.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    public interface OnTabClickListener {
        /** Returns true to consume the click, so the tab is not switched. */
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titleItems;
    private int[] normalIconItems;
    private int[] selectIconItems;
    private List<Fragment> fragmentList;
    private Animation anim;
    private int selectTextColor;
    private int normalTextColor;
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;

    private final FrameLayout container;
    private final LinearLayout tabBar;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();
    private final List<Fragment> addedFragments = new ArrayList<>();
    private int currentTab = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(0xFFFFFFFF);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    /** Animation played on a tab's icon when it gets selected; null plays none. */
    public EasyNavigationBar anim(Animation anim) {
        this.anim = anim;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    // The next four only place the centre "add" button, which this bar never has.

    public EasyNavigationBar addLayoutRule(int rule) {
        return this;
    }

    public EasyNavigationBar addLayoutBottom(int bottom) {
        return this;
    }

    public EasyNavigationBar addAlignBottom(boolean alignBottom) {
        return this;
    }

    public EasyNavigationBar addAsFragment(boolean asFragment) {
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /** Fragments sit in a plain container and are switched only by the tabs, never by swiping. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    /** Lays out one tab per title and shows tab 0. */
    public EasyNavigationBar build() {
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(22), dp(22)));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(12);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    selectTab(position);
                }
            });
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabIcons.add(icon);
            tabTexts.add(text);
        }
        selectTab(0);
        return this;
    }

    /** Shows the fragment of the given tab, hiding the others, and marks the tab selected. */
    public void selectTab(int position) {
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean selected = i == position;
            tabIcons.get(i).setImageResource(selected ? selectIconItems[i] : normalIconItems[i]);
            tabTexts.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
        }
        if (position == currentTab) {
            return;
        }
        currentTab = position;
        if (anim != null) {
            tabIcons.get(position).startAnimation(anim);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == position) {
                if (!addedFragments.contains(fragment)) {
                    transaction.add(container.getId(), fragment);
                    addedFragments.add(fragment);
                }
                transaction.show(fragment);
            } else if (addedFragments.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        // Tabs can be switched from events that arrive while the activity is stopped.
        transaction.commitAllowingStateLoss();
    }
}
