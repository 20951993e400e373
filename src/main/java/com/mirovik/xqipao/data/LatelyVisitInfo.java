/*
 * One recent visitor: the same user fields as FriendModel without the signature, plus the visit's
 * add_time.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserCenterApi/comeUser.
 */
@Data
public class LatelyVisitInfo {
    private String user_id;
    private String nickname;
    private String head_picture;
    private int sex;
    private String user_code;
    private String add_time;
}
