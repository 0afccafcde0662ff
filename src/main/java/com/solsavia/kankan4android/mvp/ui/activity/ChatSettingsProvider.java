/*
 * Answers the chat notification, sound, vibration and speaker checks by reading each flag from the
 * shared ChatVoiceUtils.valueCache. On a miss it loads the flag from PreferenceManager and stores
 * it back. Each check treats a null value as true.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.utils.PreferenceManager;
import com.solsavia.kankan4android.app.utils.chat.Key;
import com.solsavia.kankan4android.app.view.voice.ChatVoiceUtils;
import com.solsavia.kankan4android.app.view.voice.EaseSettingsProvider;
import com.hyphenate.chat.EMMessage;

class ChatSettingsProvider implements EaseSettingsProvider {

  final ChatActivity activity;

  ChatSettingsProvider(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isMsgNotifyAllowed(EMMessage message) {
    // Only a null message consults the setting; any non-null message returns false without
    // touching the cache.
    if (message == null) {
      Object vibrateOn = ChatVoiceUtils.valueCache.get(Key.VibrateAndPlayToneOn);
      // On a cache miss the preference is read and stored, so later calls skip PreferenceManager.
      if (vibrateOn == null) {
        vibrateOn = PreferenceManager.getInstance().getSettingMsgNotification();
        ChatVoiceUtils.valueCache.put(Key.VibrateAndPlayToneOn, vibrateOn);
      }
      // The cast unboxes the cached Object, so the cached value must be a Boolean.
      return vibrateOn == null ? true : (boolean) vibrateOn;
    }
    return false;
  }

  @Override
  public boolean isMsgSoundAllowed(EMMessage message) {
    Object vibrateOn = ChatVoiceUtils.valueCache.get(Key.PlayToneOn);
    // Once cached, a flag is not reread here, so a settings change must update or clear this key
    // in valueCache before this check sees it.
    if (vibrateOn == null) {
      vibrateOn = PreferenceManager.getInstance().getSettingMsgSound();
      ChatVoiceUtils.valueCache.put(Key.PlayToneOn, vibrateOn);
    }
    return vibrateOn == null ? true : (boolean) vibrateOn;
  }

  @Override
  public boolean isMsgVibrateAllowed(EMMessage message) {
    Object vibrateOn = ChatVoiceUtils.valueCache.get(Key.VibrateOn);
    if (vibrateOn == null) {
      vibrateOn = PreferenceManager.getInstance().getSettingMsgVibrate();
      ChatVoiceUtils.valueCache.put(Key.VibrateOn, vibrateOn);
    }
    return vibrateOn == null ? true : (boolean) vibrateOn;
  }

  @Override
  public boolean isSpeakerOpened() {
    // Same read-through pattern under its own key; a null preference value makes the speaker count
    // as on.
    Object speakervalue = ChatVoiceUtils.valueCache.get(Key.SpakerOn);
    if (speakervalue == null) {
      speakervalue = PreferenceManager.getInstance().getSettingMsgSpeaker();
      ChatVoiceUtils.valueCache.put(Key.SpakerOn, speakervalue);
    }
    return speakervalue == null ? true : (boolean) speakervalue;
  }
}
