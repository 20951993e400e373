/*
 * One fan, follow or friend entry; the same model serves all three lists, including the signature.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/fansList, /api/user/followList, /api/user/friendList.
 */
@Data
public class FriendModel {
    private String user_id;
    private String nickname;
    private String head_picture;
    private int sex;
    private String user_code;
    private String signature;
}
