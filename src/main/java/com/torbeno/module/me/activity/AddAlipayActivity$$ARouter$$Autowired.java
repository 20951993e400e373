/*
 * Copies the launch intent's extras into the `AddAlipayActivity` fields when ARouter injects it. A
 * missing "addBank" keeps the field's current value as its default. A missing "title" or "bank_id"
 * leaves that field null.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAlipayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAlipayActivity substitute = (AddAlipayActivity)target;
    substitute.addBank = substitute.getIntent().getBooleanExtra("addBank", substitute.addBank);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.bank_id = substitute.getIntent().getStringExtra("bank_id");
  }
}
