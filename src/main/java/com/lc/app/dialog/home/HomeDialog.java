/*
 * Shows a dialog with an image that Glide loads from file and a skip label that counts down before
 * the dialog closes itself. The constructor binds the two views, wires their clicks, starts the
 * image load and schedules a repeating timer task. The task runs off the main thread and passes
 * each remaining count to the handler, which updates the label. Tapping the image calls the
 * subclass's onBtnClick and tapping the label dismisses; both cancel the timer and the task so no
 * later tick fires.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lc.app.R;
import com.lc.app.base.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

public abstract class HomeDialog extends BaseDialog {
    Context context;
    /**
     * Daemon timer, so a pending countdown does not keep the process alive; once cancelled it
     * cannot schedule again.
     */
    Timer time = new Timer(true);
    ImageView shop_img;
    TextView shop_tv;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A count of zero leaves the label showing its last number, 1.
            if (msg.what > 0) {
                shop_tv.setText("跳过广告   " + msg.what);
            }
            super.handleMessage(msg);
        }
    };
    private TimerTask task;
    String file;

    public HomeDialog(Context context, String file) {
        super(context);
        this.context = context;
        this.file = file;
        setContentView(R.layout.dialog_home);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        try {
            shop_img = (ImageView) findViewById(R.id.shop_img);
            shop_tv = (TextView) findViewById(R.id.shop_tv);
            setView();
            Glide.with(getContext()).load(file).into(shop_img);
            init_Time();

        } catch (Exception e) {

        }
    }

    private void setView() {
        shop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                time.cancel();
                task.cancel();
            }
        });
        shop_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick();
                time.cancel();
                task.cancel();
            }
        });
    }

    // Counts down once per second and closes the dialog when it reaches zero
    private void init_Time() {
        task = new TimerTask() {
            // Trace: the ticks at 1s, 2s and 3s post 2, 1 and 0. The tick at 4s finds 0, cancels
            // the timer and dismisses, so the dialog closes about four seconds after construction
            // if nothing is tapped.
            int countTime = 3;

            @Override
            public void run() {
                if (countTime > 0) {
                    countTime--;
                } else if (countTime == 0) {
                    time.cancel();
                    task.cancel();
                    dismiss();
                }
                Message message = new Message();
                message.what = countTime;
                handler.sendMessage(message);
            }
        };
        time.schedule(task, 1000, 1000);
    }

    public abstract void onBtnClick();
}
