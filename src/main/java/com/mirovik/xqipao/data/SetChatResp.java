package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/setChatInfo.
 */
@Data
public class SetChatResp {
}
