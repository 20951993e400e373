/*
 * Registers the order group's two activity routes, which the router reaches through the order
 * entry in ARouter$$Root$$app. Each route declares its typed parameters so that URI navigation can
 * convert their values before they reach the activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mirovik.xqipao.ui.order.activity.ConfirmOrderActivity;
import com.mirovik.xqipao.ui.order.activity.OrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This ConfirmOrderActivity is a different class from the one behind
    // /moduleMe/ConfirmOrderPage, and it takes id where that route takes skillId.
    atlas.put("/order/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/order/confirmorderactivity", "order", new HashMap<String, Integer>() {{put("id", 3); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", new HashMap<String, Integer>() {{put("orderId", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
