/*
 * Shows a screen-wide, bottom-animated popup that holds one countdown button; subclasses supply
 * onBtnClick.
 */
package com.lc.app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.lc.app.R;
import com.lc.app.util.GetCodeCountDownUtils;

public abstract class HomeTestPopup extends PopupWindow {

    @BindView(R.id.home_test_btn)
    TextView home_test_btn;

    public HomeTestPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_test, null);
        this.setContentView(view);
        // Binding must happen before home_test_btn is used on the following lines, since the field
        // is null until ButterKnife assigns it.
        ButterKnife.bind(this,view);
        this.setWidth(ScreenUtils.getScreenWidth());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.popup_bottom_animation);
        // A fully transparent, non-null background lets setOutsideTouchable dismiss the window on
        // touches outside it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

        // The button starts out showing the full 60-second span that the click handler counts
        // down.
        home_test_btn.setText("60s");

        home_test_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Disabling and greying the button first blocks repeat taps while the countdown
                  // runs.
                  home_test_btn.setEnabled(false);
                  home_test_btn.setTextColor(Color.parseColor("#7A7A7A"));
                  // The countdown runs for 60 * 1000 = 60000 ms and ticks every 1000 ms, giving 60
                  // one-second steps; the cast to long is applied before the multiplication.
                  new GetCodeCountDownUtils((long) 60 * 1000, 1000, home_test_btn,1).start();
                  // The subclass hook runs after the countdown has started.
                  HomeTestPopup.this.onBtnClick();
            }
        });

    }

    protected abstract void onBtnClick();
}
