/*
 * Draws the magnifier itself in onDraw, using a circle and a 45° line, in space opened by widening
 * the left padding. When iconLeft is false, the icon and the text or hint are moved together
 * toward the middle by translating the canvas. When it is true, they stay at the left padding.
 */
package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search field with a magnifier drawn before its text. Idle (setIconLeft(false)) the icon and
 * the hint sit in the middle; while searching they move to the left.
 */
public class SearchEditText extends EditText {

    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconSize;
    private final float gap;
    /**
     * The padding from the layout. The icon is drawn from here, while the text starts after the
     * icon and gap.
     */
    private final int basePaddingLeft;
    private boolean iconLeft;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconSize = 14 * density;
        gap = 6 * density;
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(2 * density);
        iconPaint.setColor(0xff999999);
        basePaddingLeft = getPaddingLeft();
        // The text is pushed right by the icon width plus the gap, for example 42 + 18 = 60px at
        // density 3.
        setPadding((int) (basePaddingLeft + iconSize + gap), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setIconLeft(boolean iconLeft) {
        this.iconLeft = iconLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shift = 0;
        if (!iconLeft) {
            // An empty field centres on the hint's width, otherwise on the typed text's width.
            CharSequence shown = TextUtils.isEmpty(getText()) ? getHint() : getText();
            float contentWidth = iconSize + gap + (shown == null ? 0 : getPaint().measureText(shown.toString()));
            // Example: width 600, paddings 20 and 20, content 200 give shift (600 - 20 - 20 - 200)
            // / 2 = 180. Content wider than the space gives a shift of 0.
            shift = Math.max(0, (getWidth() - basePaddingLeft - getPaddingRight() - contentWidth) / 2);
        }
        canvas.save();
        canvas.translate(shift, 0);
        float radius = iconSize * 0.35f;
        // View.draw has already translated the canvas by -scrollX, so adding getScrollX keeps the
        // icon still while long text scrolls.
        float cx = getScrollX() + basePaddingLeft + radius;
        // The circle sits 0.15 of the icon size above the middle, so circle and handle together
        // are about centred.
        float cy = getHeight() / 2f - iconSize * 0.15f;
        canvas.drawCircle(cx, cy, radius, iconPaint);
        // 0.707 ≈ cos 45°, which puts the start of the handle on the circle's rim at the lower
        // right.
        float handle = radius * 0.707f;
        canvas.drawLine(cx + handle, cy + handle, cx + iconSize * 0.6f, cy + iconSize * 0.6f, iconPaint);
        super.onDraw(canvas);
        canvas.restore();
    }
}
