package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Data model of the app.
 */
@Data
public class FaceBean {
    // An emoji shown on a seat (EmotionRoomView.setWheatExpression): which seat, and the picture.
    private String pit_number;
    private String user_id;
    private String url;
}
