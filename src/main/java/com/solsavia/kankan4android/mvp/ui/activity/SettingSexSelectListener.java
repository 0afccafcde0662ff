/*
 * Applies the option picked in the sex dialog. It sets the label on the settings screen and then
 * sends the matching code to the presenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.view.dialog.BottomSearchSexSelectDialog;

class SettingSexSelectListener implements BottomSearchSexSelectDialog.Interface {
    final SettingActivity activity;

    SettingSexSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectedMan() {
        activity.tv_search_sex.setText("只看男生");
        // Codes passed by the three handlers: selectedMan 0, selectedWoman 1, selectedNo 2.
        activity.mPresenter.updateSetting(0);
    }

    @Override
    public void selectedWoman() {
            // The label is updated right away, before updateSetting runs and whatever its outcome.
            activity.tv_search_sex.setText("只看女生");
        activity.mPresenter.updateSetting(1);
    }

    @Override
    public void selectedNo() {
            activity.tv_search_sex.setText("不限");
        activity.mPresenter.updateSetting(2);
    }
}
