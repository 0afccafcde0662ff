/*
 * Forwards a delete tap on a MessageAdapter row to the adapter's listener together with the row
 * position.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class MessageDeleteListener implements View.OnClickListener {
        final MessageAdapter adapter;
        final BaseViewHolder holder;
        MessageDeleteListener(MessageAdapter adapter, BaseViewHolder holder)
        {
            this.adapter=adapter;
            this.holder=holder;
        }
        @Override
        public void onClick(View v) {
            // getLayoutPosition is read at click time rather than captured at bind time, so the
            // position stays current if rows shifted after binding.
            adapter.listener.onItemAction(holder.getLayoutPosition());
        }
    }
