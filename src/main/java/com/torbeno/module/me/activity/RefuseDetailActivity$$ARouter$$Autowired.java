/*
 * Fills RefuseDetailActivity.order_id from the intent's "order_id" int extra; when the extra is
 * absent, the field's current value (0 unless set) is kept.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefuseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefuseDetailActivity substitute = (RefuseDetailActivity)target;
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", substitute.order_id);
  }
}
