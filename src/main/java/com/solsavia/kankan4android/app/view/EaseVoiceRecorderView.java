/*
 * Records voice with MediaRecorder while the talk button is held, with this view serving as the
 * visible hint during recording. A down event starts recording into a new AMR file in the cache
 * dir. A move updates the hint depending on whether the finger is above the button. An up event
 * either deletes the file or hands its path and whole-second length to the callback. Recorder and
 * file are kept in fields between these events.
 */
package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * The hold-to-talk overlay of the chat. Pressing the talk button records into the app's cache;
 * sliding the finger above the button arms cancelling; lifting it sends a recording of at least
 * one second to the callback, or throws it away.
 */
public class EaseVoiceRecorderView extends LinearLayout {

    /**
     * Receives the absolute path of the kept file and its length in whole seconds, always at least
     * 1.
     */
    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final TextView hintText;
    /**
     * Set on each start and cleared to null after each stop, so a second stop returns 0.
     */
    private MediaRecorder recorder;
    /**
     * The file of the latest recording; it stays set after a stop so the up handler can delete it
     * or pass it on.
     */
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hintText = new TextView(context);
        addView(hintText);
        // Hidden until a recording starts; stopRecording hides it again.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Drives the recording from the touches on the talk button; always consumes them.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the button, so a negative y means the finger
                // is above its top edge.
                hintText.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // Lifting above the button cancels, so the recording is not sent.
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    int length = stopRecording();
                    // Lengths are truncated to whole seconds: 999 ms gives 0 and is rejected,
                    // while 1999 ms gives 1 and is sent.
                    if (length < 1) {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                        voiceFile.delete();
                    } else {
                        callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                    }
                }
                return true;
            // Extra fingers neither stop nor restart the recording.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            default:
                // Any other action, such as ACTION_CANCEL, stops and deletes the recording.
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        // The current millisecond time in the name gives each recording its own file.
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then output format, then encoder, then output
        // file, then prepare, before start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            // A failed prepare is rethrown unchecked, so the down event never returns with a
            // half-set-up recorder.
            throw new IllegalStateException("cannot record voice", e);
        }
        recorder.start();
        // Taken right after start, so the measured length covers only actual recording.
        startTime = System.currentTimeMillis();
        hintText.setText("手指上滑，取消发送");
        setVisibility(View.VISIBLE);
    }

    /**
     * Stops and returns the length in whole seconds.
     */
    private int stopRecording() {
        setVisibility(View.INVISIBLE);
        if (recorder == null) {
            return 0;
        }
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start. In that case the recorder is released and the length counts as 0.
            recorder.stop();
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            return 0;
        }
        recorder.release();
        recorder = null;
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    private void discardRecording() {
        // Deletes the file even when stop failed, because the file was already created by the
        // recorder.
        stopRecording();
        if (voiceFile != null) {
            voiceFile.delete();
        }
    }
}
