/*
 * Fills ResultActivity's failStr, examineType and returnResult from the launching intent's extras
 * when ARouter's autowiring runs for that activity. It writes the fields directly, so they must be
 * visible from this package.
 */
package com.torbeno.module.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultActivity substitute = (ResultActivity)target;
    // Each field's current value is the fallback when its extra is missing.
    substitute.failStr = substitute.getIntent().getExtras() == null ? substitute.failStr : substitute.getIntent().getExtras().getString("failStr", substitute.failStr);
    // getIntExtra returns the default when the intent has no extras bundle at all, so the int
    // fields need no null check like the one failStr needs.
    substitute.examineType = substitute.getIntent().getIntExtra("examineType", substitute.examineType);
    substitute.returnResult = substitute.getIntent().getIntExtra("returnResult", substitute.returnResult);
  }
}
