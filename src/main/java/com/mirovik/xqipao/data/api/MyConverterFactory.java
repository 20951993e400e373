/*
 * Converts ApiServer answers into BaseModel envelopes and request values into JSON.
 * responseBodyConverter looks up a Gson adapter for the declared type once; each answer is then
 * read fully as a string, parsed, and closed in a finally block. A type whose raw class is not
 * BaseModel is decoded directly by that adapter.
 */
package com.mirovik.xqipao.data.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.mirovik.xqipao.data.BaseModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON converter for ApiServer. Request bodies (@Body models) are written as JSON. Answers are
 * read as a BaseModel envelope: a failure keeps only code and message (the data of a failed call
 * often has another shape), and a successful String-typed call without data gets "" so that the
 * observer still receives onNext.
 */
public final class MyConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private MyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyConverterFactory create() {
        return new MyConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per converter, not again for every answer.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String text = value.string();
                    if (!isEnvelope(type)) {
                        return adapter.fromJson(text);
                    }
                    JsonElement tree = new JsonParser().parse(text);
                    if (!tree.isJsonObject()) {
                        throw new IOException("not a JSON object: " + text);
                    }
                    JsonObject object = tree.getAsJsonObject();
                    BaseModel<Object> model;
                    // A missing or null code counts as 0; if 0 differs from BaseModel.SUCCESS,
                    // such an answer is treated as a failure.
                    int code = object.has("code") && !object.get("code").isJsonNull() ? object.get("code").getAsInt() : 0;
                    // On failure the data is never parsed, so a data field of an unexpected shape
                    // cannot make Gson throw.
                    if (code != BaseModel.SUCCESS) {
                        model = new BaseModel<>();
                        model.setCode(code);
                    } else {
                        @SuppressWarnings("unchecked")
                        BaseModel<Object> parsed = (BaseModel<Object>) adapter.fromJsonTree(object);
                        model = parsed;
                    }
                    // message is copied after either branch, so a failed envelope still carries
                    // it; on success it is set again from the raw object.
                    if (object.has("message") && !object.get("message").isJsonNull()) {
                        model.setMessage(object.get("message").getAsString());
                    }
                    // Example: declared type BaseModel<String> and a successful answer with no
                    // data gives data "" instead of null, while for BaseModel<List<X>> the data
                    // stays null.
                    if (model.isSuccess() && model.getData() == null && dataType(type) == String.class) {
                        model.setData("");
                    }
                    return model;
                } finally {
                    // Closing here releases the body even when reading or parsing throws.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // A body the caller already built is sent as it is.
                if (value instanceof RequestBody) {
                    return (RequestBody) value;
                }
                return RequestBody.create(JSON, gson.toJson(value));
            }
        };
    }

    private static boolean isEnvelope(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw == BaseModel.class;
    }

    /**
     * For a raw BaseModel with no type arguments this returns Object.class, so the empty-string
     * rule never applies.
     */
    private static Type dataType(Type type) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
