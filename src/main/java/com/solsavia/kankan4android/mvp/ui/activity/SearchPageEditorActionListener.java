/*
 * Editor action listener for the search page.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

// 软键盘动作不做处理
class SearchPageEditorActionListener implements TextView.OnEditorActionListener {
    final SearchPageActivity activity;

    SearchPageEditorActionListener(SearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }
}
