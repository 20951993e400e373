package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/myInfo.
 */
@Data
public class UserInfoModel {
}
