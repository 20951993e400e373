/*
 * Sets a UserSkillFragment's mRecyclerView when constructed and clears it in unbind(), which
 * throws if called a second time.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

/**
 * Binds one required RecyclerView from the com.torbeno.rtc.R ids.
 */
public class UserSkillFragment_ViewBinding implements Unbinder {

    private UserSkillFragment target;

    public UserSkillFragment_ViewBinding(UserSkillFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when recycler_view is missing or is not a RecyclerView, so
        // the field is never left null after construction.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserSkillFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
