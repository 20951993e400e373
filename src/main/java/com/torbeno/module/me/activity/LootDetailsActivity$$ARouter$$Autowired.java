/*
 * Copies the "detailsId" intent extra into LootDetailsActivity's public detailsId field when
 * ARouter runs its autowired injection. The target must be a LootDetailsActivity, otherwise the
 * cast throws.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LootDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LootDetailsActivity substitute = (LootDetailsActivity)target;
    substitute.detailsId = substitute.getIntent().getStringExtra("detailsId");
  }
}
