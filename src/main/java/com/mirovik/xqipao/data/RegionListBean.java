package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/PublicApi/regionList.
 */
@Data
public class RegionListBean {
}
