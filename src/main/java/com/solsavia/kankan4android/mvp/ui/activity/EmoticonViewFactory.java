/*
 * Supplies the page view for an emoticon page entity in ChatActivity's emoticon keyboard. The view
 * is built only when the entity's e() returns null: a content view wired to the activity's
 * emoticonListener is passed to the entity, then given an adapter bound to plusItemListener. The
 * method returns whatever e() yields.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import sj.keyboard.data.EmoticonPageEntity;

class EmoticonViewFactory implements sj.keyboard.b.d<EmoticonPageEntity> {

  final ChatActivity activity;

  EmoticonViewFactory(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public View a(ViewGroup parent, int position, EmoticonPageEntity emoticonPageEntity) {
    if (emoticonPageEntity.e() == null) {
      sj.keyboard.widget.b_2 contentView = new sj.keyboard.widget.b_2(parent.getContext(), null,
          activity.emoticonListener);
      contentView.a(emoticonPageEntity.c());
      emoticonPageEntity.a(contentView);
      try {
        sj.keyboard.a.a_2 adapter = new sj.keyboard.a.a_2<>(parent.getContext(), emoticonPageEntity, null);
        adapter.a(activity.plusItemListener);
        contentView.a().setAdapter(adapter);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return emoticonPageEntity.e();
  }
}
