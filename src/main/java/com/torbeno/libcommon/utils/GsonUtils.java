/*
 * Thin wrappers over one shared Gson, turning objects into JSON and JSON objects into string-keyed
 * maps.
 */
package com.torbeno.libcommon.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson conversions.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> Map<String, T> GsonToMaps(String json) {
        // T is erased at run time, so the values come back as Gson's default types, such as Double
        // for numbers, not as T.
        return GSON.fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
