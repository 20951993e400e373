package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/fansList, /api/user/followList, /api/user/friendList.
 */
@Data
public class FriendModel {
}
