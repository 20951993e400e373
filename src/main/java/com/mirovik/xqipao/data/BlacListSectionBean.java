/*
 * One blacklisted user; sex is an int here, while RoomUserInfo keeps it as a String.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserCenterApi/userBlackList.
 */
@Data
public class BlacListSectionBean {
    private String user_id;
    private String nickname;
    private String head_picture;
    private int sex;
    private String user_code;
}
