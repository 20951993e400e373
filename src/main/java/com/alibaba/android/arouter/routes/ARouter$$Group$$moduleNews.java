/*
 * Registers the moduleNews group's four activity routes into the router's atlas. None declares
 * parameters, so no query value is converted by type for them. The router runs loadInto when a
 * path in this group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.module_news.activity.OpenOrderListActivity;
import com.torbeno.module_news.activity.OrderNewsActivity;
import com.torbeno.module_news.activity.RefuseRefundActivity;
import com.torbeno.module_news.activity.SystemNewsActivity;

import java.util.Map;

public class ARouter$$Group$$moduleNews implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleNews/OrderNewsPage", RouteMeta.build(RouteType.ACTIVITY, OrderNewsActivity.class, "/modulenews/ordernewspage", "modulenews", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleNews/SystemNewsActivity", RouteMeta.build(RouteType.ACTIVITY, SystemNewsActivity.class, "/modulenews/systemnewsactivity", "modulenews", null, -1, Integer.MIN_VALUE));
    // This key's last segment starts in lowercase, and lookup needs exactly this spelling. The
    // path stored in the RouteMeta is fully lowercased.
    atlas.put("/moduleNews/openOrderListPage", RouteMeta.build(RouteType.ACTIVITY, OpenOrderListActivity.class, "/modulenews/openorderlistpage", "modulenews", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleNews/refuseRefundPage", RouteMeta.build(RouteType.ACTIVITY, RefuseRefundActivity.class, "/modulenews/refuserefundpage", "modulenews", null, -1, Integer.MIN_VALUE));
  }
}
