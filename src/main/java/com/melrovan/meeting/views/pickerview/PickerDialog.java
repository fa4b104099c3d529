package com.melrovan.meeting.views.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * The dialog the pickers share: a title, a row of Android NumberPicker wheels, and cancel / OK
 * buttons; OK runs the picker's report of the chosen values.
 */
abstract class PickerDialog {

    final Context context;
    private String title;
    private boolean cancelable = true;

    PickerDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        // the wheels are turned, not typed into
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Sets the wheel's range to 0..labels-1 showing the labels, and selects value within it. */
    static void setLabels(NumberPicker wheel, String[] labels, int value, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(value, labels.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    void showDialog(LinearLayout row, Runnable onSubmit) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onSubmit.run())
                .show();
    }
}
