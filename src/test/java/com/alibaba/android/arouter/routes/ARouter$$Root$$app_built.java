package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The host's side while the app's own root table (ARouter$$Root$$app) is left out of the build (it
 * names groups whose screens don't compile yet): the groups of that table which are in the build,
 * mapped as it maps them.
 */
public class ARouter$$Root$$app_built implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}
