/*
 * Forwards a finished voice recording, its file path and length, from the recorder view to the
 * activity held by the owning VoiceTouchListener, which sends it as a voice message.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.view.EaseVoiceRecorderView;

class VoiceRecordCallback implements EaseVoiceRecorderView.EaseVoiceRecorderCallback {
    final  VoiceTouchListener owner;

    VoiceRecordCallback(VoiceTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
        owner.activity.sendVoiceMessage(voiceFilePath, voiceTimeLength);
    }
}
