/*
 * Adds one entry to the router's root map, linking the group name "moduleMeService" to the table
 * class that holds that group's provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the "moduleMeService" group (module_me's providers) to its table.
 */
public class ARouter$$Root$$module_me_service implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleMeService", ARouter$$Group$$moduleMeService.class);
  }
}
