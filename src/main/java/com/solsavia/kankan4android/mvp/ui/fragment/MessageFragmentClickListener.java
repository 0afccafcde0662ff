/*
 * Butter Knife debouncing click listener built with MessageFragment_ViewBinding. Each click the
 * base class lets through is forwarded, with its view, to MessageFragment.onViewClicked.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageFragmentClickListener extends DebouncingOnClickListener {
  final MessageFragment_ViewBinding fragmentViewBinding;
  final MessageFragment fragment;

  MessageFragmentClickListener(MessageFragment_ViewBinding messageFragment_ViewBinding, MessageFragment messageFragment) {
    fragmentViewBinding = messageFragment_ViewBinding;
    fragment = messageFragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so MessageFragment.onViewClicked receives the view
    // that was tapped.
    fragment.onViewClicked(view);
  }
}
