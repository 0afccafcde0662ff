/*
 * Declares no members, so implementing or proxying it adds no behaviour.
 */
package com.solsavia.kankan4android.mvp.model.api;

public interface EmptyApi {
}
