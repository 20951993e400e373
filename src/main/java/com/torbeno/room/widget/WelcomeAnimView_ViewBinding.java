/*
 * Connects a WelcomeAnimView to the child views its fields refer to. The constructor looks up each
 * id under a source view, checks the type and stores the view in the matching field of the target;
 * unbind later sets those fields back to null. Each binding can be cleared only once, because
 * unbind throws when it is called again.
 */
package com.torbeno.room.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.NewView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.libcommon.widget.RoleView;
import com.torbeno.room.R;

public class WelcomeAnimView_ViewBinding implements Unbinder {
    private WelcomeAnimView target;

    public WelcomeAnimView_ViewBinding(WelcomeAnimView target) {
        // Uses the view itself as the root for every lookup, so all nine ids must be found inside
        // the WelcomeAnimView's own hierarchy.
        this(target, target);
    }

    /**
     * Each lookup throws if the id is absent under source or the view has another type, and the
     * message carries the quoted field name. A layout that drops or retypes one of these views
     * therefore fails here, not later on a null field.
     */
    public WelcomeAnimView_ViewBinding(WelcomeAnimView target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
        target.mIvCharm = Utils.findRequiredViewAsType(source, R.id.iv_charm, "field 'mIvCharm'", ImageView.class);
        target.mIvNobility = Utils.findRequiredViewAsType(source, R.id.iv_nobility, "field 'mIvNobility'", NobilityView.class);
        target.mIvRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'mIvRole'", RoleView.class);
        target.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mIvNew'", NewView.class);
        target.ivUserInto = Utils.findRequiredViewAsType(source, R.id.iv_user_into, "field 'ivUserInto'", ImageView.class);
        target.tvEndTxt = Utils.findRequiredViewAsType(source, R.id.tv_end_txt, "field 'tvEndTxt'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WelcomeAnimView target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target must not use these fields, since each one is null.
        target.mTvName = null;
        target.mIvRank = null;
        target.mIvCharm = null;
        target.mIvNobility = null;
        target.mIvRole = null;
        target.mIvNew = null;
        target.ivUserInto = null;
        target.tvEndTxt = null;
        target.llInfo = null;
    }
}
