/*
 * Gives the location search field focus once a layout transition ends.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

class SendLocationTransitionListener implements LayoutTransition.TransitionListener {
    final SendLocationActivity activity;

    SendLocationTransitionListener(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        // The field is made focusable before requestFocus is called, because requestFocus does not
        // move focus to a view that cannot take it. This runs after every transition type, with no
        // check on transitionType.
        activity.etSearch.setFocusable(true);
        activity.etSearch.setFocusableInTouchMode(true);
        activity.etSearch.requestFocus();
    }
}
