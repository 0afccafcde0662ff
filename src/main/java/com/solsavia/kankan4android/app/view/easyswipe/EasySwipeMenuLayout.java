/*
 * Lays out a content child at full width, with optional menus measured at the content's height and
 * placed just off its left and right edges. Opening a menu is done by scrolling the whole group
 * horizontally: a negative scrollX shows the left menu, a positive one shows the right. Drags move
 * the scroll directly; release or registReight animates it with a Scroller that computeScroll
 * advances each frame, and then reports the resulting state to the listener.
 */
package com.solsavia.kankan4android.app.view.easyswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides sideways to uncover its menus. Children: [content, right menu] or
 * [left menu, content, right menu]. The content fills the row; the menus lie beside it, out of
 * sight. Dragging past half a menu's width opens it on release, anything less closes the row.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * Told which state the row settles into, after each release and each registReight call.
     */
    public interface EasySchoolListener {
        void LeftShow();

        void ReightShow();

        void close();
    }

    private final int touchSlop;
    private final Scroller scroller;
    private EasySchoolListener listener;
    /**
     * downX and downY hold where the gesture began, for the drag test; lastX is the previous
     * event's x, for incremental scrolling.
     */
    private float downX, lastX, downY;
    /**
     * Set once a drag is recognised, so that interception keeps sending the gesture to
     * onTouchEvent.
     */
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setEasySchoolListener(EasySchoolListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the row to the given state (or closes it); an open right menu is widened by extra
     * pixels, for a menu text that was just made longer and is not measured yet.
     */
    public void registReight(State result, int extra) {
        // With extra = 20 and a measured right menu of 300px, the row scrolls to 320.
        if (result == State.RIGHTOPEN && rightMenu() != null) {
            smoothScrollTo(rightMenu().getMeasuredWidth() + extra);
        } else if (result == State.LEFTOPEN && leftMenu() != null) {
            smoothScrollTo(-leftMenu().getMeasuredWidth());
        } else {
            smoothScrollTo(0);
        }
        // The listener is told at once, before the animation finishes.
        setState(result);
    }

    /**
     * With three or more children, child 0 is the left menu; with fewer there is none.
     */
    private View leftMenu() {
        return getChildCount() >= 3 ? getChildAt(0) : null;
    }

    /**
     * The content is child 1 when a left menu exists, otherwise child 0.
     */
    private View content() {
        return getChildAt(getChildCount() >= 3 ? 1 : 0);
    }

    /**
     * Two children give content 0 and right menu 1, and a single child gives no right menu.
     */
    private View rightMenu() {
        int index = getChildCount() >= 3 ? 2 : 1;
        return getChildCount() > index ? getChildAt(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        // The content is measured first, because its height sets the height of the whole row and
        // of both menus.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Menus take their own width, capped at the row width, and the content's exact height.
        int menuWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        for (View menu : new View[]{leftMenu(), rightMenu()}) {
            if (menu != null) {
                menu.measure(menuWidth, menuHeight);
            }
        }
        if (content.getMeasuredWidth() != width) {
            // The content is measured again to the exact row width so it covers the row when
            // closed.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), menuHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        content().layout(0, 0, width, height);
        View left = leftMenu();
        if (left != null) {
            // The left menu sits at negative x, out of view until scrollX turns negative.
            left.layout(-left.getMeasuredWidth(), 0, 0, height);
        }
        View right = rightMenu();
        if (right != null) {
            // The right menu starts at the row's right edge and appears as scrollX grows.
            right.layout(width, 0, width + right.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Only a mostly horizontal move beyond the touch slop is taken from the children;
                // vertical moves stay with them and the list.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // From here the parent list cannot intercept, so it does not scroll while the
                    // row is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true here keeps the rest of the gesture coming when no child took the
                // down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX and uncovers the right menu.
                int scroll = getScrollX() + (int) (lastX - ev.getX());
                View left = leftMenu();
                View right = rightMenu();
                int min = left == null ? 0 : -left.getMeasuredWidth();
                int max = right == null ? 0 : right.getMeasuredWidth();
                // Clamped to the menus. Example: left menu 200, right 300, scrollX 250, and a
                // finger moving 80px left gives 330, which is clamped to 300.
                scrollTo(Math.max(min, Math.min(max, scroll)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        View left = leftMenu();
        View right = rightMenu();
        int x = getScrollX();
        // More than half opens the menu: with a 300px right menu, 160 opens it while 140 closes
        // the row.
        if (right != null && x > right.getMeasuredWidth() / 2) {
            smoothScrollTo(right.getMeasuredWidth());
            setState(State.RIGHTOPEN);
        } else if (left != null && -x > left.getMeasuredWidth() / 2) {
            smoothScrollTo(-left.getMeasuredWidth());
            setState(State.LEFTOPEN);
        } else {
            smoothScrollTo(0);
            // Reported on every close, even when the row was already closed.
            setState(State.CLOSE);
        }
    }

    private void setState(State newState) {
        if (listener == null) {
            return;
        }
        if (newState == State.RIGHTOPEN) {
            listener.ReightShow();
        } else if (newState == State.LEFTOPEN) {
            listener.LeftShow();
        } else {
            listener.close();
        }
    }

    private void smoothScrollTo(int x) {
        // Animates from the current scroll over 250 ms; computeScroll applies each step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Invalidating again asks for the next frame until the Scroller reports it has
            // finished.
            invalidate();
        }
    }
}
