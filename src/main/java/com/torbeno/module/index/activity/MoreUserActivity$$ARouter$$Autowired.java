/*
 * Reads type and lisence_id from the launch intent of MoreUserActivity into the fields of the same
 * names.
 */
package com.torbeno.module.index.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target class.
    MoreUserActivity substitute = (MoreUserActivity)target;
    // The current field value is the default, so a missing extra keeps it. For lisence_id that is
    // the initializer's 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.lisence_id = substitute.getIntent().getIntExtra("lisence_id", substitute.lisence_id);
  }
}
