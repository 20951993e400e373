/*
 * Reads the "type" int extra from the launching intent into IntegralRecordActivity.type, and keeps
 * the field's current value as the default when the extra is missing.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralRecordActivity substitute = (IntegralRecordActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
