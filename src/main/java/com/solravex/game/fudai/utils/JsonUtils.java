package com.solravex.game.fudai.utils;

import android.content.Context;

import com.solravex.game.fudai.bean.HotelEntity;
import com.google.gson.Gson;

public class JsonUtils {

    /**
     * Parses the named raw resource into a HotelEntity. Gson returns null for empty content.
     */
    public static HotelEntity analysisJsonFile(Context context, String jsonName) {
        // read JSON data
        String json = FileUtils.readJsonFile(context, jsonName);
        // JSON will be parsed into objects
        Gson gson = new Gson();
        return gson.fromJson(json, HotelEntity.class);
    }
}
