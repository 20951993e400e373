package com.mirovik.xqipao.data.socket;

import lombok.Data;

/**
 * A user entered the room (pushed to the room screen, which shows the entry banner).
 */
@Data
public class RoomApproachModel {
    // Who entered the room and how it is shown: the entry banner (ItemApproachView) and the
    // welcome line (WelcomeView) read these.
    private String user_id;
    private String nickname;
    private String head_picture;
    private String approach;
    private String grade;
    private int week_star;
}
