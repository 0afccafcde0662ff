/*
 * Callback for a click on an item, given its position, type and a message.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

public interface SquqreClickListener {
    void onClick(int position, int type, String msg);
}
