/*
 * A date-time wheel view that inflates a second DateTimeWheelLayout inside itself and configures
 * that inner layout once, in its constructor, from its own fields. The field initializers run
 * after super(...) returns, so the constructor body sees them. It then fills a null endValue and
 * pushes style, mode, range, formatters and labels to the inner layout in that order. The
 * overridden setters write to these fields. onConfirm reads the selected values from the inner
 * layout and hands them to whichever listeners were set.
 */
package com.solsavia.kankan4android.app.view.timepicker;

import android.content.Context;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;

import cn.qqtheme.framework.wheelview.c.e;
import cn.qqtheme.framework.wheelview.c.i;
import cn.qqtheme.framework.wheelview.c.m;
import cn.qqtheme.framework.wheelview.d.a_2;
import cn.qqtheme.framework.wheelview.d.b_2;
import cn.qqtheme.framework.wheelview.widget.DateTimeWheelLayout;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.timepicker.impl.SimpleDateFormatter;
import com.solsavia.kankan4android.app.view.timepicker.impl.SimpleTimeFormatter;

public class DateTimePickerNoPop extends DateTimeWheelLayout  {

    private CharSequence yearLabel;
    private CharSequence monthLabel;
    private CharSequence dayLabel;

    private CharSequence hourLabel;
    private CharSequence minuteLabel;
    private CharSequence secondLabel;


    /**
     * Kept until onConfirm, which calls each one only when it is non-null.
     */
    private e onDateSelectedListener;
    private i onTimeSelectedListener;

    private int dateMode = 0;
    private int timeMode;
    /**
     * This value is applied to the inner layout in the constructor through setStyle.
     */
    private int wheelStyleRes = R.style.WheelDateTime;

    /**
     * Start and default are taken when the instance is created; the end is left null so the
     * constructor's fallback supplies it.
     */
    private b_2 startValue = a_2.a();
    /**
     * endValue starts null, so the constructor always fills it from b_2.c(). startValue is
     * replaced by b_2.b() only if a_2.a() yielded null.
     */
    private b_2 endValue = null;
    private b_2 defaultValue = a_2.a();



    private cn.qqtheme.framework.wheelview.c.a_2 dateFormatter = new SimpleDateFormatter();
    private m timeFormatter = new SimpleTimeFormatter();

    /**
     * The inflated child that holds the wheels; onConfirm reads selections from it, not from this
     * view's own state.
     */
    private DateTimeWheelLayout wheelLayout;

    public DateTimePickerNoPop(Context context) {
        this(context, null);
    }

    public DateTimePickerNoPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickerNoPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The modes are fixed here after the field initializers ran, and passed unchanged to
        // setMode below.
        dateMode = 0;
        timeMode = 3;

        // Inflating with this as the root attaches the layout to this view and returns this, so
        // the lookup searches this view's new children.
        View contentView = inflate(getContext(), R.layout.popup_wheel_date_time, this);
        wheelLayout = (DateTimeWheelLayout) contentView.findViewById(R.id.date_time_wheel_layout);
        wheelLayout.setStyle(wheelStyleRes);
        wheelLayout.setMode(dateMode, timeMode);
        // Range values must be settled before setRange, which also receives defaultValue as it
        // stands at this point.
        if (startValue == null) {
            startValue = b_2.b();
        }
        if (endValue == null) {
            endValue = b_2.c();
        }
        wheelLayout.setRange(startValue, endValue, defaultValue);
        wheelLayout.setDateFormatter(dateFormatter);
        wheelLayout.setTimeFormatter(timeFormatter);
        // Label fields have no initializers, so they hold whatever they contain when the
        // constructor reaches this line.
        wheelLayout.setDateLabel(yearLabel, monthLabel, dayLabel);
        wheelLayout.setTimeLabel(hourLabel, minuteLabel, secondLabel);
    }

    @Override
    public void setWheelStyle(@StyleRes int wheelStyleRes) {
        this.wheelStyleRes = wheelStyleRes;
    }

    @Override
    public <T extends b_2> void setRange(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }


    @Override
    public <T extends b_2> void setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
    }


    @Override
    public void setDateFormatter(cn.qqtheme.framework.wheelview.c.a_2 dateFormatter) {
        this.dateFormatter = dateFormatter;
    }


    @Override
    public void setTimeFormatter(m timeFormatter) {
        this.timeFormatter = timeFormatter;
    }


    @Override
    public void setDateLabel(CharSequence yearLabel, CharSequence monthLabel, CharSequence dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }


    @Override
    public void setTimeLabel(CharSequence hourLabel, CharSequence minuteLabel, CharSequence secondLabel) {
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
        this.secondLabel = secondLabel;
    }


    @Override
    public void setOnDateSelectedListener(e onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }


    @Override
    public void setOnTimeSelectedListener(i onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    /**
     * Each listener receives the selected values from the inner wheelLayout. The date listener
     * gets year, month and day, and the time listener gets hour, minute and second. Either
     * listener may be skipped independently.
     */
    @Override
    public void onConfirm() {
        if (onDateSelectedListener != null) {
            int year = wheelLayout.getSelectedYear();
            int month = wheelLayout.getSelectedMonth();
            int day = wheelLayout.getSelectedDay();
            onDateSelectedListener.a(year, month, day);
        }
        if (onTimeSelectedListener != null) {
            int hour = wheelLayout.getSelectedHour();
            int minute = wheelLayout.getSelectedMinute();
            int second = wheelLayout.getSelectedSecond();
            onTimeSelectedListener.a(hour, minute, second);
        }
    }
}
