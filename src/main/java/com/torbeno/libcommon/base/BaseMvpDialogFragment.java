/*
 * Base dialog fragment for MVP screens. The arguments are read once per instance in onCreate,
 * while the view is bound and a new presenter is made in onViewCreated. Each new view therefore
 * gets its own presenter, which onDestroyView detaches. On every start, onStart hands the dialog's
 * window to initDialogStyle after super.onStart has shown the dialog. A lazily made,
 * non-cancelable progress dialog serves showLoadings and disLoadings.
 */
package com.torbeno.libcommon.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog fragment with the same life as BaseMvpFragment; initDialogStyle() sets up its window
 * each time it is shown.
 */
public abstract class BaseMvpDialogFragment<P extends IPresenter> extends DialogFragment {

    /**
     * Null until the first onViewCreated, and replaced with each new view.
     */
    protected P MvpPre;

    private Unbinder unbinder;

    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract P bindPresenter();

    protected void initView() {
    }

    protected void initData() {
    }

    public void initArgs(Bundle bundle) {
    }

    /** A sheet as wide as the window, as high as its content; subclasses set gravity, dim and more. */
    protected void initDialogStyle(Window window) {
        // Reached only with a non-null window; onStart checks both the dialog and its window
        // first.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Unlike BaseFragment, the arguments are read here, once per instance and before any view
        // exists.
        if (null != getArguments()) {
            initArgs(getArguments());
        }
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
        // A new presenter for every view; the previous one was detached in onDestroyView.
        MvpPre = bindPresenter();
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used as a plain embedded view, and then no window
        // style is applied.
        if (null != getDialog() && null != getDialog().getWindow()) {
            initDialogStyle(getDialog().getWindow());
        }
    }

    public FragmentActivity getSelfActivity() {
        return getActivity();
    }

    public void showLoadings() {
        // When detached, nothing is shown, and loading stays unmade if this is the first call.
        if (null == getActivity()) {
            return;
        }
        if (null == loading) {
            loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
        }
        loading.show();
    }

    /**
     * The loading indicator with a message.
     */
    public void showLoadings(String msg) {
        showLoadings();
        // loading is still null only when no call so far had an attached activity. If it exists,
        // the message is set even when this call showed nothing.
        if (null != loading) {
            loading.setMessage(msg);
        }
    }

    public void disLoadings() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not outlive it.
        disLoadings();
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
        if (null != MvpPre) {
            MvpPre.detachView();
        }
    }
}
