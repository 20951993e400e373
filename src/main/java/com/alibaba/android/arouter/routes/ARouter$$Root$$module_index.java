package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group names to table classes. "moduleIndex" must match the path segment exactly, not the
 * lowercased "moduleindex".
 */
public class ARouter$$Root$$module_index implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleIndex", ARouter$$Group$$moduleIndex.class);
  }
}
