/*
 * When inject is called, it copies the "nickname" string extra from the activity's launching
 * intent into ImproveInfoActivity.nickname, leaving it null if the extra is absent. The cast means
 * any other target throws ClassCastException.
 */
package com.mirovik.xqipao.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImproveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImproveInfoActivity substitute = (ImproveInfoActivity)target;
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
  }
}
