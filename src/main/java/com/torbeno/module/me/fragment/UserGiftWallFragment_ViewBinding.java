/*
 * Binds a UserGiftWallFragment's list and its refresh container. The constructor assigns
 * recyclerView and mSmartRefreshLayout from source, and unbind nulls both. No click handlers are
 * bound, so unbind has no listener to remove.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserGiftWallFragment_ViewBinding implements Unbinder
{
    private UserGiftWallFragment target;
    
    public UserGiftWallFragment_ViewBinding(UserGiftWallFragment target, View source)
    {
        this.target = target;
        
        // Throws if recycler_view is missing from source or is not a RecyclerView; the same holds
        // for smart_refresh_layout on the next line.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }
    
    @Override
    public void unbind()
    {
        UserGiftWallFragment target = this.target;
        if (null == target)
        {
            // Reached when unbind is called twice on the same binding object.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
