/*
 * Binds each emoticon keyboard cell for ChatActivity. It styles the cell, sets the emoji text for
 * ordinary cells, and attaches an EmojiClickListener that carries the bean and the delete flag.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.ViewGroup;

import com.solsavia.kankan4android.R;
import com.sj.emoji.EmojiBean;

class EmojiItemBinder implements sj.keyboard.b.b_2 {
    final ChatActivity activity;


    EmojiItemBinder(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int action, ViewGroup parent, sj.keyboard.a.a_2.a_3 vh, Object o, boolean isDelBtn) {
        EmojiBean bean = (EmojiBean) o;
        // A null bean is accepted only for the delete cell. That cell gets no text and passes the
        // null bean on to its click listener.
        if (bean == null && !isDelBtn) return;

        vh.b.setBackgroundResource(R.drawable.bg_emoticon);
        if (!isDelBtn) {
            vh.c.setText(bean.b);
        }
        vh.a.setOnClickListener(new EmojiClickListener(this, bean, isDelBtn));
    }

}
