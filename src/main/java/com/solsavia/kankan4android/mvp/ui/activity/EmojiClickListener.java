/*
 * Click handler for one emoji cell that forwards the emoji, a fixed 0 and the stored send flag to
 * the host activity's emoticonListener through its a method.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.sj.emoji.EmojiBean;

class EmojiClickListener implements View.OnClickListener {

  final EmojiItemBinder host;
  final EmojiBean emoji;
  final boolean sendFlag;

  EmojiClickListener(EmojiItemBinder host, EmojiBean emoji, boolean sendFlag) {
    this.host = host;
    this.emoji = emoji;
    this.sendFlag = sendFlag;
  }

  @Override
  public void onClick(View view) {
    host.activity.emoticonListener.a(emoji, 0, sendFlag);
  }
}
