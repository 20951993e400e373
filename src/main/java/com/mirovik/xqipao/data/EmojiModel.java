package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserRoomApi/faceList.
 */
@Data
public class EmojiModel {
}
