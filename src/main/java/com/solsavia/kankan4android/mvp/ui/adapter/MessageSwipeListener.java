/*
 * Swipe callbacks for a MessageAdapter row: when the swipe menu closes, the normal label returns
 * and the delete label is hidden, undoing what MessageClickListener showed. LeftShow and
 * ReightShow have empty bodies.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.solsavia.kankan4android.app.view.easyswipe.EasySwipeMenuLayout;

class MessageSwipeListener implements EasySwipeMenuLayout.EasySchoolListener {
        final MessageAdapter adapter;
        final TextView normalText;
        final TextView deleteText;
        MessageSwipeListener(MessageAdapter adapter, TextView normalText, TextView deleteText)
        {
            this.adapter=adapter;
            this.normalText=normalText;
            this.deleteText=deleteText;
        }
        @Override
        public void close() {
            normalText.setVisibility(View.VISIBLE);
            deleteText.setVisibility(View.GONE);
        }

        @Override
        public void LeftShow() {

        }

        @Override
        public void ReightShow() {

        }
    }
