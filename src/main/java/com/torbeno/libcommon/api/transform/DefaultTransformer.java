package com.torbeno.libcommon.api.transform;

import com.torbeno.libcommon.api.APIException;
import com.torbeno.libcommon.api.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler, delivers on the main thread and unwraps the envelope: data on
 * success (code 1), an APIException(code, message) otherwise. A success without data completes
 * without a value.
 */
public class DefaultTransformer<T> implements ObservableTransformer<BaseModel<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseModel<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseModel<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseModel<T> model) {
                        if (!model.isSuccess()) {
                            return Observable.error(new APIException(model.getCode(), model.getMessage()));
                        }
                        return null == model.getData() ? Observable.<T>empty() : Observable.just(model.getData());
                    }
                });
    }
}
