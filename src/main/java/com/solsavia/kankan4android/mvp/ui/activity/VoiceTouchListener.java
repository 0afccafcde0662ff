/*
 * Passes press-to-talk touches to the activity's voice recorder with a new VoiceRecordCallback for
 * every event; any exception is printed and the touch is reported as not consumed by returning
 * false.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class VoiceTouchListener implements View.OnTouchListener {
    final ChatActivity activity;
    
    VoiceTouchListener(ChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try{
            return activity.voiceRecorder.onPressToSpeakBtnTouch(v, event, new VoiceRecordCallback(this));
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
