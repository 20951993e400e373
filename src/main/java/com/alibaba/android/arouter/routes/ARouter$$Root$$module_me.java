/*
 * Adds the root entries for moduleIntegral and moduleMe. The mixed-case key moduleMe, not the
 * lowercase group string in each RouteMeta, lets /moduleMe/... paths reach
 * ARouter$$Group$$moduleMe.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_me implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleIntegral", ARouter$$Group$$moduleIntegral.class);
    routes.put("moduleMe", ARouter$$Group$$moduleMe.class);
  }
}
