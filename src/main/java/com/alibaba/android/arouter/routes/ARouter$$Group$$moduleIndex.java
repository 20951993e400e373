/*
 * Registers the eight "moduleIndex" routes, all activities, in the router's path-to-RouteMeta map.
 * loadInto is the only method and writes straight into the caller's map. It pairs each mixed-case
 * key with its target class, a lowercase path, the group name "moduleindex" and, where needed,
 * argument names with integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.module.index.activity.AllCategoryActivity;
import com.torbeno.module.index.activity.CommentListActivity;
import com.torbeno.module.index.activity.IndexActivity;
import com.torbeno.module.index.activity.MoreRoomActivity;
import com.torbeno.module.index.activity.MoreUserActivity;
import com.torbeno.module.index.activity.RankingListActivity;
import com.torbeno.module.index.activity.SearchActivity;
import com.torbeno.module.index.activity.UserSkillActivity;

import java.util.Map;

public class ARouter$$Group$$moduleIndex implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string is passed as lowercase "moduleindex", even though every key starts with
    // "/moduleIndex/".
    atlas.put("/moduleIndex/AllCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, AllCategoryActivity.class, "/moduleindex/allcategoryactivity", "moduleindex", null, -1, Integer.MIN_VALUE));
    // The argument name lisence_id is used by three routes here, each with code 3, so callers must
    // pass that extra under this exact key.
    atlas.put("/moduleIndex/CommentListActivity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/moduleindex/commentlistactivity", "moduleindex", new java.util.HashMap<String, Integer>(){{put("score", 3); put("totalNum", 3); put("lisence_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIndex/MoreRoomActivity", RouteMeta.build(RouteType.ACTIVITY, MoreRoomActivity.class, "/moduleindex/moreroomactivity", "moduleindex", new java.util.HashMap<String, Integer>(){{put("lisence_id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIndex/MoreUserActivity", RouteMeta.build(RouteType.ACTIVITY, MoreUserActivity.class, "/moduleindex/moreuseractivity", "moduleindex", new java.util.HashMap<String, Integer>(){{put("lisence_id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIndex/UserSkillActivity", RouteMeta.build(RouteType.ACTIVITY, UserSkillActivity.class, "/moduleindex/userskillactivity", "moduleindex", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // The index, rankingList and search routes use short camel-case path segments instead of class
    // names, so callers must use those exact segments.
    atlas.put("/moduleIndex/index", RouteMeta.build(RouteType.ACTIVITY, IndexActivity.class, "/moduleindex/index", "moduleindex", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIndex/rankingList", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/moduleindex/rankinglist", "moduleindex", new java.util.HashMap<String, Integer>(){{put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIndex/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/moduleindex/search", "moduleindex", null, -1, Integer.MIN_VALUE));
  }
}
