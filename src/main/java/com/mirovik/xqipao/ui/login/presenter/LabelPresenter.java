/*
 * Drives the label screen by calling the shared api and passing results to the attached view
 * through MvpRef. indexLabel queries without a loading indicator, while addLabel wraps its request
 * in showLoadings and disLoadings. Each request hands its subscription to addDisposable from the
 * base presenter.
 */
package com.mirovik.xqipao.ui.login.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.LabelModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.login.contacter.LabelContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LabelPresenter extends BasePresenter<LabelContacts.View> implements LabelContacts.ILabelPre {

    public LabelPresenter(LabelContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void indexLabel(String label, int type) {
        api.indexLabel(label, type, new BaseObserver<List<LabelModel>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(List<LabelModel> dataSource) {

                // The searched text goes back beside the list, so the view receives the query
                // together with its results.
                MvpRef.get().indexLabelSuccess(label, dataSource);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addLabel(String label) {
        // The indicator shown here is hidden only in onComplete; onNext only reports that the
        // label was added.
        MvpRef.get().showLoadings();
        api.addLabel(label, new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(String dataSource) {

                MvpRef.get().addLabelSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
