/*
 * Retrofit calls get for every service method. It accepts only LiveData<ApiResponse<T>>, extracts
 * T and builds a LiveDataCallAdapter for it. Retrofit then converts bodies to responseType and
 * passes each new Call to adapt. adapt wraps that Call in a fresh LiveData with its own started
 * flag, so each returned LiveData makes at most one request.
 */
package com.renvalor.game.fudai.factory;

import android.arch.lifecycle.LiveData;

import com.renvalor.game.fudai.net.ApiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets ApiService methods return LiveData<ApiResponse<T>>: the call is made once, when the
 * LiveData first becomes active, and its reply (or failure) is posted as an ApiResponse.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for other return types.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<ApiResponse<User>>, observableType is ApiResponse<User>, and bodyType below
        // becomes User.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A raw ApiResponse with no type argument fails here, when Retrofit builds the adapter for
        // that method.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    private static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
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
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // Only the first activation enqueues the call. A Retrofit Call may run only
                    // once, so when observers leave and later return, the call must not be
                    // enqueued again.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                // postValue works from any thread. HTTP error statuses also land
                                // here; only transport or conversion failures reach onFailure.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                postValue(new ApiResponse<R>(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}
