/*
 * Copies the "order_id" int extra into `ApplyRefundActivity.order_id` when ARouter injects it. The
 * field's current value, 0 unless already set, is kept when the extra is absent.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyRefundActivity substitute = (ApplyRefundActivity)target;
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", substitute.order_id);
  }
}
