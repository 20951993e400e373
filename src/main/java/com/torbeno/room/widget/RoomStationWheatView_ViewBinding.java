/*
 * Binds the riv_wheat ImageView into RoomStationWheatView.mRivWheat after
 * BaseWheatView_ViewBinding's constructor has run, and nulls that field again on unbind.
 */
package com.torbeno.room.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomStationWheatView_ViewBinding extends BaseWheatView_ViewBinding {
    private RoomStationWheatView target;

    @UiThread
    public RoomStationWheatView_ViewBinding(RoomStationWheatView target) {
        this(target, target);
    }

    @UiThread
    public RoomStationWheatView_ViewBinding(RoomStationWheatView target, View source) {
        super(target, source);

        this.target = target;

        target.mRivWheat = Utils.findRequiredViewAsType(source, R.id.riv_wheat, "field 'mRivWheat'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomStationWheatView target = this.target;
        // Nulling target before clearing the field makes a second unbind call throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRivWheat = null;

        // This class clears its own field first and then hands over to the parent's unbind.
        super.unbind();
    }
}
