/*
 * Holds one shared MediaPlayer in a lazily created singleton. play resets the player, loads a
 * message's local file, prepares it synchronously and starts it, recording the message id and the
 * caller's completion listener. stop returns the player to idle.
 */
package com.solsavia.kankan4android.app.view.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.solsavia.kankan4android.db.entity.ChatBean;

import java.io.IOException;

/**
 * Plays one chat voice message at a time, remembering which message it is.
 */
public class EaseChatRowVoicePlayer {

    private static EaseChatRowVoicePlayer instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String playingId;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer();
        }
        return instance;
    }

    private EaseChatRowVoicePlayer() {
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Id of the message playing, or last played.
     */
    public String getCurrentPlayingId() {
        return playingId;
    }

    /**
     * Stops whatever plays and plays the message's local voice file; the listener hears the end.
     */
    public void play(ChatBean message, MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        playingId = message.getMessageId();
        onCompletionListener = listener;
        try {
            // reset returns the player to idle, which setDataSource requires, even after a
            // playback that ended on its own.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(message.getLocalPath());
            mediaPlayer.prepare();
            // On natural end, the player is stopped and reset before the caller's listener runs.
            // playingId is kept.
            mediaPlayer.setOnCompletionListener(mp -> {
                stop();
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            });
            mediaPlayer.start();
        } catch (IOException e) {
            // A missing or unreadable file surfaces as an unchecked exception naming the path.
            throw new IllegalStateException("cannot play " + message.getLocalPath(), e);
        }
    }

    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }
}
