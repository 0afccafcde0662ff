/*
 * Forwards a click to DanMuFragment.onViewClicked; ButterKnife's DebouncingOnClickListener drops
 * clicks that arrive too close together before doClick is reached.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DanMuFragmentViewClickListener extends DebouncingOnClickListener {

    final DanMuFragment_ViewBinding binding;
    final DanMuFragment fragment;

    DanMuFragmentViewClickListener(DanMuFragment_ViewBinding binding, DanMuFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
