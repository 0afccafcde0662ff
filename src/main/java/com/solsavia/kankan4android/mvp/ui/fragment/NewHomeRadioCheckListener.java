package com.solsavia.kankan4android.mvp.ui.fragment;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change of its button to NewHomeFragment.onRadioCheck. This covers
 * both checking and unchecking, and the flag holds the new state.
 */
class NewHomeRadioCheckListener implements CompoundButton.OnCheckedChangeListener {
  final NewHomeFragment_ViewBinding binding;
  final NewHomeFragment fragment;

  NewHomeRadioCheckListener(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment){
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    fragment.onRadioCheck(compoundButton, b);
  }
}
