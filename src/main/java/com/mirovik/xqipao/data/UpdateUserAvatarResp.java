package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/updateAvatar.
 */
@Data
public class UpdateUserAvatarResp {
}
