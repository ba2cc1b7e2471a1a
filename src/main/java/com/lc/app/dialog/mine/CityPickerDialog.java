/*
 * Hosts a three-column address picker in a bottom dialog, filled from DataHelper.getAddress. The
 * confirm button passes the three chosen names and areaKey to onOkClicked and closes the dialog;
 * cancel only closes it.
 */
package com.lc.app.dialog.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.widget.cityview.DataHelper;
import com.lc.app.widget.cityview.PickAddressInterface;
import com.lc.app.widget.cityview.PickAddressThreeView;

public abstract class CityPickerDialog extends BaseDialog {
    PickAddressThreeView threePick;

    public CityPickerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_citypicker);
        // Outside taps are ignored, so only the picker's own buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setView();
        //设置宽度为屏幕的宽度
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popup_bottom_animation);//添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // setView has to run first, or threePick would still be null here.
        threePick.setData(DataHelper.getAddress(context));
        threePick.setOnTopClicklistener(new PickAddressInterface() {
            @Override
            public void onOkClick(String add1, String add2, String add3, String areaKey) {
                // The subclass callback runs before the dialog is dismissed.
                onOkClicked(add1,add2,add3,areaKey);
                dismiss();
            }

            @Override
            public void onCancelClick() {
                dismiss();
            }
        });
    }

    private void setView() {
        threePick=findViewById(R.id.threePick);
    }

    public abstract void onOkClicked(String add1, String add2, String add3, String areaKey);

}
