// Stand-in for Android-PickerView 3.x's OptionsPickerView: a plain dialog listing the first-level
// options; tapping one calls the OnOptionsSelectListener with its index and closes the dialog.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Only the first level is listed; the second and third levels are not used by this picker. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
    }

    public void show() {
        int size = options1Items == null ? 0 : options1Items.size();
        CharSequence[] texts = new CharSequence[size];
        for (int i = 0; i < size; i++) {
            texts[i] = itemText(options1Items.get(i));
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ListView listView = dialog[0].getListView();
                        View item = listView.getChildAt(which - listView.getFirstVisiblePosition());
                        // The second and third indices are always 0 here, whereas the library
                        // reports the entries chosen on its linked wheels. The choice also takes
                        // effect on the first tap, without the library's confirm button.
                        listener.onOptionsSelect(which, 0, 0, item);
                        d.dismiss();
                    }
                })
                .create();
        dialog[0].show();
    }

    /** An item's text: its getPickerViewText() when it has one, otherwise toString(). */
    private static String itemText(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
