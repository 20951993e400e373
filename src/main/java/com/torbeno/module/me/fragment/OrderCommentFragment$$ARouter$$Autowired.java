/*
 * Fills the fragment's autowired orderId and type from its arguments bundle when ARouter injection
 * runs. The serialization service is looked up on each call, but these two primitive fields never
 * use it.
 */
package com.torbeno.module.me.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCommentFragment substitute = (OrderCommentFragment)target;
    // Assumes the fragment has an arguments bundle. A missing key reads as 0 for orderId and false
    // for type.
    substitute.orderId = substitute.getArguments().getInt("orderId");
    substitute.type = substitute.getArguments().getBoolean("type");
  }
}
