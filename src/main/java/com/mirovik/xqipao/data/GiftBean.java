package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Data model of the app.
 */
@Data
public class GiftBean {
}
