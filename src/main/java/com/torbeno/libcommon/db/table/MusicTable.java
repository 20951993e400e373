package com.torbeno.libcommon.db.table;

import java.io.Serializable;

import lombok.Data;

/**
 * A song of the room's music list (posted on EventBus to play it).
 */
@Data
public class MusicTable implements Serializable {
    private long id;
    private String name;
    private String singer;
    private String path;
    private long duration;
}
