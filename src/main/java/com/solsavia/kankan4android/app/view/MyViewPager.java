/*
 * Runs its own long-press detection in dispatchTouchEvent, before the ViewPager's handling. A down
 * event schedules a runnable after the system long-press timeout, and moving past the touch slop
 * first cancels it. Once the runnable has fired, events no longer reach the pager until up or
 * cancel, which reports the end to the interface.
 */
package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The photo viewer's pager. Holding a finger still on a page (a long press) starts viewing a
 * burn-after-reading photo, lifting it ends the viewing; swipes page as usual.
 */
public class MyViewPager extends ViewPager {

    public interface BurnAfterReadingInterface {
        void longParceStart();

        void longParceEnd();
    }

    private BurnAfterReadingInterface burnInterface;
    /**
     * True from the moment the long-press runnable runs until the finger lifts or the gesture is
     * cancelled.
     */
    private boolean longPressing;
    private float downX, downY;
    /**
     * The system's distance in pixels that a touch may drift and still count as holding still.
     */
    private final int touchSlop;
    /**
     * Runs on the UI thread through postDelayed after the long-press timeout.
     */
    private final Runnable longPressRunnable = () -> {
        longPressing = true;
        if (burnInterface != null) {
            burnInterface.longParceStart();
        }
    };

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setInterface(BurnAfterReadingInterface burnInterface) {
        this.burnInterface = burnInterface;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Reset so a new gesture never inherits a long press from the last one.
                longPressing = false;
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Only movement before the long press fires cancels it; once viewing has begun,
                // moving the finger does not end it.
                if (!longPressing && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)) {
                    removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the runnable here keeps a quick tap from starting a view after the
                // finger is already up.
                removeCallbacks(longPressRunnable);
                if (longPressing) {
                    longPressing = false;
                    if (burnInterface != null) {
                        burnInterface.longParceEnd();
                    }
                    // Returning true here keeps the ending up event from reaching the pager.
                    return true;
                }
                break;
        }
        // While a photo is being viewed the pager does not page.
        return longPressing || super.dispatchTouchEvent(ev);
    }
}
