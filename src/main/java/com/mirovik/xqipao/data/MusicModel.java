package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/MusicApi/index.
 */
@Data
public class MusicModel {
    // A song of the room music list (/api/MusicApi/index).
    private String id;
    private String name;
    private String singer;
    private String url;
}
