/*
 * Turns the sex selection dialog's three choices into presenter tab indexes. Man selects tab 0,
 * woman selects tab 1, and no preference selects tab 2.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.app.view.dialog.BottomSearchSexSelectDialog;
import com.solsavia.kankan4android.mvp.presenter.NewHomePresenter;

class NewHomeSexSelectListener implements BottomSearchSexSelectDialog.Interface {
  final NewHomeSexClickListener listener;

  NewHomeSexSelectListener(NewHomeSexClickListener listener){
    this.listener = listener;
  }

  @Override
  public void selectedMan() {
    // These indexes are positional, so reordering the presenter's tabs changes which choice each
    // button picks.
    listener.fragment.mPresenter.setCurrentTab(0);
  }

  @Override
  public void selectedWoman() {
    listener.fragment.mPresenter.setCurrentTab(1);
  }

  @Override
  public void selectedNo() {
    listener.fragment.mPresenter.setCurrentTab(2);
  }
}
