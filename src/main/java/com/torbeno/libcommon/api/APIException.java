package com.torbeno.libcommon.api;

/**
 * A reply whose envelope code is not success: the code and the server's message.
 */
public class APIException extends RuntimeException {

    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
