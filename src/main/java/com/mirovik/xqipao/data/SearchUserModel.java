package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/getList, /api/room/search.
 */
@Data
public class SearchUserModel {
}
