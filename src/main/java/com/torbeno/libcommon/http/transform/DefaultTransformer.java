package com.torbeno.libcommon.http.transform;

import com.torbeno.libcommon.http.APIException;
import com.torbeno.libcommon.http.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler, delivers on the main thread and unwraps the envelope
 * (BaseModel or BaseResponse): data on success (code 1), an APIException(code, message) otherwise;
 * a success without data completes without a value. Its callers name the type parameter either as the
 * envelope (new DefaultTransformer&lt;BaseResponse&lt;X&gt;&gt;()) or not at all (&lt;&gt;), so it
 * is declared on the raw transformer type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DefaultTransformer<T> implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Object o) {
                        BaseModel model = (BaseModel) o;
                        if (!model.isSuccess()) {
                            return Observable.error(new APIException(model.getCode(), model.getMessage()));
                        }
                        return null == model.getData() ? Observable.empty() : Observable.just(model.getData());
                    }
                });
    }
}
