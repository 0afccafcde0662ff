package com.solsavia.kankan4android.mvp.model.entity;

import com.solsavia.kankan4android.mvp.model.config.Constants;

/**
 * The envelope of every ApiService reply: code, msg and the typed data. Constants.SUCCESS_CODE
 * marks success.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == Constants.SUCCESS_CODE;
    }
}
