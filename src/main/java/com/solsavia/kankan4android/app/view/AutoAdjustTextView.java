/*
 * Keeps a single-line text inside its width by measuring it with a copy of the view's paint and
 * lowering the size one pixel at a time. It refits both when the view is resized and when the text
 * changes, and always starts from the size the view had when constructed.
 */
package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line title whose text size shrinks, down to 10sp, until the text fits its width.
 */
public class AutoAdjustTextView extends TextView {

    /**
     * The size from the layout attributes. Every fit starts here, so text that gets shorter grows
     * back up to it.
     */
    private float maxTextSize;

    public AutoAdjustTextView(Context context) {
        this(context, null);
    }

    public AutoAdjustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(getText().toString(), w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before the first layout the width is 0 and the fit returns at once; onSizeChanged fits
        // again once the width is known.
        fitText(text.toString(), getWidth());
    }

    private void fitText(String text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // maxTextSize is still 0 when TextView's own constructor sets the initial text, before
        // this class's constructor has read the size.
        if (available <= 0 || maxTextSize == 0) {
            return;
        }
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        // A copy of the paint is measured so the trial sizes never touch the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Example: starting at 48px with a 10sp floor of 30px at density 3, the size drops 48, 47,
        // … until the text fits or reaches 30. Text that still overflows at 30px stays at 30px.
        while (size > minTextSize && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
