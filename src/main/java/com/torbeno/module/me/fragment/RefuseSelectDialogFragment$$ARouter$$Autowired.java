/*
 * Copies the routing arguments memoType, order_id and isFloating from the fragment's argument
 * Bundle into its public fields when inject is given a RefuseSelectDialogFragment.
 */
package com.torbeno.module.me.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefuseSelectDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefuseSelectDialogFragment substitute = (RefuseSelectDialogFragment)target;
    // getArguments() must not be null here, or this throws a NullPointerException; a missing key
    // reads as 0 or false.
    substitute.memoType = substitute.getArguments().getInt("memoType");
    substitute.order_id = substitute.getArguments().getInt("order_id");
    substitute.isFloating = substitute.getArguments().getBoolean("isFloating");
  }
}
