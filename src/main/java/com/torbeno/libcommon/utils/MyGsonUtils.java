/*
 * Hands out one static Gson, so every caller shares its default configuration.
 */
package com.torbeno.libcommon.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class MyGsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
