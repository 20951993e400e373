/*
 * Copies the int extra "id" from the activity's launching intent into UserSkillActivity.id,
 * keeping the field's current value when the extra is missing.
 */
package com.torbeno.module.index.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserSkillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSkillActivity substitute = (UserSkillActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
