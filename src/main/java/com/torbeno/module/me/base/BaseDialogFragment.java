/*
 * Gives subclasses one lifecycle to fill in and undoes it in onDestroyView, which dismisses the
 * loading dialog, releases the ButterKnife bindings and detaches the presenter, so a recreated
 * view starts from fresh bindings. A single, lazily built, non-cancelable ProgressDialog is reused
 * by every showLoadings call.
 */
package com.torbeno.module.me.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The loot dialogs' base: inflates getLayoutId(), binds ButterKnife and ARouter extras, makes the
 * presenter, then initView(view) and initData().
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment {

    protected P MvpPre;

    protected Context mContext;

    private Unbinder unbinder;

    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract P bindPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved in onAttach so subclasses have a Context before any view exists; nothing here
        // clears it again.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Injection runs after binding and before bindPresenter, so the presenter and initView can
        // read the injected fields.
        ARouter.getInstance().inject(this);
        MvpPre = bindPresenter();
        initView(view);
        initData();
    }

    /**
     * Shows the dialog tagged with its class name.
     */
    public void show(FragmentManager manager) {
        // The tag is the simple class name, so two instances of the same dialog class share one
        // tag.
        show(manager, getClass().getSimpleName());
    }

    public FragmentActivity getSelfActivity() {
        return getActivity();
    }

    public void showLoadings() {
        showLoadings(null);
    }

    public void showLoadings(String tip) {
        // Without an activity there is nothing to attach the progress dialog to, so the call
        // silently does nothing.
        if (getActivity() == null) {
            return;
        }
        // Built once and then reused; because setCancelable(false) keeps the back key from closing
        // it, every show needs a matching disLoadings.
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
        }
        loading.setMessage(tip);
        loading.show();
    }

    public void disLoadings() {
        // The isShowing check makes repeated calls harmless.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        disLoadings();
        super.onDestroyView();
        // unbinder and MvpPre are set only in onViewCreated, and bindPresenter may return null, so
        // both are checked before use.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (MvpPre != null) {
            MvpPre.detachView();
        }
    }
}
