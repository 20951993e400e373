package com.mirovik.xqipao.data.api.transform;

import com.mirovik.xqipao.data.BaseModel;
import com.torbeno.libcommon.http.APIException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request off the main thread and hands the observer the envelope's data on the main
 * thread. A code other than BaseModel.SUCCESS becomes an APIException(code, message). A success
 * without data completes without onNext.
 */
public class DefaultTransformer<T> implements ObservableTransformer<BaseModel<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseModel<T>> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseModel<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseModel<T> model) {
                        if (!model.isSuccess()) {
                            return Observable.error(new APIException(model.getCode(), model.getMessage()));
                        }
                        if (model.getData() == null) {
                            return Observable.empty();
                        }
                        return Observable.just(model.getData());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
