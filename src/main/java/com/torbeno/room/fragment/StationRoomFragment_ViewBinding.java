/*
 * Attaches StationRoomFragment's view fields to its layout and routes their clicks. Five
 * RoomStationWheatView seats (dhv_host and dhv5 to dhv8) go to onWheatClicked, typed as the seat
 * view. The two image views (iv_guard_list and iv_anchor_list) go to onViewClicked as plain Views.
 * Each clickable view is kept in a field of this binder so unbind can remove its listener.
 * Construct once after inflation and call unbind exactly once.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.torbeno.room.widget.RoomStationWheatView;

public class StationRoomFragment_ViewBinding implements Unbinder {
    private StationRoomFragment target;

    private View dhvHostView;
    private View ivGuardListView;
    private View dhv5View;
    private View dhv6View;
    private View dhv7View;
    private View dhv8View;
    private View ivAnchorListView;

    public StationRoomFragment_ViewBinding(final StationRoomFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when dhv_host
        // is missing, so every id here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.dhv_host, "field 'mDhvHost' and method 'onWheatClicked'");
        target.mDhvHost = Utils.castView(view, R.id.dhv_host, "field 'mDhvHost'", RoomStationWheatView.class);
        dhvHostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked View to RoomStationWheatView and throws
                // IllegalStateException, naming doClick and onWheatClicked, if it is not one. This
                // listener is only attached to a view that castView already checked, so the cast
                // matches.
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomStationWheatView.class));
            }
        });
        // Unlike the seats, this view is handed to onViewClicked uncast; that method tells it
        // apart from iv_anchor_list by the View it receives.
        view = Utils.findRequiredView(source, R.id.iv_guard_list, "field 'mIvGuardList' and method 'onViewClicked'");
        target.mIvGuardList = Utils.castView(view, R.id.iv_guard_list, "field 'mIvGuardList'", ImageView.class);
        ivGuardListView = view;
        // Every listener here is a DebouncingOnClickListener, and they share one debounce, so
        // tapping two seats in the same frame delivers only the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Seats 5 to 8 repeat the host seat's binding, each in its own field, so onWheatClicked
        // receives the exact seat object that was tapped.
        view = Utils.findRequiredView(source, R.id.dhv5, "field 'mDhv5' and method 'onWheatClicked'");
        target.mDhv5 = Utils.castView(view, R.id.dhv5, "field 'mDhv5'", RoomStationWheatView.class);
        dhv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomStationWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv6, "field 'mDhv6' and method 'onWheatClicked'");
        target.mDhv6 = Utils.castView(view, R.id.dhv6, "field 'mDhv6'", RoomStationWheatView.class);
        dhv6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomStationWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv7, "field 'mDhv7' and method 'onWheatClicked'");
        target.mDhv7 = Utils.castView(view, R.id.dhv7, "field 'mDhv7'", RoomStationWheatView.class);
        dhv7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomStationWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.dhv8, "field 'mDhv8' and method 'onWheatClicked'");
        target.mDhv8 = Utils.castView(view, R.id.dhv8, "field 'mDhv8'", RoomStationWheatView.class);
        dhv8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomStationWheatView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_anchor_list, "field 'mIvAnchorList' and method 'onViewClicked'");
        target.mIvAnchorList = Utils.castView(view, R.id.iv_anchor_list, "field 'mIvAnchorList'", ImageView.class);
        ivAnchorListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are, so a repeated unbind
        // throws "Bindings already cleared." instead of running again.
        StationRoomFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields drops its references to the views; code in the fragment
        // that reads them after unbind sees null.
        target.mDhvHost = null;
        target.mIvGuardList = null;
        target.mDhv5 = null;
        target.mDhv6 = null;
        target.mDhv7 = null;
        target.mDhv8 = null;
        target.mIvAnchorList = null;

        // Each stored view loses its listener and is then forgotten. Without this, the seat and
        // image views would still reach the fragment through the listeners' captured target.
        dhvHostView.setOnClickListener(null);
        dhvHostView = null;
        ivGuardListView.setOnClickListener(null);
        ivGuardListView = null;
        dhv5View.setOnClickListener(null);
        dhv5View = null;
        dhv6View.setOnClickListener(null);
        dhv6View = null;
        dhv7View.setOnClickListener(null);
        dhv7View = null;
        dhv8View.setOnClickListener(null);
        dhv8View = null;
        ivAnchorListView.setOnClickListener(null);
        ivAnchorListView = null;
    }
}
