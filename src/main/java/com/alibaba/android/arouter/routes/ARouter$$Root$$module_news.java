package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group names to table classes. "moduleNews" must match the path segment exactly, not the
 * lowercased "modulenews".
 */
public class ARouter$$Root$$module_news implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleNews", ARouter$$Group$$moduleNews.class);
  }
}
