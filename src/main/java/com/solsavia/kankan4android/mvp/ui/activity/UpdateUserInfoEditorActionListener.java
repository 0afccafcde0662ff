/*
 * Submits the trimmed text of the name field, under the key nickName, through the presenter's
 * updateUserTags when the keyboard fires its Done or Send action.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import java.util.HashMap;
import java.util.Map;

class UpdateUserInfoEditorActionListener implements TextView.OnEditorActionListener {
  final UpdateUserInfoActivity activity;

  UpdateUserInfoEditorActionListener(UpdateUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
      Map<String, String> options = new HashMap<>();
      options.put("nickName", activity.tvName.getText().toString().trim());
      activity.mPresenter.updateUserTags(options);
      // Returning true consumes the action. Any other action id returns false, so the default
      // editor handling still applies.
      return true;
    }
    return false;
  }
}
