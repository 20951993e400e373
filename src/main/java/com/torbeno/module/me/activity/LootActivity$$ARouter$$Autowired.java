/*
 * Copies the "userCode", "userId" and "head_url" string extras of the launching intent into the
 * matching LootActivity fields, and leaves a field null when its extra is missing.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LootActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LootActivity substitute = (LootActivity)target;
    substitute.userCode = substitute.getIntent().getStringExtra("userCode");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.head_url = substitute.getIntent().getStringExtra("head_url");
  }
}
