/*
 * Base for presenters that reach their view only through a weak reference, gather RxJava
 * subscriptions in one CompositeDisposable and hold the three remote data sources from their
 * getInstance calls. The view is attached in the constructor. detachView, called at teardown,
 * first disposes pending subscriptions, then drops the view reference, the data sources and the
 * context.
 */
package com.mirovik.xqipao.ui.base.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.data.api.RemoteJoinPayDataSource;
import com.mirovik.xqipao.data.api.RemoteUserDataSource;
import com.mirovik.xqipao.ui.base.view.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * presenter持有仅限于View生命周期的引用
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    /**
     * Weak, so the presenter does not keep the view alive; getView can return null once the view
     * is collected or detached.
     */
    protected Reference<V> MvpRef;        //View接口类型的弱引用

    protected CompositeDisposable mDisposables = new CompositeDisposable();   //RxJava 防止内存泄露

    protected Context mContext;

    protected RemoteDataSource api = RemoteDataSource.getInstance();

    protected RemoteUserDataSource api_user = RemoteUserDataSource.getInstance();

    protected RemoteJoinPayDataSource api_join = RemoteJoinPayDataSource.getInstance();

    @Deprecated
    public BasePresenter(V view) {
        // This constructor leaves mContext null.
        attachView(view);
    }

    public BasePresenter(V view, Context context) {
        attachView(view);
        mContext = context;
    }

    private void attachView(V view) {
        MvpRef = new WeakReference<>(view);
    }

    protected V getView() {
        // Null both after detachView and after the view is garbage collected, so callers check
        // this or isViewAttach before using the view.
        return null == MvpRef ? null : MvpRef.get();
    }


    //是否与View建立连接
    public boolean isViewAttach() {
        return null != MvpRef && null != MvpRef.get();
    }

    @Override
    public void detachView() {
        // Subscriptions are disposed first, so in-flight requests stop before the references they
        // would use are cleared.
        cancelRequest();
        if (null != MvpRef) {
            MvpRef.clear();
            MvpRef = null;
        }
        if (null != api) {
            api = null;
        }
        if (null != api_user) {
            api_user = null;
        }
        if (null != api_join) {
            api_join = null;
        }
        unBindView();
    }

    public void unBindView() {
        if (null != MvpRef) {
            MvpRef.clear();
        }
        mContext = null;
    }

    public void addDisposable(Disposable d) {
        mDisposables.add(d);
    }

    public void removeDisposable(Disposable d) {
        mDisposables.remove(d);
    }

    public void cancelRequest() {
        if (null != mDisposables) {
            // clear disposes every Disposable added so far.
            mDisposables.clear();
            mDisposables = null;
        }
    }
}
