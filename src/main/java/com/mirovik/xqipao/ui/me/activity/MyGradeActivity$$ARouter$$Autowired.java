/*
 * When ARouter injects into a MyGradeActivity, this sets its type field from the launching
 * intent's "type" int extra. If that extra is absent, the field keeps its current value.
 */
package com.mirovik.xqipao.ui.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyGradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyGradeActivity substitute = (MyGradeActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
