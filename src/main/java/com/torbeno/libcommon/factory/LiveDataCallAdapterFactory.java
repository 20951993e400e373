/*
 * Retrofit asks get about each API method's return type. Only LiveData of a parameterized
 * ApiResponse is accepted, and its inner body type is handed to LiveDataCallAdapter. adapt then
 * wraps each Call in its own LiveData, which enqueues the call on first activation and posts a
 * single ApiResponse built from either the reply or the failure.
 */
package com.torbeno.libcommon.factory;

import android.arch.lifecycle.LiveData;

import com.torbeno.libcommon.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets an API method return LiveData&lt;ApiResponse&lt;R&gt;&gt;: the call starts when the LiveData
 * first becomes active, and its reply (or error) is posted once.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory, for example an RxJava one, gets a turn.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A raw ApiResponse is refused too, since no body type could be read from it.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
        }
        // For LiveData<ApiResponse<User>> this passes User, which Retrofit then uses to pick the
        // converter for the reply body.
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) observableType));
    }

    static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(final Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // Held per LiveData instance, so its call runs at most once even when observers
                // leave and return and onActive fires again.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // The flag flips only on the first activation; a Retrofit Call may be executed
                    // only once, so a second enqueue would throw IllegalStateException.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                // HTTP error replies arrive here as well, not in onFailure, so
                                // ApiResponse gets the whole Response to judge. postValue delivers
                                // the value on the main thread whatever thread this runs on.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                // Network and conversion failures end up here, wrapped as an
                                // ApiResponse that carries the Throwable.
                                postValue(new ApiResponse<R>(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}
