package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserCenterApi/userBlackList.
 */
@Data
public class BlacListSectionBean {
}
