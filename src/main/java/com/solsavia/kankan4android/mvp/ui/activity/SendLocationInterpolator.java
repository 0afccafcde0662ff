/*
 * Maps animation progress through a curve made of two pieces that meet at input 0.5.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.animation.Interpolator;

class SendLocationInterpolator implements Interpolator {
    final SendLocationActivity activity;

    SendLocationInterpolator(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        // 先快后慢
        if (input <= 0.5) {
            // Parabola: input 0 gives 0, input 0.25 gives 0.5 − 2·0.0625 = 0.375, input 0.5 gives
            // 0.5.
            return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
        } else {
            // Input 0.75 gives 0.5 − √0.1875 ≈ 0.067, and input 1 gives 0.5 − √0.25 = 0.
            return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
        }
    }
}
