package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * The envelope every ApiServer call answers with: {"code": 1, "message": "...", "data": ...}.
 * code 1 is success; any other code is a failure whose message is meant for the user
 * (-1: the token is no longer valid, 2: not enough balance).
 */
@Data
public class BaseModel<T> {

    public static final int SUCCESS = 1;

    private int code;

    private String message;

    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
