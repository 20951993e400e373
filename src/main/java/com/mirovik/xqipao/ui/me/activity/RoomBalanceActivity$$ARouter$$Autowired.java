/*
 * Copies the boolean "withFinish" intent extra into the activity's field, keeping the field's
 * current value when the extra is absent.
 */
package com.mirovik.xqipao.ui.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomBalanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomBalanceActivity substitute = (RoomBalanceActivity)target;
    substitute.withFinish = substitute.getIntent().getBooleanExtra("withFinish", substitute.withFinish);
  }
}
