package com.solsavia.kankan4android.barrage.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.barrage.adapter.BarrageViewAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 弹幕控件. Every interval it takes the adapter's next item and sends it across the view, from
 * the right edge to beyond the left one, in a lane (a row of the item's height). When a
 * barrage has left, its view is removed and pooled by type for a later item.
 */
public class BarrageView extends FrameLayout {

    /**
     * Message 0: a barrage has left the view. Message 1: time to launch the next one.
     */
    private static final int MSG_REMOVED = 0;
    private static final int MSG_LAUNCH = 1;

    /**
     * Options.setModel: any free or busy lane, or only a lane whose last barrage has fully
     * come in (no overlap).
     */
    public static final int MODEL_RANDOM = 1;
    public static final int MODEL_COLLISION_DETECTION = 2;

    /**
     * Options.setGravity: fill lanes from the top; any other value picks lanes at random.
     */
    public static final int GRAVITY_TOP = 1;

    /**
     * How the barrage runs; each setter returns the options for chaining.
     */
    public static class Options {
        int gravity;
        long interval = 500;
        int speed;
        int speedFluctuation;
        int model = MODEL_COLLISION_DETECTION;
        int repeat;
        boolean click;
        int spacing;
        int regionHeight;
        int lineSpacing;
        int probability = 1;
        int randomColor;
        boolean enabled = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Milliseconds between two launches.
         */
        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Pixels per second, each barrage faster or slower by up to fluctuation percent.
         * Without a speed a barrage takes the adapter's duration to cross.
         */
        public Options setSpeed(int speed, int fluctuation) {
            this.speed = speed;
            this.speedFluctuation = fluctuation;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /**
         * How many more times the data is shown after the first pass; -1 for ever.
         */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        /**
         * Whether a tap on a barrage reaches the listener.
         */
        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }

        /**
         * Least gap in pixels between two barrages of a lane.
         */
        public Options setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Height in pixels of the band the lanes fill (0: the whole view below the offset), and
         * the gap between two lanes.
         */
        public Options setLineSpacing(int regionHeight, int lineSpacing) {
            this.regionHeight = regionHeight;
            this.lineSpacing = lineSpacing;
            return this;
        }

        /**
         * A launch happens on one interval in probability (1: every interval).
         */
        public Options setProbability(int probability) {
            this.probability = probability;
            return this;
        }

        /**
         * 1: a barrage that is a plain text gets a random text colour.
         */
        public Options setRandomColor(int randomColor) {
            this.randomColor = randomColor;
            return this;
        }

        /**
         * Off: nothing new is launched.
         */
        public Options setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LAUNCH) {
                launch();
            } else if (msg.what == MSG_REMOVED) {
                checkEnd();
            }
        }
    };

    private final Random random = new Random();
    private final SparseArray<LinkedList<View>> cache = new SparseArray<>();
    private final List<Animator> running = new ArrayList<>();
    private Options options = new Options();
    private BarrageViewAdapter adapter;
    private int offset;
    /**
     * Next adapter position to launch, and passes over the data already finished.
     */
    private int next;
    private int pass;
    /**
     * A view taken from the adapter that found no free lane yet.
     */
    private View pending;
    private int laneHeight;
    private View[] laneLast = new View[0];
    private boolean paused;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    /**
     * Space in pixels kept free above the first lane.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Shows the adapter's items from its first one; barrages already flying finish their way.
     */
    public void setAdapter(BarrageViewAdapter adapter) {
        this.adapter = adapter;
        adapter.attachTo(this);
        next = 0;
        pass = 0;
        pending = null;
        laneHeight = 0;
        cache.clear();
        start();
    }

    /**
     * Starts launching, if it is not running already.
     */
    public void start() {
        if (!handler.hasMessages(MSG_LAUNCH)) {
            handler.sendEmptyMessage(MSG_LAUNCH);
        }
    }

    /**
     * Stops the barrages where they are, and the launching, until resume.
     */
    public void pause() {
        paused = true;
        for (Animator animator : running) {
            animator.pause();
        }
    }

    public void resume() {
        paused = false;
        for (Animator animator : running) {
            animator.resume();
        }
    }

    /**
     * Takes every barrage off the view and starts again from the adapter's first item.
     */
    public void clear() {
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        next = 0;
        pass = 0;
        pending = null;
        laneLast = new View[0];
    }

    /**
     * Stops for good: no more launches, no barrages, no adapter.
     */
    public void destroy() {
        clear();
        handler.removeCallbacksAndMessages(null);
        cache.clear();
        adapter = null;
    }

    /**
     * A view that has left the screen goes to the pool of its type.
     */
    void recycleBarrageView(int type, View view) {
        LinkedList<View> pool = cache.get(type);
        if (pool == null) {
            pool = new LinkedList<>();
            cache.put(type, pool);
        }
        pool.add(view);
        if (adapter != null) {
            adapter.recycleView(view);
        }
    }

    /**
     * A pooled view of the type, or null.
     */
    public View getCacheView(int type) {
        LinkedList<View> pool = cache.get(type);
        return pool == null || pool.isEmpty() ? null : pool.removeFirst();
    }

    private void launch() {
        if (adapter == null) {
            return;
        }
        if (paused || !options.enabled || getWidth() == 0) {
            handler.sendEmptyMessageDelayed(MSG_LAUNCH, options.interval);
            return;
        }
        if (pending == null && next >= adapter.getItemCount()) {
            if (adapter.getItemCount() > 0 && (options.repeat < 0 || pass < options.repeat)) {
                pass++;
                next = 0;
            } else {
                // Waits for more data: addList starts it again.
                checkEnd();
                return;
            }
        }
        if (random.nextInt(Math.max(1, options.probability)) == 0) {
            if (pending == null) {
                pending = adapter.getView(next++);
            }
            pending.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (laneHeight == 0) {
                laneHeight = pending.getMeasuredHeight() + options.lineSpacing;
            }
            int lane = pickLane();
            if (lane >= 0) {
                fly(pending, lane);
                pending = null;
                if (next == adapter.getItemCount()) {
                    adapter.onLastShown();
                    // Any launch queued from the callback is dropped: this chain posts the next one.
                    handler.removeMessages(MSG_LAUNCH);
                }
            }
        }
        handler.sendEmptyMessageDelayed(MSG_LAUNCH, options.interval);
    }

    private int pickLane() {
        int band = getHeight() - offset;
        if (options.regionHeight > 0) {
            band = Math.min(band, options.regionHeight);
        }
        int lanes = Math.max(1, laneHeight > 0 ? band / laneHeight : 1);
        if (laneLast.length != lanes) {
            View[] resized = new View[lanes];
            System.arraycopy(laneLast, 0, resized, 0, Math.min(lanes, laneLast.length));
            laneLast = resized;
        }
        if (options.model == MODEL_RANDOM) {
            return random.nextInt(lanes);
        }
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < lanes; i++) {
            View last = laneLast[i];
            if (last == null || last.getParent() != this
                    || last.getTranslationX() + last.getWidth() + options.spacing <= getWidth()) {
                free.add(i);
            }
        }
        if (free.isEmpty()) {
            return -1;
        }
        return options.gravity == GRAVITY_TOP ? free.get(0) : free.get(random.nextInt(free.size()));
    }

    private void fly(final View view, int lane) {
        int width = view.getMeasuredWidth();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = offset + lane * laneHeight;
        if (options.randomColor == 1 && view instanceof TextView) {
            ((TextView) view).setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
        if (options.click) {
            view.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.onBarrageClick(v);
                }
            });
        }
        view.setTranslationX(getWidth());
        addView(view, params);
        laneLast[lane] = view;

        long duration = adapter.getDuration();
        if (options.speed > 0) {
            int fluctuation = options.speedFluctuation > 0
                    ? random.nextInt(2 * options.speedFluctuation + 1) - options.speedFluctuation : 0;
            float speed = options.speed * (100 + fluctuation) / 100f;
            duration = (long) ((getWidth() + width) * 1000 / speed);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", getWidth(), -width);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
            }
        });
        animator.addListener(new BarrageRemoveListener(this, view));
        running.add(animator);
        animator.start();
    }

    /**
     * After a barrage left: with nothing waiting, no launch planned and the view empty, the
     * adapter hears that the barrage has ended.
     */
    private void checkEnd() {
        if (adapter != null && adapter.getItemCount() > 0 && next >= adapter.getItemCount()
                && getChildCount() == 0 && pending == null && !handler.hasMessages(MSG_LAUNCH)) {
            adapter.onBarragesEnd();
        }
    }
}
