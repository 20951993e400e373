/*
 * Registers five activity routes of the "moduleIntegral" group in the router's map through
 * loadInto, which writes into the map it is given and keeps nothing itself. The targets live in a
 * package named module.me. Even so, every key starts with "/moduleIntegral/" and carries group
 * "moduleintegral", so the group, not the package, decides which loader holds them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.module.me.activity.IntegralRecordActivity;
import com.torbeno.module.me.activity.LootActivity;
import com.torbeno.module.me.activity.LootDetailsActivity;
import com.torbeno.module.me.activity.LootRecordActivity;
import com.torbeno.module.me.activity.WelfareCenterActivity;

import java.util.Map;

public class ARouter$$Group$$moduleIntegral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleIntegral/IntegralRecordActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRecordActivity.class, "/moduleintegral/integralrecordactivity", "moduleintegral", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // LootActivity and WelfareCenterActivity declare the same three arguments, head_url, userId
    // and userCode, all with code 8, so one bundle of extras fits both routes.
    atlas.put("/moduleIntegral/LootActivity", RouteMeta.build(RouteType.ACTIVITY, LootActivity.class, "/moduleintegral/lootactivity", "moduleintegral", new java.util.HashMap<String, Integer>(){{put("head_url", 8); put("userId", 8); put("userCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIntegral/LootDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LootDetailsActivity.class, "/moduleintegral/lootdetailsactivity", "moduleintegral", new java.util.HashMap<String, Integer>(){{put("detailsId", 8); }}, -1, Integer.MIN_VALUE));
    // Shares the single type argument, with code 3, with IntegralRecordActivity.
    atlas.put("/moduleIntegral/LootRecordActivity", RouteMeta.build(RouteType.ACTIVITY, LootRecordActivity.class, "/moduleintegral/lootrecordactivity", "moduleintegral", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleIntegral/WelfareCenterActivity", RouteMeta.build(RouteType.ACTIVITY, WelfareCenterActivity.class, "/moduleintegral/welfarecenteractivity", "moduleintegral", new java.util.HashMap<String, Integer>(){{put("head_url", 8); put("userId", 8); put("userCode", 8); }}, -1, Integer.MIN_VALUE));
  }
}
