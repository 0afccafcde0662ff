package com.solsavia.kankan4android.barrage.anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Base of the listeners on a barrage's flight across the view; each overrides only what it needs.
 */
public abstract class BarrageAnimationAdapter extends AnimatorListenerAdapter {
}
