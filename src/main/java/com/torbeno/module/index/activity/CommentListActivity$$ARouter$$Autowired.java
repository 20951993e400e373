/*
 * Copies three int extras from the launch intent of CommentListActivity into its fields of the
 * same names.
 */
package com.torbeno.module.index.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target class.
    CommentListActivity substitute = (CommentListActivity)target;
    // The field's current value is the default, so a missing extra leaves the field unchanged.
    substitute.lisence_id = substitute.getIntent().getIntExtra("lisence_id", substitute.lisence_id);
    substitute.totalNum = substitute.getIntent().getIntExtra("totalNum", substitute.totalNum);
    substitute.score = substitute.getIntent().getIntExtra("score", substitute.score);
  }
}
