package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/verifyCancel.
 */
@Data
public class LogoutReasonModel {
}
