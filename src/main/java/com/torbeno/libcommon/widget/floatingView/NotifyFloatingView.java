/*
 * A process-wide singleton that shows one transient notification view inside an activity's content
 * FrameLayout and removes it three seconds after each add. The container comes from attach and is
 * held only weakly. The view is either handed in through customView(ViewGroup) or inflated on
 * demand from the layout id set by customView(int). showDemandMsg and showOrderStateMsg drop any
 * current view, build a message view from the model and call add, which puts the view in the
 * container and reschedules removal on a main-looper Handler. attach must run before add for
 * anything to appear; with no container, add keeps the view but shows nothing.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.DemandMsgModel;
import com.torbeno.libcommon.bean.OrderStateModel;

import java.lang.ref.WeakReference;

public class NotifyFloatingView {
    /**
     * volatile so that the double-checked locking in get() never hands out a reference to a
     * half-constructed instance.
     */
    private volatile static NotifyFloatingView mInstance;
    /**
     * Held weakly so this singleton does not keep a finished activity's view tree alive;
     * getContainer() returns null once it has been collected.
     */
    private WeakReference<FrameLayout> mContainer;
    /**
     * 最终添加的View
     */
    private View mFloatingView;

    /**
     * 自定义View的布局id
     */
    private int mLayoutId;
    /**
     * Default params from getParams(), applied only to views inflated from mLayoutId; views passed
     * to customView keep their own params unless layoutParams() is called.
     */
    private ViewGroup.LayoutParams mLayoutParams = getParams();

    /**
     * Bound to the main looper, so the delayed removal always runs on the UI thread, whatever
     * thread called add().
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable action = new Runnable() {
        @Override
        public void run() {
            NotifyFloatingView.get().remove();
        }
    };

    public static NotifyFloatingView get() {
        if (mInstance == null) {
            synchronized (NotifyFloatingView.class) {
                if (mInstance == null) {
                    mInstance = new NotifyFloatingView();
                }
            }
        }
        return mInstance;
    }

    private NotifyFloatingView() {
    }

    /**
     * Takes the view out of the container only while it is attached and the container is still
     * reachable, but always clears mFloatingView, so the next add() builds or receives a fresh
     * view.
     */
    public NotifyFloatingView remove() {
        if (mFloatingView == null) {
            return this;
        }
        if (ViewCompat.isAttachedToWindow(mFloatingView)) {
            if (getContainer() != null) {
                getContainer().removeView(mFloatingView);
            }
        }
        mFloatingView = null;
        return this;
    }

    /**
     * Inflation needs a layout id from customView(int); when a view already exists it is only
     * re-added, and only if it has no parent.
     */
    private void ensureFloatingView() {
        synchronized (this) {
            // 1. 如果已有View, 就添加到容器后 return
            if (mFloatingView != null) {
                if (mFloatingView.getParent() == null) {
                    addViewToWindow(mFloatingView);
                }
                return;
            }
            // 2. 如果没有, 就 new 一个
            View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(mLayoutId, null);
            mFloatingView = view;
            view.setLayoutParams(mLayoutParams);
            // The empty listener makes the view clickable, so taps on it are consumed instead of
            // reaching the activity underneath.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            addViewToWindow(view);
        }
    }

    public NotifyFloatingView add() {
        ensureFloatingView();
        // Clearing the pending removal first means repeated add() calls restart the window: the
        // view goes away 3000 ms after the latest add, not the first.
        handler.removeCallbacks(action);
        handler.postDelayed(action, 3000);
        return this;
    }

    public NotifyFloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    /**
     * With no container or no view yet, the container is only remembered for a later add(). A view
     * can have one parent only, so it is removed from the old container before addView, and
     * attaching to its present parent is a no-op.
     */
    public NotifyFloatingView attach(FrameLayout container) {
        if (container == null || mFloatingView == null) {
            mContainer = new WeakReference<>(container);
            return this;
        }
        if (mFloatingView.getParent() == container) {
            return this;
        }
        if (getContainer() != null) {
            if (mFloatingView.getParent() == getContainer()) {
                getContainer().removeView(mFloatingView);
            }
        }
        mContainer = new WeakReference<>(container);
        container.addView(mFloatingView);
        return this;
    }

    public NotifyFloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    /**
     * mContainer is cleared only when the given container is the current one, so detaching some
     * other activity leaves the current container in place.
     */
    public NotifyFloatingView detach(FrameLayout container) {
        if (mFloatingView != null && container != null && ViewCompat.isAttachedToWindow(mFloatingView)) {
            container.removeView(mFloatingView);
        }
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    public View getView() {
        return mFloatingView;
    }

    /**
     * Replaces the reference without taking the old view out of its container; showDemandMsg and
     * showOrderStateMsg call remove() first for this reason.
     */
    public NotifyFloatingView customView(ViewGroup view) {
        mFloatingView = view;
        return this;
    }

    public NotifyFloatingView customView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public NotifyFloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mFloatingView != null) {
            mFloatingView.setLayoutParams(params);
        }
        return this;
    }

    /**
     * With no reachable container the view is silently not shown.
     */
    private void addViewToWindow(View view) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    private FrameLayout getContainer() {
        if (mContainer == null) {
            return null;
        }
        return mContainer.get();
    }

    /**
     * 获取默认的LayoutParams
     */
    private FrameLayout.LayoutParams getParams() {
        // Wrap-content size, pinned to the bottom-start corner. setMargins takes pixels, so the
        // margins are 13 px on the left and 500 px from the bottom, whatever the screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        int bottomVal = 500;
        params.setMargins(13, params.topMargin, params.rightMargin, bottomVal);
        return params;
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // android.R.id.content is the FrameLayout that holds an activity's content view; any
            // failure here yields null, which attach just stores.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void showDemandMsg(DemandMsgModel msgModel) {
        // Clears the current view first, so the next add() shows the new view instead of re-adding
        // the old one.
        remove();
        DemandMsgView view = new DemandMsgView(BaseApplication.getInstance());
        view.setData(msgModel);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height. These params
        // carry no gravity, so FrameLayout places the view at the top.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        customView(view).add();
    }

    public void showOrderStateMsg(OrderStateModel stateModel) {
        remove();
        OrderNotifyView view = new OrderNotifyView(BaseApplication.getInstance());
        view.setData(stateModel);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        customView(view).add();
    }
}
