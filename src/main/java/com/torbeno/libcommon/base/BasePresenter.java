/*
 * Base presenter that holds its view through a WeakReference, along with a context, the shared API
 * client and a CompositeDisposable for its requests. detachView tears down the view reference, the
 * context and the disposables. After that, addDisposable disposes anything handed to it at once.
 */
package com.torbeno.libcommon.base;

import android.content.Context;

import com.torbeno.libcommon.http.GashRetrofitClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * presenter持有仅限于View生命周期的引用
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    protected Reference<V> MvpRef;        //View接口类型的弱引用

    protected CompositeDisposable mDisposables = new CompositeDisposable();   //RxJava 防止内存泄露

    protected Context mContext;

    protected GashRetrofitClient api = GashRetrofitClient.getInstance();

    public BasePresenter(V view, Context context) {
        MvpRef = new WeakReference<>(view);
        mContext = context;
    }

    //是否与View建立连接
    public boolean isViewAttach() {
        // False after detachView, or once the view has been garbage-collected; callbacks should
        // check this before touching the view.
        return null != MvpRef && null != MvpRef.get();
    }

    @Override
    public void detachView() {
        if (null != mDisposables) {
            // clear disposes every added Disposable. Nulling the set afterwards makes later
            // addDisposable calls dispose instead of collecting.
            mDisposables.clear();
            mDisposables = null;
        }
        if (null != MvpRef) {
            MvpRef.clear();
            MvpRef = null;
        }
        mContext = null;
    }

    public void addDisposable(Disposable d) {
        if (null != mDisposables) {
            mDisposables.add(d);
        } else {
            d.dispose();
        }
    }
}
