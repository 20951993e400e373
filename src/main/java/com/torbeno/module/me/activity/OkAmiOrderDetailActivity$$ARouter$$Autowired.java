/*
 * Copies the order_id and status intent extras into the fields of OkAmiOrderDetailActivity. Each
 * field's current value is passed as the default, so a missing extra leaves that field unchanged,
 * which is 0 unless something set it earlier.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OkAmiOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OkAmiOrderDetailActivity substitute = (OkAmiOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("order_id", substitute.orderId);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
