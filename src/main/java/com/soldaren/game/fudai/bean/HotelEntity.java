/*
 * Nests tag groups and tags through public fields. Both inner classes are non-static, so each
 * needs an enclosing outer instance to be created.
 */
package com.soldaren.game.fudai.bean;

import java.util.ArrayList;

public class HotelEntity {
  public ArrayList<TagsEntity> allTagsList;

  public class TagsEntity {
    public String tagsName;
    public ArrayList<TagInfo> tagInfoList;

    public class TagInfo {
      public String tagName;
    }
  }
}
