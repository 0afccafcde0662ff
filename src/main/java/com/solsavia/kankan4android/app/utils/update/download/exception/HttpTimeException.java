/*
 * Unchecked exception for download failures, whose message is given directly or derived from a
 * numeric result code.
 */
package com.solsavia.kankan4android.app.utils.update.download.exception;

public class HttpTimeException extends RuntimeException{
    public static final int NO_DATA = 2;


    public HttpTimeException(int resultCode){
        this(getApiExceptionMessage(resultCode));
    }

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * NO_DATA (2) gets its own message; any other code, such as 0 or 500, becomes "error".
     */
    private static String getApiExceptionMessage(int code){
        String message = "";
        switch (code){
            case NO_DATA:
                message = "无数据";
                break;
            default:
                message = "error";
        }
        return message;
    }
}
