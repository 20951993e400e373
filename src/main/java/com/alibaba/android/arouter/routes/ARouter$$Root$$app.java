/*
 * Fills the root table that maps each group name to the class registering that group's routes,
 * which lets the router load a group only when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("h5", ARouter$$Group$$h5.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("index", ARouter$$Group$$index.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("liveRoom", ARouter$$Group$$liveRoom.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    // Each key must equal the first path segment of its group, so /news/... and /order/... paths
    // reach their group classes only through these names.
    routes.put("news", ARouter$$Group$$news.class);
    routes.put("order", ARouter$$Group$$order.class);
  }
}
