package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/pitCountDown.
 */
@Data
public class PitCountDownBean {
}
