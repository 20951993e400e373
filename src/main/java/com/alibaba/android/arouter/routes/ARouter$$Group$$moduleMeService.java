/*
 * Adds one provider route to the map the router passes in, keyed by its full path and pointing at
 * JsonServiceImpl; ARouter$$Root$$module_me_service links the group "moduleMeService" to this
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.module.me.service.JsonServiceImpl;

import java.util.Map;

/**
 * Route table for the "moduleMeService" group: module_me's provider paths.
 */
public class ARouter$$Group$$moduleMeService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The PROVIDER type makes the router treat JsonServiceImpl as a service object to hand out,
    // not a page to open.
    atlas.put("/moduleMeService/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/modulemeservice/json", "modulemeservice", null, -1, -2147483648));
  }
}
