/*
 * On click, opens the bottom sex selection dialog over the fragment's activity. The choice is
 * routed through this listener to the presenter.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import com.solsavia.kankan4android.app.view.dialog.BottomSearchSexSelectDialog;

class NewHomeSexClickListener implements View.OnClickListener {
  final NewHomeFragment fragment;

  NewHomeSexClickListener(NewHomeFragment fragment){
    super();
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The selection listener keeps a reference to this object and reaches the fragment's presenter
    // through it.
    new BottomSearchSexSelectDialog().showDialog(fragment.getActivity())
            .setOnClickListener(new NewHomeSexSelectListener(this));
  }
}
