package com.solsavia.kankan4android.barrage.model;

/**
 * Data of one barrage. Views are recycled per type.
 */
public interface BarrageItem {
    int getType();
}
