// Stand-in for the Swipecards view (flingswipe.SwipeFlingAdapterView), not served: a stack of
// cards made by its Adapter, the first item on top. The top card follows the finger; let go past
// a quarter of the width (or selectLeft/selectRight on getTopCardListener()) it leaves to that side:
// the listener is told removeFirstObjectInAdapter and then onLeftCardExit/onRightCardExit with the
// card's item. A tap without a drag goes to the OnItemClickListener; onScroll reports the drag
// (signed: right is positive), onAdapterAboutToEmpty a short adapter. a(boolean) and b(boolean)
// keep the project's obfuscated names, their readable names not being known: a turns finger
// swiping on or off; b, which the project turns on once the like limit is reached, makes a card
// swiped right by finger come back instead of leaving.
package flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    private static final int MAX_VISIBLE = 4;
    private static final int MIN_ADAPTER_STACK = 6;

    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(View view, float progress, float scrollProgressPercent);
    }

    public interface OnItemClickListener {
        void onItemClicked(MotionEvent event, View v, Object dataObject);
    }

    private Adapter adapter;
    private onFlingListener flingListener;
    private OnItemClickListener itemClickListener;
    private View topCard;
    private FlingCardListener topCardListener;
    private boolean needSwipe = true;
    private boolean rightSwipeHeld;
    private boolean dirty = true;
    private final int touchSlop;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dirty = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Whether cards can be swiped by finger. */
    public void a(boolean needSwipe) {
        this.needSwipe = needSwipe;
    }

    /** When on, a card swiped right by finger comes back instead of leaving. */
    public void b(boolean held) {
        this.rightSwipeHeld = held;
    }

    /** The top card's listener; null while there is no card. */
    public FlingCardListener getTopCardListener() {
        return topCardListener;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return topCard;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dirty) {
            dirty = false;
            removeAllViewsInLayout();
            topCard = null;
            topCardListener = null;
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = Math.min(count, MAX_VISIBLE) - 1; i >= 0; i--) {
                View card = adapter.getView(i, null, this);
                LayoutParams params = card.getLayoutParams() != null ? card.getLayoutParams()
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addViewInLayout(card, -1, params, true);
                if (i == 0) {
                    topCard = card;
                    topCardListener = new FlingCardListener(card, adapter.getItem(0));
                    card.setOnTouchListener(topCardListener);
                }
            }
            if (adapter != null && flingListener != null && count <= MIN_ADAPTER_STACK) {
                flingListener.onAdapterAboutToEmpty(count);
            }
        }
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            card.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            card.layout(0, 0, width, height);
        }
    }

    /** Moves the top card with the finger and sends it off to a side. */
    public class FlingCardListener implements OnTouchListener {
        private final View card;
        private final Object dataObject;
        private float downX;
        private float downY;
        private boolean dragged;

        FlingCardListener(View card, Object dataObject) {
            this.card = card;
            this.dataObject = dataObject;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragged = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragged = dragged || Math.hypot(dx, dy) > touchSlop;
                    if (needSwipe && dragged) {
                        card.setTranslationX(dx);
                        card.setTranslationY(dy);
                        card.setRotation(dx / Math.max(1, getWidth()) * 15);
                        if (flingListener != null) {
                            float progress = Math.max(-1, Math.min(1, dx / Math.max(1, getWidth() / 4f)));
                            flingListener.onScroll(card, Math.abs(progress), progress);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClicked(event, card, dataObject);
                        }
                    } else if (needSwipe && dx < -getWidth() / 4f) {
                        selectLeft();
                    } else if (needSwipe && dx > getWidth() / 4f && !rightSwipeHeld) {
                        selectRight();
                    } else {
                        resetCard();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    resetCard();
                    return true;
                default:
                    return false;
            }
        }

        private void resetCard() {
            card.setTranslationX(0);
            card.setTranslationY(0);
            card.setRotation(0);
            if (flingListener != null) {
                flingListener.onScroll(card, 0, 0);
            }
        }

        public void selectLeft() {
            exit(true);
        }

        public void selectRight() {
            exit(false);
        }

        private void exit(boolean left) {
            if (topCardListener != this) {
                return;
            }
            topCardListener = null;
            card.setOnTouchListener(null);
            if (flingListener != null) {
                flingListener.removeFirstObjectInAdapter();
                if (left) {
                    flingListener.onLeftCardExit(dataObject);
                } else {
                    flingListener.onRightCardExit(dataObject);
                }
            }
        }
    }
}
