/*
 * Declares no members; implementing it only tags a type with this interface.
 */
package com.solsavia.kankan4android.mvp.model.config.marker;

public interface MarkerInterface {
}
