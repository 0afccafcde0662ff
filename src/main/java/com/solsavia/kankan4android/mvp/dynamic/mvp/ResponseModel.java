/*
 * Envelope that every API reply is parsed into; SubscriberCallBack treats code 200 as success and
 * passes desc on as the error message.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

public class ResponseModel<T> {

    public String desc;

    public int code;

    public T data;

    @Override
    public String toString() {
        return "ResponseModel{" +
                "desc='" + desc + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
