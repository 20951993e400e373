package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the voice room's group names to their table classes: "moduleRoom" and "room" must match the
 * first path segment exactly.
 */
public class ARouter$$Root$$module_room implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleRoom", ARouter$$Group$$moduleRoom.class);
    routes.put("room", ARouter$$Group$$room.class);
  }
}
