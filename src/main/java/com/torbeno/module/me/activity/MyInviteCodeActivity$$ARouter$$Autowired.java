/*
 * Fills MyInviteCodeActivity's userCode, userId and head_url from the string extras of the intent
 * that launched it, looking each up by the same key name; an absent extra leaves its field null.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyInviteCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyInviteCodeActivity substitute = (MyInviteCodeActivity)target;
    substitute.userCode = substitute.getIntent().getStringExtra("userCode");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.head_url = substitute.getIntent().getStringExtra("head_url");
  }
}
