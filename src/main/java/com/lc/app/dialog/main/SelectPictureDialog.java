/*
 * Bottom sheet on the dialog_select_picture layout for choosing a photo source. Each of the three
 * buttons dismisses it. The gallery and camera buttons then call the subclass's openGallery or
 * openCamera. Its window sits at the bottom of the screen at full width and uses the
 * popup_bottom_animation style.
 */
package com.lc.app.dialog.main;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

/**
 * Bottom sheet to pick a photo: "相册" or "拍照" closes it and calls openGallery or openCamera,
 * "取消" only closes it.
 */
public abstract class SelectPictureDialog extends BaseDialog {

    private TextView tv_gallery;
    private TextView tv_camera;
    private TextView tv_cancel;

    public SelectPictureDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_select_picture);
        // These window settings come after setContentView because BaseDialog.setContentView sets
        // the width to four fifths of the screen; the setLayout below replaces that with
        // MATCH_PARENT.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popup_bottom_animation);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tv_gallery = findViewById(R.id.tv_gallery);
        tv_camera = findViewById(R.id.tv_camera);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called before the callback, so the sheet is already closing when the
                // gallery or camera is started.
                dismiss();
                openGallery();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openCamera();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void openGallery();

    public abstract void openCamera();
}
