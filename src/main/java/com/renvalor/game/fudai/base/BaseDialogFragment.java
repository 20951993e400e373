/*
 * Sets the order of a game dialog's lifecycle. onAttach keeps the context, and onCreateView
 * inflates getLayoutId() and binds the views. onViewCreated then creates the presenter, and only
 * after that calls initView and initData, so subclasses can use both the views and MvpPre there. A
 * single non-cancelable ProgressDialog is created lazily and reused for loading. onDestroyView
 * dismisses it, unbinds the views and detaches the presenter.
 */
package com.renvalor.game.fudai.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbeno.libcommon.base.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The game dialogs' base: inflates getLayoutId(), binds the views, makes the presenter
 * (MvpPre), then calls initView(view) and initData(). show(fm) shows it under its class name.
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment {

    /**
     * Null until onViewCreated. bindPresenter may return null, and onDestroyView allows for that.
     */
    protected P MvpPre;

    protected Context mContext;

    private Unbinder unbinder;

    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P bindPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initView and initData, so both can call the presenter.
        MvpPre = bindPresenter();
        initView(view);
        initData();
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name: a subclass FooDialog is shown under "FooDialog".
        show(manager, getClass().getSimpleName());
    }

    public FragmentActivity getSelfActivity() {
        return getActivity();
    }

    public void showLoadings() {
        showLoadings(null);
    }

    public void showLoadings(String msg) {
        // Does nothing when the fragment is not attached to an activity.
        if (null == getActivity()) {
            return;
        }
        // The dialog is created once and reused, so a call with an empty message keeps the message
        // set by an earlier call.
        if (null == loading) {
            loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
        }
        if (!TextUtils.isEmpty(msg)) {
            loading.setMessage(msg);
        }
        loading.show();
    }

    public void disLoadings() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is dismissed before the view goes. The bindings are then released and
        // set to null, so a second call does not unbind twice, and the presenter is detached.
        disLoadings();
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        if (null != MvpPre) {
            MvpPre.detachView();
        }
    }
}
