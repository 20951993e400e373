package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/verifyCancel.
 */
@Data
public class LogoutReasonModel {
    /** 1: the account may be closed; otherwise reason says why not. */
    private int status;
    private String reason;
}
