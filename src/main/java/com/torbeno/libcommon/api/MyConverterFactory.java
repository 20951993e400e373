package com.torbeno.libcommon.api;

import com.google.gson.Gson;

/**
 * NewApi's converter: the envelope converter of libcommon's base package under this package's name.
 */
public class MyConverterFactory extends com.torbeno.libcommon.base.MyConverterFactory {

    private MyConverterFactory(Gson gson) {
        super(gson);
    }

    public static MyConverterFactory create() {
        return new MyConverterFactory(new Gson());
    }
}
