package com.solsavia.kankan4android.mvp.ui.fragment;

import android.widget.CompoundButton;

/**
 * Forwards each checked-state change to the fragment's shared onRadioCheck handler, passing the
 * button so one method can tell which control changed.
 */
class NewHomeRadioCheckSecondListener implements CompoundButton.OnCheckedChangeListener {
  final NewHomeFragment_ViewBinding binding;
  final NewHomeFragment fragment;

  NewHomeRadioCheckSecondListener(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment){
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    fragment.onRadioCheck(compoundButton, b);
  }
}
