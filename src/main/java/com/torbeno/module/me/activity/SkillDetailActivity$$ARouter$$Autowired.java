/*
 * Fills SkillDetailActivity's item and data fields from Intent extras. For each of the "item" and
 * "data" keys, inject reads a string extra and parses it into the target type with the registered
 * SerializationService. When no such service is registered, it logs an error and leaves the field
 * unchanged. The fields hold values only after inject has run on the activity.
 */
package com.torbeno.module.me.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;

/**
 * Named after the target class with the $$ARouter$$Autowired suffix, which is how ARouter's
 * injector finds it.
 */
public class SkillDetailActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call; a null result means none is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillDetailActivity substitute = (SkillDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass records the generic type so the parser can rebuild a
      // SkillListResp.SkillItem from the string extra.
      substitute.item = serializationService.parseObject(substitute.getIntent().getStringExtra("item"), new TypeWrapper<SkillListResp.SkillItem>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'SkillDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // Same pattern as item, but the "data" extra is parsed as a UserSkillDetail.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<UserSkillDetail>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'SkillDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
