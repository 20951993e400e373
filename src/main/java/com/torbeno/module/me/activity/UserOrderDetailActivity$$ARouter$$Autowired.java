/*
 * Copies the order_id and status extras into UserOrderDetailActivity's orderId and status. Each
 * field keeps its current value, which is 0 by default, when its extra is absent.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserOrderDetailActivity substitute = (UserOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("order_id", substitute.orderId);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
