/*
 * Gives the room's dialogs one lifecycle shape: the content view and its ButterKnife bindings are
 * released together with the presenter's view link in onDestroyView. Subclasses supply the layout,
 * presenter and setup steps and never call them directly.
 */
package com.torbeno.room.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbeno.libcommon.base.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The room's dialog base: inflates getLayoutId(), binds it, makes the presenter, then
 * initView(view) and initData().
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment {

    protected P MvpPre;

    private Unbinder unbinder;

    protected abstract void initView(View view);

    protected abstract int getLayoutId();

    protected abstract P bindPresenter();

    protected abstract void initData();

    public abstract void showLoadings(String title);

    public void showLoadings() {
        showLoadings(null);
    }

    public void disLoadings() {
    }

    public FragmentActivity getSelfActivity() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created anew each time the view is, before initView and initData run,
        // so both can already use it.
        MvpPre = bindPresenter();
        initView(view);
        initData();
    }

    /**
     * Tags the dialog with its simple class name, so the dialog can be found again by that tag.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view that was never fully created.
        if (null != unbinder) {
            unbinder.unbind();
        }
        if (null != MvpPre) {
            MvpPre.detachView();
        }
    }
}
