/*
 * Lets only one RadioButton stay checked among the buttons that are inside this layout when they
 * are added to it, including buttons nested in child layouts. Each added button gets an id if it
 * lacks one, and it gets the shared childListener. When a button is checked, the listener unchecks
 * the previous button through setCheckedStateForView, then records the new id through
 * setCheckedId, which notifies the group listener. checkedId is the state all of these share.
 */
package com.lc.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A LinearLayout that acts as a RadioGroup for every RadioButton inside it, also those nested in
 * child layouts: checking one unchecks the one checked before and reports the new id.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Id of the checked button, or View.NO_ID when none is checked.
     */
    private int checkedId = View.NO_ID;
    // Set while this group unchecks the previous button, so that change is not handled again
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * One listener object serves every attached button and uses buttonView's id to tell them
     * apart.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Skips the uncheck this group triggers itself, so the previous button's change
            // neither clears checkedId nor notifies the group listener.
            if (protectFromCheckedChange) {
                return;
            }
            int id = buttonView.getId();
            if (isChecked) {
                if (checkedId != View.NO_ID && checkedId != id) {
                    setCheckedStateForView(checkedId, false);
                }
                setCheckedId(id);
            } else if (checkedId == id) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every child passes through here, including children inflated from XML, and attachButtons
        // recurses into child layouts to find nested buttons.
        super.addView(child, index, params);
        attachButtons(child);
    }

    // Hooks every RadioButton under view; a button already checked becomes the group's choice
    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets the button be stored in checkedId and found again with
                // findViewById.
                button.setId(View.generateViewId());
            }
            // checkedId is set directly here, so the group listener is not told about a button
            // that arrives already checked.
            if (button.isChecked()) {
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found too. An id that no
        // longer resolves to a RadioButton is ignored.
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            // The flag brackets setChecked because the change fires childListener at once, on this
            // same call.
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        // Notified when a button is checked, and with View.NO_ID when the checked button is
        // unchecked from outside.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
