/*
 * Copies the launching Intent's extras into the public fields of the ConfirmOrderActivity passed
 * to inject, after first fetching the router's SerializationService. Each field is read with its
 * own name as the key.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    // For the int and boolean extras the field's current value is the fallback, so a missing
    // "skillId" leaves skillId at 0. The string extras have no fallback and become null when
    // absent.
    substitute.skillId = substitute.getIntent().getIntExtra("skillId", substitute.skillId);
    substitute.licenseId = substitute.getIntent().getIntExtra("licenseId", substitute.licenseId);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.demandId = substitute.getIntent().getStringExtra("demandId");
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.returnRoom = substitute.getIntent().getBooleanExtra("returnRoom", substitute.returnRoom);
  }
}
