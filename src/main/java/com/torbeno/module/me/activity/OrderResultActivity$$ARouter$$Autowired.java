/*
 * Fills type, state and order_id in OrderResultActivity from the intent extras of the same names,
 * passing each field's current value as the default. A missing type therefore keeps its starting
 * value of 1, while state and order_id keep 0.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderResultActivity substitute = (OrderResultActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", substitute.order_id);
  }
}
