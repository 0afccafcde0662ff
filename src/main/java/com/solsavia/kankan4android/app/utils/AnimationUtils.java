package com.solsavia.kankan4android.app.utils;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * The form screens' animations: a sideways shake for a wrong entry, a breathing button once the
 * entry is complete, and a press-down scale.
 */
public class AnimationUtils {

    /**
     * Shakes sideways by 10 px, counts times within the duration (ms).
     */
    public static Animation shakeAnimation(int counts, long duration) {
        Animation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(counts));
        shake.setDuration(duration);
        return shake;
    }

    /**
     * Shakes counts times in 1 s, reporting to the listener.
     */
    public static Animation shakeAnimation(int counts, Animation.AnimationListener listener) {
        Animation shake = shakeAnimation(counts, 1000);
        shake.setAnimationListener(listener);
        return shake;
    }

    /**
     * Grows the button to 110% and back, for as long as it runs.
     */
    public static ScaleAnimation breathingAnimation(TextView view) {
        ScaleAnimation breathing = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        breathing.setDuration(800);
        breathing.setRepeatCount(Animation.INFINITE);
        breathing.setRepeatMode(Animation.REVERSE);
        return breathing;
    }

    /**
     * Shrinks to 90% and stays there while pressed.
     */
    public static ScaleAnimation scaleView() {
        ScaleAnimation press = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        press.setDuration(100);
        press.setFillAfter(true);
        return press;
    }
}
