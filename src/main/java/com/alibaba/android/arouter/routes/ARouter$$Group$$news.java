/*
 * Registers the single route /news/OrderNewsActivity. It points at an OrderNewsActivity from a
 * different package than the one behind /moduleNews/OrderNewsPage, and the news entry in
 * ARouter$$Root$$app leads the router here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mirovik.xqipao.ui.order.activity.OrderNewsActivity;

import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/OrderNewsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderNewsActivity.class, "/news/ordernewsactivity", "news", null, -1, Integer.MIN_VALUE));
  }
}
