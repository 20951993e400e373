/*
 * Holds named groups of tags, where each group has a list of single tag names.
 */
package com.solravex.game.fudai.bean;

import java.util.ArrayList;

public class HotelEntity {
    public ArrayList<TagsEntity> allTagsList;

    /**
     * This is an inner class, not a static nested one, so each TagsEntity needs an enclosing
     * HotelEntity instance and each TagInfo needs an enclosing TagsEntity.
     */
    public class TagsEntity {
        public String tagsName;
        public ArrayList<TagInfo> tagInfoList;

        public class TagInfo {
            public String tagName;
        }
    }
}
