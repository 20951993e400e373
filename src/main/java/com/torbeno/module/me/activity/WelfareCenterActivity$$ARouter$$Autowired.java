/*
 * Copies the userCode, userId and head_url string extras from the launching intent into the
 * matching public fields of WelfareCenterActivity when inject is called with that activity.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelfareCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WelfareCenterActivity substitute = (WelfareCenterActivity)target;
    // An extra absent from the intent leaves its field null, since getStringExtra returns null for
    // a missing key.
    substitute.userCode = substitute.getIntent().getStringExtra("userCode");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.head_url = substitute.getIntent().getStringExtra("head_url");
  }
}
