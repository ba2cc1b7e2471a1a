/*
 * Applies the same space-grouping of phone digits to a TextView as the EditText watcher: 3 digits,
 * 4 digits, then the rest. A key listener sets a one-shot flag on a delete key press, and
 * afterTextChanged skips one reformat when that flag is set. The constructor does not register the
 * watcher, so the caller must add it to the same TextView. Unlike the EditText version,
 * afterTextChanged does not move the selection after rewriting the text.
 */
package com.lc.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class PhoneNumberTextWatcher implements TextWatcher {

    private TextView textView;

    /**
     * One-shot flag, written by the key listener and cleared when afterTextChanged reads it.
     */
    private boolean mDelte;

    public PhoneNumberTextWatcher(TextView textView) {
        this.textView = textView;
        // Replaces any existing key listener on the view; returning false leaves the key event to
        // normal handling.
        textView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                /** 判断是否为输入删除键 */
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DEL) {
                    mDelte = true;
                }
                return false;
            }

        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        /** 删除时不重新格式化 */
        if (mDelte) {
            mDelte = false;
            return;
        }
        String str = s.toString();
        /** 去掉空格使其形成XXX XXXX XXXX格式 */
        String countString = str.replace(" ", "");
        String part1 = "";
        String part2 = "";
        String part3 = "";
        /** 分别获取文本中的三段号码 */
        if (countString.length() >= 3) {
            part1 = countString.substring(0, 3);
        } else if (countString.length() < 3) {
            part1 = countString.substring(0, countString.length());
        }
        if (countString.length() >= 7) {
            part2 = countString.substring(3, 7);
            part3 = countString.substring(7, countString.length());
        } else if (countString.length() > 3 && countString.length() < 7) {
            part2 = countString.substring(3, countString.length());
            part3 = "";
        }
        /** 重新拼装结果 */
        StringBuilder builder = new StringBuilder();

        if (part1.length() > 0) {
            builder.append(part1);
            // Separators are added only after complete groups, so partial input such as "13" stays
            // unspaced.
            if(part1.length() == 3){
                builder.append(" ");
            }
        }

        if (part2.length() > 0) {
            builder.append(part2);
            if(part2.length() == 4){
                builder.append(" ");
            }
        }

        if (part3.length() > 0) {
            builder.append(part3);
        }

        String resultStr = builder.toString();

        /** 为文本重新赋值 */
        textView.removeTextChangedListener(this);    //先移除listener，避免setText再次触发本回调
        textView.setText(resultStr);
        // Re-adds the watcher after setText so later edits are formatted again, without recursing
        // on this change.
        textView.addTextChangedListener(this);
    }

}
