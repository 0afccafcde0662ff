/*
 * Connects BottomMoodDialog callbacks to DanMuPresenter's view. A committed mood and tag go to
 * showPoiLocation with the presenter's current poiItem, and a tapped location TextView is handed
 * to setTextView.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.widget.TextView;

import com.solsavia.kankan4android.app.view.dialog.BottomMoodDialog;

class MoodDialogListener implements BottomMoodDialog.Interface {
    final DanMuPresenter presenter;
    MoodDialogListener(DanMuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void commitMood(String mood, String tag) {
        // poiItem is read at commit time, so it reflects whatever the presenter holds at that
        // moment.
        presenter.mRootView.showPoiLocation(mood, tag, presenter.poiItem);
    }

    @Override
    public void clickMoodLocation(TextView textView) {
        presenter.mRootView.setTextView(textView);
    }
}
