/*
 * Base fragment without a presenter whose setup follows the view lifecycle. The layout is inflated
 * and bound in onCreateView, and the arguments and hooks run in onViewCreated. Those steps run for
 * each new view, so a fragment that comes back from the back stack goes through initArgs, initView
 * and initData again.
 */
package com.torbeno.libcommon.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment without a presenter: inflates getLayoutId() and binds it, then reads the arguments
 * through initArgs() (the views are bound by then), then initView() and initData().
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, and null before it.
     */
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public void initArgs(Bundle bundle) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected once per instance, before any view exists.
        ARouter.getInstance().inject(this);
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
        // Skipped when the fragment was made without setArguments.
        if (null != getArguments()) {
            initArgs(getArguments());
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds with each view, since the fragment itself can outlive its view.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
