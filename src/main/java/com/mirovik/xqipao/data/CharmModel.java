package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/ranking/charm, /api/ranking/rich.
 */
@Data
public class CharmModel {
}
