package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/fish/info.
 */
@Data
public class FishInfoBean {
}
