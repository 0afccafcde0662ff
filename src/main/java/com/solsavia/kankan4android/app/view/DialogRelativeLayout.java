package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A card that reads one-finger gestures: a sideways swipe to the left asks for the next photo,
 * to the right for the previous one, and a touch without sideways movement is a click. A move
 * that drifts 200 px or more vertically is left to the parent.
 */
public class DialogRelativeLayout extends RelativeLayout {

    public interface OnMovePicture {
        void next();

        void last();

        void click();
    }

    private static final int NONE = 0, LEFT = 1, RIGHT = 2, CLICK = 3;

    private int state = NONE;
    private float downX, downY;
    private OnMovePicture listener;

    public DialogRelativeLayout(Context context) {
        super(context);
    }

    public DialogRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMovePicture(OnMovePicture listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() != 1) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getX();
                downY = event.getY();
                state = CLICK;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(event.getY() - downY) >= 200) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (dx > 0) {
                    state = RIGHT;
                } else if (dx < 0) {
                    state = LEFT;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (state == LEFT) {
                        listener.next();
                    } else if (state == RIGHT) {
                        listener.last();
                    } else if (state == CLICK) {
                        listener.click();
                    }
                }
                state = NONE;
                break;
        }
        return true;
    }
}
