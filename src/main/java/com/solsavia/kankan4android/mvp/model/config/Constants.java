/*
 * Holds shared configuration values; interface fields are implicitly public, static and final.
 */
package com.solsavia.kankan4android.mvp.model.config;

public interface Constants {

    String BASE_URL = "https://server.example/";

    String TOKEN_KEY ="token";
    int SUCCESS_CODE = 200;
}
