/*
 * Lets ARouter turn object extras to and from JSON text. Each method delegates directly to
 * fastjson's JSON class, and ARouter finds the service through its route path.
 */
package com.torbeno.module.me.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * ARouter's object extras (withObject / @Autowired objects) as JSON text, over fastjson.
 */
@Route(path = "/moduleMeService/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * There is no state to prepare, so setup does nothing.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    /**
     * Takes a reflective Type rather than a Class, so generic types such as lists of beans can be
     * parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }
}
