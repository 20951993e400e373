package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/nobility.
 */
@Data
public class NobilityModel {
}
