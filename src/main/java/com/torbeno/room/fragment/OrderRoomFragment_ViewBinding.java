/*
 * Connects the fragment's annotated fields and click handlers to its inflated view tree. The
 * constructor finds each required view by id, casts it into the matching fragment field, remembers
 * it and installs a debouncing click listener that forwards to onWheatClicked, onPlayClick or
 * onDemandClick. The remembered views let unbind later detach those listeners and clear the
 * fragment fields, and unbind may run only once per binding.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.torbeno.room.widget.OrderHostWheatView;
import com.torbeno.room.widget.RoomDefaultWheatView;

public class OrderRoomFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private OrderRoomFragment target;

    /**
     * Kept apart from the fragment fields so unbind can still reach each view after it has nulled
     * the fragment's copies.
     */
    private View dhvHostView;
    private View dhv1View;
    private View dhv2View;
    private View dhv3View;
    private View dhv4View;
    private View dhv5View;
    private View dhv6View;
    private View dhv7View;
    private View dhv8View;
    private View specialPlayView;
    private View demandView;

    /**
     * Takes the fragment and the root of its layout, and for each id runs the same steps: find,
     * cast, remember, attach listener.
     */
    public OrderRoomFragment_ViewBinding(final OrderRoomFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent from source, so a layout lacking any of these ids fails at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.dhv_host, "field 'mDhvHost' and method 'onWheatClicked'");
        // castView also throws, naming the field, when the view at that id is not an
        // OrderHostWheatView.
        target.mDhvHost = Utils.castView(view, R.id.dhv_host, "field 'mDhvHost'", OrderHostWheatView.class);
        dhvHostView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click's
        // reset has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to RoomDefaultWheatView for onWheatClicked, so the host
                // seat view must be of that type or this cast throws on click.
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        // The eight ordinary seats repeat this pattern, all routed to the same onWheatClicked
        // handler, which tells them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.dhv1, "field 'mDhv1' and method 'onWheatClicked'");
        target.mDhv1 = Utils.castView(view, R.id.dhv1, "field 'mDhv1'", RoomDefaultWheatView.class);
        dhv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv2, "field 'mDhv2' and method 'onWheatClicked'");
        target.mDhv2 = Utils.castView(view, R.id.dhv2, "field 'mDhv2'", RoomDefaultWheatView.class);
        dhv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv3, "field 'mDhv3' and method 'onWheatClicked'");
        target.mDhv3 = Utils.castView(view, R.id.dhv3, "field 'mDhv3'", RoomDefaultWheatView.class);
        dhv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv4, "field 'mDhv4' and method 'onWheatClicked'");
        target.mDhv4 = Utils.castView(view, R.id.dhv4, "field 'mDhv4'", RoomDefaultWheatView.class);
        dhv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv5, "field 'mDhv5' and method 'onWheatClicked'");
        target.mDhv5 = Utils.castView(view, R.id.dhv5, "field 'mDhv5'", RoomDefaultWheatView.class);
        dhv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv6, "field 'mDhv6' and method 'onWheatClicked'");
        target.mDhv6 = Utils.castView(view, R.id.dhv6, "field 'mDhv6'", RoomDefaultWheatView.class);
        dhv6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv7, "field 'mDhv7' and method 'onWheatClicked'");
        target.mDhv7 = Utils.castView(view, R.id.dhv7, "field 'mDhv7'", RoomDefaultWheatView.class);
        dhv7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        // The eighth seat is bound the same way; the fragment later sets its boss-seat display
        // through this field.
        view = Utils.findRequiredView(source, R.id.dhv8, "field 'mDhv8' and method 'onWheatClicked'");
        target.mDhv8 = Utils.castView(view, R.id.dhv8, "field 'mDhv8'", RoomDefaultWheatView.class);
        dhv8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
            }
        });
        // The two text views use handlers without parameters, so no cast is needed on click.
        view = Utils.findRequiredView(source, R.id.tv_special_play, "field 'mTvSpecialPlay' and method 'onPlayClick'");
        target.mTvSpecialPlay = Utils.castView(view, R.id.tv_special_play, "field 'mTvSpecialPlay'", TextView.class);
        specialPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
            }
        });
        // Last binding; demandView is saved like the others so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tv_demand, "field 'mTvDemand' and method 'onDemandClick'");
        target.mTvDemand = Utils.castView(view, R.id.tv_demand, "field 'mTvDemand'", TextView.class);
        demandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDemandClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderRoomFragment target = this.target;
        // A second unbind call throws instead of passing silently, because the first one nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the check above catches any later call.
        this.target = null;

        // Nulling the fragment fields stops the fragment from holding views once its view tree is
        // gone.
        target.mDhvHost = null;
        target.mDhv1 = null;
        target.mDhv2 = null;
        target.mDhv3 = null;
        target.mDhv4 = null;
        target.mDhv5 = null;
        target.mDhv6 = null;
        target.mDhv7 = null;
        target.mDhv8 = null;
        target.mTvSpecialPlay = null;
        target.mTvDemand = null;

        // Removing each listener releases the anonymous listeners, each of which holds the
        // fragment, from the views.
        dhvHostView.setOnClickListener(null);
        dhvHostView = null;
        dhv1View.setOnClickListener(null);
        dhv1View = null;
        dhv2View.setOnClickListener(null);
        dhv2View = null;
        dhv3View.setOnClickListener(null);
        dhv3View = null;
        dhv4View.setOnClickListener(null);
        dhv4View = null;
        dhv5View.setOnClickListener(null);
        dhv5View = null;
        dhv6View.setOnClickListener(null);
        dhv6View = null;
        dhv7View.setOnClickListener(null);
        dhv7View = null;
        dhv8View.setOnClickListener(null);
        dhv8View = null;
        specialPlayView.setOnClickListener(null);
        specialPlayView = null;
        demandView.setOnClickListener(null);
        // After this, every reference the binding held is null.
        demandView = null;
    }
}
