/*
 * Hands a debounced click on a ChatActivity view to the activity, ignoring further clicks until
 * the listener re-enables itself on the main thread.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatLocationClickListener extends DebouncingOnClickListener {

  final ChatActivity_ViewBinding binding;
  final ChatActivity activity;

  ChatLocationClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same onViewClicked takes the clicks of all the chat listeners, told apart by view.
    activity.onViewClicked(view);
  }
}
