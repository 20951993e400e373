package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/getChatInfo.
 */
@Data
public class ChatResp {
}
