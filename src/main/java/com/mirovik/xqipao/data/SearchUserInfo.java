package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/searchUser.
 */
@Data
public class SearchUserInfo {
}
