/*
 * Receives emoticon keyboard callbacks and turns them into edits of ChatActivity's chat input. A
 * delete-button press becomes a synthesised delete key event, and a picked EmojiBean is inserted
 * at the cursor. The other two callbacks send the typed text or delete one character.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;

import com.sj.emoji.EmojiBean;

class ChatEmojiListener implements sj.keyboard.b.a_2 {
    final  ChatActivity activity;

    ChatEmojiListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o, int actionType, boolean isDelBtn) {
        if (isDelBtn) {
            // Feeds a delete key press to the input so the EditText handles it like a real
            // backspace.
            KeyEvent event = new KeyEvent(0, 67);
            activity.ek_bar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
        } else {
            if (o == null) return;
            String content=null;
            // Only EmojiBean items supply text. Their b string is inserted at the selection start,
            // so with the cursor at 3 in "hello" the emoji lands between "hel" and "lo".
            if(o instanceof EmojiBean) {
                content = ((EmojiBean) o).b;
            }
            int index = activity.ek_bar.getEtChat().getSelectionStart();
            Editable editable = activity.ek_bar.getEtChat().getText();
            editable.insert(index, content);
        }
    }

    @Override
    public void a() {
        activity.sendTextMessage();
    }

    @Override
    public void b() {
        KeyEvent event = new KeyEvent(0, 67);
        activity.ek_bar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }
}
