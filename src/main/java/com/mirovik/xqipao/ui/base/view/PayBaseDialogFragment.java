/*
 * Same lifecycle as BaseFragment, on a DialogFragment. Binding and presenter live from
 * onCreateView/onViewCreated until onDestroyView, and each recreated view gets a new presenter.
 * There is no initListener hook. The show(FragmentManager) overload tags the dialog with its
 * class's simple name, so two dialogs of one class share a tag.
 */
package com.mirovik.xqipao.ui.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment base of the payment dialogs: inflates getLayoutId(), binds ButterKnife, creates
 * the presenter, then initView(view) and initData(); show(FragmentManager) shows it under its class
 * name.
 */
public abstract class PayBaseDialogFragment<P extends IPresenter> extends DialogFragment {

    protected P MvpPre;

    protected Context mContext;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P bindPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach and never cleared here, so subclasses can use it before getActivity.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in its dialog.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created after binding, so initView and initData can use both views and
        // MvpPre.
        MvpPre = bindPresenter();
        initView(view);
        initData();
    }

    public void show(FragmentManager manager) {
        // getClass() gives the runtime subclass: a dialog class named PayDialog is added under the
        // tag "PayDialog", not under this base's name.
        show(manager, getClass().getSimpleName());
    }

    public FragmentActivity getSelfActivity() {
        return getActivity();
    }

    /**
     * There is no progress UI; this method and disLoadings do nothing unless a subclass overrides
     * them.
     */
    public void showLoadings() {
    }

    public void disLoadings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != MvpPre) {
            MvpPre.detachView();
            // Nulled so that a recreated view gets a new presenter and binding.
            MvpPre = null;
        }
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
