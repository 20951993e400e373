package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torbeno.module.me.service.JsonServiceImpl;

import java.util.Map;

/**
 * Providers of module_me, keyed by the service interface they implement: the JSON service that
 * carries withObject extras.
 */
public class ARouter$$Providers$$module_me implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/moduleMeService/json", "moduleMeService", null, -1, -2147483648));
  }
}
