/*
 * Installs one shared callback as the click listener of each given view. The callback receives the
 * view that was clicked, so one handler can branch on its id.
 */
package com.lc.app.util;

import android.view.View;

/**
 * 点击事件: 一个回调设给多个 View
 */
public class ClickHelper {

    public interface Action1<T> {
        void onClick(T t);
    }

    public static void setOnClickListeners(final Action1<View> action, View... views) {
        // A null entry in views throws NullPointerException when its listener is set.
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick(v);
                }
            });
        }
    }
}
