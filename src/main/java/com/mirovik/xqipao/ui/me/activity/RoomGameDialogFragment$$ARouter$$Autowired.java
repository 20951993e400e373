/*
 * Copies the string stored under "room_id" in the fragment's arguments into
 * RoomGameDialogFragment's room_id field.
 */
package com.mirovik.xqipao.ui.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomGameDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomGameDialogFragment substitute = (RoomGameDialogFragment)target;
    // The fragment must have an arguments bundle. If the key is missing, getString returns null
    // and room_id stays null.
    substitute.room_id = substitute.getArguments().getString("room_id");
  }
}
