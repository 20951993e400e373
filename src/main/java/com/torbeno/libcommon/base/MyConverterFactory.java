/*
 * Retrofit converter factory that reads response bodies with Gson after pruning the envelope.
 * Request bodies are passed unchanged to the stock Gson converter, built on the same Gson
 * instance.
 */
package com.torbeno.libcommon.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converter for the reply envelope {code, message, data}. A failed reply (code other than 1)
 * often carries a "data" of another shape ("" or []), so its data is dropped before the envelope is
 * read; the transformer then turns the code and message into an APIException.
 */
public class MyConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    protected MyConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static MyConverterFactory create() {
        return new MyConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once per declared type; the returned converter reuses it for every response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // Reads the whole body into memory. Malformed JSON throws here, and the
                    // finally block still runs.
                    JsonElement json = JsonParser.parseString(value.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        // Example: {"code":0,"message":"m","data":""} loses its data and is read
                        // as code 0, message m, data null. A code of 1, or "1" as a string, keeps
                        // data. A reply without a primitive code is read untouched. A non-numeric
                        // string code makes getAsInt throw.
                        if (object.has("code") && object.get("code").isJsonPrimitive()
                                && object.get("code").getAsInt() != 1) {
                            object.remove("data");
                        }
                    }
                    return adapter.fromJsonTree(json);
                } finally {
                    // Closing in finally frees the body whether or not parsing succeeds.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
