/*
 * Registers LoginInterceptorImpl in the router's interceptor table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.mirovik.xqipao.common.aroute.LoginInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key 6 is the interceptor's priority, and the router runs interceptors in ascending key
    // order.
    interceptors.put(6, LoginInterceptorImpl.class);
  }
}
