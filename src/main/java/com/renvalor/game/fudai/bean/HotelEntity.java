/*
 * Non-static inner classes mean a TagsEntity needs a HotelEntity instance and a TagInfo needs a
 * TagsEntity; all lists start null.
 */
package com.renvalor.game.fudai.bean;

import java.util.ArrayList;

public class HotelEntity {

    public class TagsEntity{
        public String tagsName;
        public class TagInfo{
            public String tagName;
        }
       public ArrayList<TagInfo> tagInfoList;
    }
    public ArrayList<TagsEntity> allTagsList;
}
