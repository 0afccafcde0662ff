/*
 * An ImageView that reads a single-finger gesture as a left swipe, right swipe or tap and reports
 * it on release through OnMovePicture. ACTION_DOWN records the start point and claims the touch
 * stream from the parent. Each ACTION_MOVE sets the direction from the horizontal offset, and
 * ACTION_UP calls next, last or click for the last state. The listener is called without a null
 * check, so it must be set before any gesture ends.
 */
package com.solsavia.kankan4android.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class UserImageView extends ImageView {
    /**
     * Stays at -1 until the first ACTION_DOWN, so an UP with no prior DOWN calls nothing.
     */
    private int state=-1;//方向
    public static final int  left=1,right=2,normal=3;
    private float mOldX,mCurrentX,mOldY,mCurrentY;
    private OnMovePicture mMoveListener;
    public UserImageView(Context context) {
        super(context);
    }

    public UserImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount()!=1) {//多点触摸时直接return
            return true;
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            getParent().requestDisallowInterceptTouchEvent(true);
            mOldX = event.getX();
            mOldY = event.getY();
            state = normal;
            break;
        case MotionEvent.ACTION_MOVE:
            mCurrentX = event.getX();
            mCurrentY = event.getY();
            // Any horizontal movement counts as long as vertical drift stays under 200 pixels:
            // moving from x 100 to x 90 with a y drift of 50 gives left, and later next().
            // Otherwise the parent may take over the touch, while state keeps its last value.
            if(mCurrentX - mOldX > 0 && (Math.abs(mCurrentY - mOldY)) < 200){
                state = right;
                Log.v("MyImage", "向右>>>>");
            }else if(mCurrentX - mOldX < 0 && (Math.abs(mCurrentY - mOldY)) < 200){
                state = left;
                Log.v("MyImage","向向左>>>>");
            }else getParent().requestDisallowInterceptTouchEvent(false);

            break;

        case MotionEvent.ACTION_UP:
            switch (state){
            case left:
                mMoveListener.next();
                Log.v("MyImage","向向左 up  ");
                break;
            case right:
                mMoveListener.last();
                Log.v("MyImage","向right up  ");
                break;
            case normal:
                mMoveListener.click();
                break;
            }
            break;
        }
        return true;
    }

    public void setOnMovePicture(OnMovePicture listener){
        mMoveListener = listener;
    }

    public interface OnMovePicture{
        void next();
        void last();
        void click();
    }
}
