// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview.widget.DateTimeWheelLayout),
// not served: year/month/day and hour/minute/second wheels (Android NumberPickers) kept within a
// range; every turn of a wheel is reported to the date or time listener.
package cn.qqtheme.framework.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import cn.qqtheme.framework.wheelview.c.a_2;
import cn.qqtheme.framework.wheelview.c.e;
import cn.qqtheme.framework.wheelview.c.i;
import cn.qqtheme.framework.wheelview.c.m;
import cn.qqtheme.framework.wheelview.d.b_2;

public class DateTimeWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;

    private b_2 startValue = b_2.b();
    private b_2 endValue = b_2.c();
    private e onDateSelectedListener;
    private i onTimeSelectedListener;

    public DateTimeWheelLayout(Context context) {
        this(context, null);
    }

    public DateTimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        hourWheel = addWheel(context);
        minuteWheel = addWheel(context);
        secondWheel = addWheel(context);
        hourWheel.setMaxValue(23);
        minuteWheel.setMaxValue(59);
        secondWheel.setMaxValue(59);
        NumberPicker.OnValueChangeListener dateChanged = (picker, oldVal, newVal) -> {
            updateDateRanges();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.a(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        };
        yearWheel.setOnValueChangedListener(dateChanged);
        monthWheel.setOnValueChangedListener(dateChanged);
        dayWheel.setOnValueChangedListener(dateChanged);
        NumberPicker.OnValueChangeListener timeChanged = (picker, oldVal, newVal) -> {
            if (onTimeSelectedListener != null) {
                onTimeSelectedListener.a(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
            }
        };
        hourWheel.setOnValueChangedListener(timeChanged);
        minuteWheel.setOnValueChangedListener(timeChanged);
        secondWheel.setOnValueChangedListener(timeChanged);
        setMode(0, -1);
        applyRange(startValue, endValue, b_2.b());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(wheel);
        return wheel;
    }

    /** Date mode 0 shows year, month and day, -1 none; time mode 0 shows hour and minute, 1 adds seconds, other values none. */
    public void setMode(int dateMode, int timeMode) {
        // Every date mode but -1 shows all three wheels here, while the library's year-month mode
        // (1) and month-day mode (2) each hide one.
        int date = dateMode == -1 ? View.GONE : View.VISIBLE;
        yearWheel.setVisibility(date);
        monthWheel.setVisibility(date);
        dayWheel.setVisibility(date);
        // Time modes 2 and 3 hide the time wheels here, while the library shows 12-hour wheels for
        // them.
        int time = timeMode == 0 || timeMode == 1 ? View.VISIBLE : View.GONE;
        hourWheel.setVisibility(time);
        minuteWheel.setVisibility(time);
        secondWheel.setVisibility(timeMode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setRange(b_2 startValue, b_2 endValue, b_2 defaultValue) {
        applyRange(startValue, endValue, defaultValue);
    }

    public <T extends b_2> void setRange(T startValue, T endValue) {
        applyRange(startValue, endValue, startValue);
    }

    public <T extends b_2> void setDefaultValue(T defaultValue) {
        applyDefault(defaultValue);
    }

    private void applyRange(b_2 startValue, b_2 endValue, b_2 defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        applyDefault(defaultValue);
    }

    private void applyDefault(b_2 defaultValue) {
        yearWheel.setValue(defaultValue.getYear());
        updateDateRanges();
        monthWheel.setValue(defaultValue.getMonth());
        updateDateRanges();
        dayWheel.setValue(defaultValue.getDay());
        hourWheel.setValue(defaultValue.getHour());
        minuteWheel.setValue(defaultValue.getMinute());
        secondWheel.setValue(defaultValue.getSecond());
    }

    /** Keeps month and day wheels inside the range and the month's length. */
    private void updateDateRanges() {
        int year = yearWheel.getValue();
        monthWheel.setMinValue(year == startValue.getYear() ? startValue.getMonth() : 1);
        monthWheel.setMaxValue(year == endValue.getYear() ? endValue.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        dayWheel.setMinValue(startMonth ? startValue.getDay() : 1);
        dayWheel.setMaxValue(endMonth ? Math.min(endValue.getDay(), lastDay) : lastDay);
    }

    /** The wheel's look; the stand-in's NumberPickers keep the theme's. */
    public void setStyle(int styleRes) {
    }

    /** The wheel's look; the stand-in's NumberPickers keep the theme's. */
    public void setWheelStyle(int styleRes) {
    }

    /** The stand-in's wheels show plain numbers. */
    public void setDateFormatter(a_2 dateFormatter) {
    }

    /** The stand-in's wheels show plain numbers. */
    public void setTimeFormatter(m timeFormatter) {
    }

    /** The stand-in's wheels show no unit labels. */
    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
    }

    /** The stand-in's wheels show no unit labels. */
    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
    }

    public void setOnDateSelectedListener(e onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void setOnTimeSelectedListener(i onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    /** Reports the current selection to both listeners. */
    public void onConfirm() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.a(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
        if (onTimeSelectedListener != null) {
            onTimeSelectedListener.a(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
        }
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getValue();
    }
}
