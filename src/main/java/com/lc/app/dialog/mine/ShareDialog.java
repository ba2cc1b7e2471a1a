/*
 * Shows a bottom sheet with four share rows and a surrounding area, fl. A tap on a row calls that
 * row's callback and then closes the sheet. A tap on fl only closes it. Subclasses supply the four
 * callbacks that do the actual work.
 */
package com.lc.app.dialog.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.util.ClickHelper;

/**
 * 分享
 */
public abstract class ShareDialog extends BaseDialog {
    @BindView(R.id.weixin_haoyou)
    LinearLayout weixinHaoyou;
    @BindView(R.id.weixin_quan)
    LinearLayout weixinQuan;
    @BindView(R.id.qq_haoyou)
    LinearLayout qqHaoyou;
    @BindView(R.id.copy_code)
    LinearLayout copyCode;
    FrameLayout fl;

    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share_white);
        // Outside taps are ignored; fl gives the tap-to-close behaviour within the layout.
        setCanceledOnTouchOutside(false);
        setView();
        //设置宽度为屏幕的宽度
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popup_bottom_animation);//添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView() {
        fl=findViewById(R.id.fl);
        // The rows are assigned by findViewById here, whether or not the @BindView binder is ever
        // run.
        weixinHaoyou=findViewById(R.id.weixin_haoyou);
        weixinQuan=findViewById(R.id.weixin_quan);
        qqHaoyou=findViewById(R.id.qq_haoyou);
        copyCode=findViewById(R.id.copy_code);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
                // A tap on fl closes the sheet with no callback.
                dismiss();
            }
        },fl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
                // Each row's callback runs before dismiss, while the dialog is still showing.
                onweixinHaoyou();
                dismiss();
            }
        },weixinHaoyou);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
                onweixinQuan();
                dismiss();
            }
        },weixinQuan);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
                onqqHaoyou();
                dismiss();
            }
        },qqHaoyou);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
                oncopyCode();
                dismiss();
            }
        },copyCode);

    }

    /**
     * Called for the weixinHaoyou row, just before the sheet closes.
     */
    public abstract void onweixinHaoyou();

    public abstract void onweixinQuan();

    public abstract void onqqHaoyou();

    public abstract void oncopyCode();
}
