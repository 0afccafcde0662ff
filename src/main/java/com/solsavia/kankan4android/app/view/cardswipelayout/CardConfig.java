/*
 * Shared constants for the card swipe layout: the default card count, scale, rotation and vertical
 * offset, plus swipe direction flags.
 */
package com.solsavia.kankan4android.app.view.cardswipelayout;

public final class CardConfig {

    /**
     * 默认展示item个数
     */
    public static final int DEFAULT_SHOW_ITEM = 2;
    public static final float DEFAULT_SCALE = 0.1f;
    public static final float DEFAULT_ROTATE_DEGREE = 15f;
    public static final int DEFAULT_TRANSLATE_Y = 60;


    /**
     * 正在滑动
     */
    public static final int SWIPING_NONE = 1;
    public static final int SWIPING_LEFT = 1 << 2;
    public static final int SWIPING_RIGHT = 1 << 3;

    /**
     * 已经滑动
     */
    public static final int SWIPED_LEFT = SWIPING_NONE;
    /**
     * SWIPED_LEFT equals SWIPING_NONE (1) and SWIPED_RIGHT equals SWIPING_LEFT (4), so a flag can
     * only be read within its own group.
     */
    public static final int SWIPED_RIGHT = 1 << 2;

}
