/*
 * Turns the switch's checked state into 1 or 0 and passes it to the presenter's getSettings.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.widget.CompoundButton;


class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingCheckedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Checked sends 1 and unchecked sends 0. No other values are passed.
            activity.mPresenter.getSettings(1);
        } else {
            activity.mPresenter.getSettings(0);
        }
    }
}
