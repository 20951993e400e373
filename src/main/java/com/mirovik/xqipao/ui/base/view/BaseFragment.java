/*
 * Ties the presenter and view bindings to the fragment's view, not to the fragment itself. Both
 * are made in onCreateView/onViewCreated and released in onDestroyView, so each new view gets a
 * fresh presenter. mContext keeps the context from onAttach. The loading hooks are empty, so calls
 * to them do nothing unless a subclass overrides them.
 */
package com.mirovik.xqipao.ui.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's fragment base: inflates getLayoutId(), binds ButterKnife, creates the presenter, then
 * initView(view), initData() and initListener().
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    protected P MvpPre;

    protected Context mContext;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P bindPresenter();

    protected void initListener() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach so subclasses have a context; the shown code never clears it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is made once the view and its bindings exist; initListener runs last and
        // has an empty default.
        MvpPre = bindPresenter();
        initView(view);
        initData();
        initListener();
    }

    public FragmentActivity getSelfActivity() {
        return getActivity();
    }

    public void showLoadings() {
    }

    public void disLoadings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != MvpPre) {
            MvpPre.detachView();
            // Nulled so that a view recreated from the back stack builds a new presenter and
            // binding instead of reusing detached ones.
            MvpPre = null;
        }
        if (null != unbinder) {
            // Unbinding after the view is destroyed drops the references to its child views.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
