/*
 * Click handler for a MessageAdapter row that hides the row's normal label, shows its delete label
 * and calls registReight on the swipe layout with State.RIGHTOPEN and a 28 dip offset.
 * MessageSwipeListener.close reverses the label swap when the menu shuts.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.app.view.easyswipe.EasySwipeMenuLayout;
import com.solsavia.kankan4android.app.view.easyswipe.State;

class MessageClickListener implements View.OnClickListener {
        final MessageAdapter adapter;
        final TextView normalText;
        final TextView deleteText;
        final EasySwipeMenuLayout swipeLayout;
        MessageClickListener(MessageAdapter adapter, TextView normalText, TextView deleteText,EasySwipeMenuLayout swipeLayout)
        {
            this.adapter=adapter;
            this.normalText=normalText;
            this.deleteText=deleteText;
            this.swipeLayout=swipeLayout;
        }
        @Override
        public void onClick(View v) {
            normalText.setVisibility(View.GONE);
            deleteText.setVisibility(View.VISIBLE);
            // The 28 dip value is converted to pixels with the adapter's own context.
            swipeLayout.registReight(State.RIGHTOPEN,
                    ArmsUtils.dip2px(adapter.mContext, 28.0F));
        }
    }
