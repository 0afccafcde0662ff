/*
 * Varargs id callback; EasyAdapter sends two ids on click, four on long-click.
 */
package com.solsavia.kankan4android.mvp.dynamic.adapter;

public interface OnItemEasyClickListener {
    void ItemEasyClick(int ... ids);
}
