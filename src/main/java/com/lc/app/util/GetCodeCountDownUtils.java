package com.lc.app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button after an SMS code was sent. The button is disabled while it
 * runs and shows the seconds left: type 0 as "59s后重新获取", type 1 as "59s". When it ends the
 * button is enabled again and reads "重新获取" (type 0) or the full time, e.g. "60s" (type 1).
 */
public class GetCodeCountDownUtils extends CountDownTimer {

    private final TextView textView;
    private final int type;
    private final long millisInFuture;

    public GetCodeCountDownUtils(long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.textView = textView;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounded up so a 60 s countdown starts at 60 rather than 59
        long seconds = (millisUntilFinished + 999) / 1000;
        if (type == 1) {
            textView.setText(seconds + "s");
        } else {
            textView.setText(seconds + "s后重新获取");
        }
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        if (type == 1) {
            textView.setText(millisInFuture / 1000 + "s");
        } else {
            textView.setText("重新获取");
        }
    }
}
