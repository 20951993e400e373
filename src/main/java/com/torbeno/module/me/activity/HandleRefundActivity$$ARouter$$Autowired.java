/*
 * Copies the order_id and type extras of HandleRefundActivity's launch intent into its fields.
 * When an extra is missing, the field keeps its current value, so type stays 2 unless the caller
 * passes one.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HandleRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HandleRefundActivity substitute = (HandleRefundActivity)target;
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", substitute.order_id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
