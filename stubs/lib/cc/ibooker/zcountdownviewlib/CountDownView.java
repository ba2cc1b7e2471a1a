// Stand-in for the zcountdownviewlib library's CountDownView: a row of hour, colon, minute, colon and
// second text views that counts a number of seconds down to zero, once a second on the main looper,
// styled through chained setters, and calls its end listener at zero.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER),
        GRAVITY_TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv, hourColonTv, minuteTv, minuteColonTv, secondTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownEndListener countDownEndListener;
    private long countTime;
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = (endTime - SystemClock.elapsedRealtime() + 999) / 1000;
            if (left <= 0) {
                running = false;
                showTime(0);
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
                return;
            }
            showTime(left);
            // Next tick when the shown second is used up.
            handler.postDelayed(this, endTime - SystemClock.elapsedRealtime() - (left - 1) * 1000);
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourTv = addText("00");
        hourColonTv = addText(":");
        minuteTv = addText("00");
        minuteColonTv = addText(":");
        secondTv = addText("00");
    }

    private TextView addText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void showTime(long seconds) {
        hourTv.setText(String.format(Locale.US, "%02d", seconds / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", seconds % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    /** Seconds to count down from. */
    public CountDownView setCountTime(long seconds) {
        countTime = seconds;
        showTime(Math.max(seconds, 0));
        return this;
    }

    /** Starts (or restarts) counting from the count time. */
    public CountDownView startCountDown() {
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + countTime * 1000;
        running = true;
        if (isAttachedToWindow()) {
            tick.run();
        }
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        countDownEndListener = listener;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The end time stays, so the count is right again when the view comes back.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private static void setSize(TextView tv, int width, int height) {
        LayoutParams lp = (LayoutParams) tv.getLayoutParams();
        lp.width = width;
        lp.height = height;
        tv.setLayoutParams(lp);
    }

    private static void setMargins(TextView tv, int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) tv.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        tv.setLayoutParams(lp);
    }

    /** Width and height (layout params values) of the hour, minute and second views. */
    public CountDownView setTimeTvWH(int width, int height) {
        setSize(hourTv, width, height);
        setSize(minuteTv, width, height);
        setSize(secondTv, width, height);
        return this;
    }

    /** Width and height (layout params values) of both colons. */
    public CountDownView setColonTvWH(int width, int height) {
        setSize(hourColonTv, width, height);
        setSize(minuteColonTv, width, height);
        return this;
    }

    public CountDownView setColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        minuteColonTv.setGravity(gravity.gravity);
        return this;
    }

    // Hour

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvPadding(int left, int top, int right, int bottom) {
        hourTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        hourTv.setTextSize(sp);
        return this;
    }

    // Colon between hour and minute

    public CountDownView setHourColonTvBackgroundColorHex(String color) {
        hourColonTv.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        hourColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvPadding(int left, int top, int right, int bottom) {
        hourColonTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setHourColonTvMargins(int left, int top, int right, int bottom) {
        setMargins(hourColonTv, left, top, right, bottom);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        hourColonTv.setTextSize(sp);
        return this;
    }

    // Minute

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvPadding(int left, int top, int right, int bottom) {
        minuteTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteTvGravity(CountDownViewGravity gravity) {
        minuteTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        minuteTv.setTextSize(sp);
        return this;
    }

    // Colon between minute and second

    public CountDownView setMinuteColonTvBackgroundColorHex(String color) {
        minuteColonTv.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        minuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvPadding(int left, int top, int right, int bottom) {
        minuteColonTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteColonTvMargins(int left, int top, int right, int bottom) {
        setMargins(minuteColonTv, left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        minuteColonTv.setTextSize(sp);
        return this;
    }

    // Second

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvPadding(int left, int top, int right, int bottom) {
        secondTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setSecondTvGravity(CountDownViewGravity gravity) {
        secondTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        secondTv.setTextSize(sp);
        return this;
    }
}
