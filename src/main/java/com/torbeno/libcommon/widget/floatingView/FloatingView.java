/*
 * Single shared holder for one floating order view laid over an activity's content frame.
 * Activities attach and detach their content FrameLayout, which is kept only through a
 * WeakReference. showPending and showRefuse first remove the current view, then find a container,
 * then build the new view and add it. If there is no container, the view is still kept and is
 * added by the next attach. The expand flag persists between calls and picks between the expanded
 * and shrunk order views.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.RefuseOrderModel;

import java.lang.ref.WeakReference;

/**
 * The floating order notifier: a pending new order (expanded with accept / refuse, or shrunk to a
 * small bubble) or a refund request, laid over the content of the current activity. Only one is
 * shown at a time. Whether a pending order shows expanded is remembered between calls.
 */
public class FloatingView {
    /**
     * volatile makes the double-checked locking in get() publish a fully built instance.
     */
    private volatile static FloatingView mInstance;
    /**
     * Weak, so a destroyed activity's content frame can still be collected if detach was never
     * called.
     */
    private WeakReference<FrameLayout> mContainer;
    private View mFloatingView;
    private boolean expand = true;

    public static FloatingView get() {
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    private FloatingView() {
    }

    public FloatingView setExpand(boolean expand) {
        this.expand = expand;
        return this;
    }

    public boolean isExpand() {
        return expand;
    }

    public View getView() {
        return mFloatingView;
    }

    public FloatingView remove() {
        if (mFloatingView == null) {
            return this;
        }
        // The view is dropped even when it has no parent.
        if (mFloatingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFloatingView.getParent()).removeView(mFloatingView);
        }
        mFloatingView = null;
        return this;
    }

    /**
     * Shows a new order: the expanded card when expand is set, otherwise the shrunk bubble.
     */
    public void showPending(NewOrderModel model) {
        remove();
        FrameLayout container = ensureContainer();
        // Without any container, the application context builds the view, and show() then keeps it
        // unattached.
        Context context = container != null ? container.getContext() : BaseApplication.getInstance();
        IOrderView view = expand ? new OrderExpandView(context) : new OrderShrinkView(context);
        view.setData(model);
        // Expanded cards span the width at the top; the shrunk bubble sits at the top end.
        show(view, expand ? expandParams() : shrinkParams());
    }

    /**
     * Shows a refund request with its agree / refuse buttons.
     */
    public void showRefuse(RefuseOrderModel model) {
        remove();
        FrameLayout container = ensureContainer();
        Context context = container != null ? container.getContext() : BaseApplication.getInstance();
        RefuseExpandView view = new RefuseExpandView(context);
        view.setData(model);
        show(view, expandParams());
    }

    public FloatingView attach(Activity activity) {
        return attach(getActivityRoot(activity));
    }

    public FloatingView attach(FrameLayout container) {
        if (container == null) {
            return this;
        }
        // A view that is already in this container is left where it is. A view in another
        // container is moved here.
        if (mFloatingView != null && mFloatingView.getParent() != container) {
            if (mFloatingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFloatingView.getParent()).removeView(mFloatingView);
            }
            container.addView(mFloatingView);
        }
        // Recorded even when no view exists, so the next show() adds to this container.
        mContainer = new WeakReference<>(container);
        return this;
    }

    public FloatingView detach(Activity activity) {
        return detach(getActivityRoot(activity));
    }

    public FloatingView detach(FrameLayout container) {
        // Removes the view only if it is in this very container and on screen. Detaching an
        // activity that does not hold the view leaves it alone.
        if (mFloatingView != null && container != null && ViewCompat.isAttachedToWindow(mFloatingView)
                && mFloatingView.getParent() == container) {
            container.removeView(mFloatingView);
        }
        // The stored container is forgotten only when it is the one being detached.
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    private void show(View view, FrameLayout.LayoutParams params) {
        mFloatingView = view;
        view.setLayoutParams(params);
        FrameLayout container = getContainer();
        // With no container, mFloatingView is still set, so a later attach can add it.
        if (container != null) {
            container.addView(view);
        }
    }

    /**
     * The attached container, or else the content of the activity on top.
     */
    private FrameLayout ensureContainer() {
        FrameLayout container = getContainer();
        if (container == null) {
            // Falls back to the top activity's content and remembers it as the container for later
            // calls.
            container = getActivityRoot(ActivityUtils.getTopActivity());
            if (container != null) {
                mContainer = new WeakReference<>(container);
            }
        }
        return container;
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    private FrameLayout.LayoutParams expandParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        // Margins in raw pixels: 13 on each side and 100 from the top.
        params.setMargins(13, 100, 13, 0);
        return params;
    }

    private FrameLayout.LayoutParams shrinkParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        // Margins in raw pixels: 13 on each side and 300 from the top, anchored at the top end.
        params.setMargins(13, 300, 13, 0);
        return params;
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // A content view that is missing or not a FrameLayout makes the cast throw. That case
            // is logged and returns null, like a null activity.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
