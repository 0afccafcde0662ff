/*
 * Vertical index bar that draws the letters A to Z evenly down its height and reports the letter
 * under the finger to a listener. The constructor reads text size, color and side from XML
 * attributes and builds the paints. onMeasure splits the measured height into equal slots, and
 * onTouchEvent maps a touch y to one of them through getSelectIndex. onDraw lays the same items
 * out from getHeight and padding. Without a listener set through setOnSelectIndexItemListener,
 * touches are still consumed but nothing is reported.
 */
package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solsavia.kankan4android.R;

public class SideBarView extends View {


    private RectF mStartTouchingArea = new RectF();
    /**
     * Height of one hit slot, set in onMeasure; getSelectIndex divides by it, so the view must be
     * measured before touches arrive.
     */
    float mItemTextMinHeight;//每个item的文字高度
    private float mBarMinHeight;
    /**
     * Widest item text width; it only grows, because each onMeasure takes the max with its earlier
     * value.
     */
    private float mBarMineWidth;
    private int mTestColor;
    private float mTestSize;
    private String[] mArrayItems;
    /**
     * Either POSITION_LEFT or POSITION_RIGHT, read from sidebar_position, with right as the
     * default.
     */
    private int mSideBarPosition;
    private static final int DEFAULT_TEXT_SIZE = 14;
    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;
    private TextPaint textPaint;
    private Paint backgrountPaint;
    private OnSelectIndexItemListener onSelectIndexItemListener;
    /**
     * 默认侧边栏选项数据
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    public SideBarView(Context context) {

        this(context, null);
    }

    public SideBarView(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public SideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);

    }

    /**
     * 初始化自定义属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);
        // The default is 14sp converted to pixels for the current display.
        mTestSize = typedArray.getDimension(R.styleable.SideBarView_text_size, sp2px(DEFAULT_TEXT_SIZE));
        mTestColor = typedArray.getColor(R.styleable.SideBarView_text_color, Color.BLACK);
        mSideBarPosition = typedArray.getInt(R.styleable.SideBarView_sidebar_position, POSITION_RIGHT);
        typedArray.recycle();
        mArrayItems = DEFAULT_INDEX_ITEMS;
        initPaint();

    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(mTestSize);
        textPaint.setColor(mTestColor);
        // Center alignment makes the x passed to drawText the horizontal middle of each letter.
        textPaint.setTextAlign(Paint.Align.CENTER);
        backgrountPaint = new Paint();
        backgrountPaint.setAntiAlias(true);
        backgrountPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division happens before the float store: a height of 520 with 26 items gives 20
        // pixels per slot, and 530 also gives 20, dropping the remainder.
        mItemTextMinHeight = heightSize / mArrayItems.length;
        mBarMinHeight = heightSize;
        for (String item : mArrayItems) {
            mBarMineWidth = Math.max(mBarMineWidth, textPaint.measureText(item));
        }
        float left = mSideBarPosition == POSITION_LEFT ? 0 : widthSize;
        float right = mSideBarPosition == POSITION_LEFT ? widthSize : 0;
        mStartTouchingArea.set(left, 0, right, mBarMinHeight);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int itemCount = mArrayItems.length;
        // This is also integer division; startY below puts each baseline at the bottom of its
        // slot, so with no padding and 20-pixel slots "A" sits at y 20 and "Z" at y 520.
        float textHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / itemCount;
        // The horizontal center of the view, which is where center-aligned text is anchored.
        float pd = width / 2;
        for (int i = 0; i < itemCount; i++) {
            float startY = textHeight * (i + 1) + getPaddingTop();
            canvas.drawText(mArrayItems[i], pd, startY, textPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is nothing to select, so default View handling applies.
        if (mArrayItems.length == 0) {
            return super.onTouchEvent(event);
        }
        int selectIndex = getSelectIndex(event.getY());
        switch (event.getAction()) {
            // DOWN, MOVE and UP all report the item under the finger, so dragging along the bar
            // fires the listener on every move event, even when the letter repeats. Returning true
            // from DOWN keeps the rest of the gesture coming to this view.
            case MotionEvent.ACTION_DOWN:
                if (selectIndex < 0) {
                    return false;
                }
                if (onSelectIndexItemListener != null) {
                    onSelectIndexItemListener.onSelectIndexItem(mArrayItems[selectIndex]);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (selectIndex < 0) {
                    return false;
                }
                if (onSelectIndexItemListener != null) {
                    onSelectIndexItemListener.onSelectIndexItem(mArrayItems[selectIndex]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selectIndex < 0) {
                    return false;
                }
                if (onSelectIndexItemListener != null) {
                    onSelectIndexItemListener.onSelectIndexItem(mArrayItems[selectIndex]);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 获得选中侧边栏选项的索引
     * 判断落点在哪个索引范围
     */
    private int getSelectIndex(float y) {

        // The cast truncates toward zero: y 45 with 20-pixel slots gives 2, item "C". A y of -25
        // gives -1, which is clamped to 0. Touches above or below the bar clamp to 0 or 25, the
        // first and last of the 26 default items.
        int result = (int) (y / mItemTextMinHeight);

        if (result < 0) {
            result = 0;
        } else if (result >= 26) result = 25;
        return result;
    }


    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private float sp2px(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    /**
     * 设置侧边栏选项点击监听
     *
     * @param onSelectIndexItemListener listener
     */
    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }


    /**
     * 侧边栏触摸监听
     */
    public interface OnSelectIndexItemListener {

        void onSelectIndexItem(String data);
    }

}
