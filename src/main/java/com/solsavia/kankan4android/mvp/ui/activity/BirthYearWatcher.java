package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Once a birthday is picked and a sex chosen, the next button starts breathing; without a
 * birthday it stops.
 */
class BirthYearWatcher implements TextWatcher {
    final GenderAndBirthdayActivity activity;

    BirthYearWatcher(GenderAndBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.selectedSex != 0 && !TextUtils.isEmpty(s)) {
            activity.next.startAnimation(activity.breathingAnimation);
        } else {
            activity.next.clearAnimation();
        }
    }
}
