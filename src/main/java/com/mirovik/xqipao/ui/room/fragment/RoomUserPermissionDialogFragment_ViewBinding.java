/*
 * Connects a RoomUserPermissionDialogFragment to its inflated layout: the constructor finds the
 * recycler view and title view under source and stores them in the fragment's fields, and unbind
 * sets those fields back to null. Unbind works once per binding.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class RoomUserPermissionDialogFragment_ViewBinding implements Unbinder {
    private RoomUserPermissionDialogFragment target;

    public RoomUserPermissionDialogFragment_ViewBinding(RoomUserPermissionDialogFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomUserPermissionDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvTitle = null;
    }
}
