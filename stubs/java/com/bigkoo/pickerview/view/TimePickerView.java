// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), not served: wheels
// (Android NumberPickers) for the chosen date fields within the range, with cancel and confirm
// buttons; confirm reports the chosen date to the OnTimeSelectListener. It is shown in a Dialog or
// laid over the bottom of the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final LinearLayout container;
    private final FrameLayout overlay;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener, View.OnClickListener cancelListener,
                          boolean[] type, Calendar date, Calendar startDate, Calendar endDate, boolean isDialog) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        // Uses Android's stock cancel and OK texts, not the library's own default button texts.
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(confirm);
        container.addView(buttons);
        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(wheelRow);
        select(date);

        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(selected().getTime(), v);
            }
            dismiss();
        });

        if (isDialog) {
            overlay = null;
            dialog = new Dialog(context);
            dialog.setContentView(container);
        } else {
            overlay = new FrameLayout(context);
            overlay.setClickable(true);
            overlay.addView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private void select(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            updateRanges();
            wheels[i].setValue(date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
        updateRanges();
    }

    /** Keeps each wheel inside the range for the values picked on the wheels before it. */
    private void updateRanges() {
        Calendar value = Calendar.getInstance();
        value.clear();
        boolean atStart = startDate != null;
        boolean atEnd = endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = value.getActualMinimum(field) + offset;
            int max = value.getActualMaximum(field) + offset;
            if (field == Calendar.YEAR) {
                min = atStart ? startDate.get(field) : 1900;
                max = atEnd ? endDate.get(field) : 2100;
            } else {
                if (atStart) {
                    min = Math.max(min, startDate.get(field) + offset);
                }
                if (atEnd) {
                    max = Math.min(max, endDate.get(field) + offset);
                }
            }
            int current = Math.max(min, Math.min(max, wheels[i].getValue()));
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(current);
            value.set(field, current - offset);
            atStart = atStart && current == startDate.get(field) + offset;
            atEnd = atEnd && current == endDate.get(field) + offset;
        }
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            calendar.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
        return calendar;
    }

    /**
     * Shows the picker at once; the library animates it in, and animates it out again when it is
     * dismissed.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (overlay.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** The Dialog the picker is shown in; null when it is laid over the activity instead. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The layout holding the buttons and wheels. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
