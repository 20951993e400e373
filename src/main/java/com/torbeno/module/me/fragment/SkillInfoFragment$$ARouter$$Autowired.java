/*
 * Fills SkillInfoFragment's item and data fields by parsing JSON strings from its arguments under
 * the keys "item" and "data", using whatever SerializationService ARouter provides.
 */
package com.torbeno.module.me.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;

public class SkillInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillInfoFragment substitute = (SkillInfoFragment)target;
    // Each field is handled on its own; without a serialization service the field is left
    // unchanged and only an error is logged.
    if (null != serializationService) {
      // TypeWrapper's anonymous subclass keeps the generic type at runtime, so parseObject knows
      // which class to build.
      substitute.item = (SkillListResp.SkillItem) serializationService.parseObject(substitute.getArguments().getString("item"), new TypeWrapper<SkillListResp.SkillItem>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'SkillInfoFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.data = (UserSkillDetail) serializationService.parseObject(substitute.getArguments().getString("data"), new TypeWrapper<UserSkillDetail>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'SkillInfoFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
