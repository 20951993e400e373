/*
 * Binds the views of a room user-info dialog's layout to the dialog's fields and routes clicks on
 * nine of them to the dialog's single onClick handler. The constructor looks up every view by id,
 * casts it to its field type and stores it on the dialog, keeping the clickable views in this
 * object as well. unbind reverses this once: it clears the dialog's fields, detaches the click
 * listeners and marks the binding as spent, so a second call fails.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.utils.view.GradeView;
import com.hyphenate.easeui.utils.view.JueView;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.DecorationHeadView;

public class RoomUserInfoDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
     * bindings were already released.
     */
    private RoomUserInfoDialog target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener, since each listener
     * holds the dialog through the final target it captures.
     */
    private View tvReportView;
    private View rlDataView;
    
    private View rlRollowView;
    private View rlPrivateView;
    private View rlGivingGiftsView;
    private View rlDownWheatView;
    private View rlWheatBeanView;
    private View rlNoMsgView;
    private View rlKickOutView;

    /**
     * Searches the dialog's window decor view, so the dialog's content view must already be set
     * when this runs; otherwise the required lookups below find nothing and throw.
     */
    public RoomUserInfoDialog_ViewBinding( RoomUserInfoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoomUserInfoDialog_ViewBinding( final RoomUserInfoDialog target, View source) {
        this.target = target;

        // One local is reused for each clickable view: it is looked up, cast into the dialog
        // field, saved in the matching View field, then given its listener.
        View view;
        // A missing id makes the lookup throw IllegalStateException, and the quoted description
        // names the field and method in that message, so a layout lacking tv_report fails at bind
        // time rather than on first use.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        tvReportView = view;
        // Every listener here forwards to the same target.onClick, so the dialog must tell the
        // nine views apart by the id of v; the debouncing base class drops repeated clicks that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
        // call and keeps no View reference here.
        target.dhv = Utils.findRequiredViewAsType(source, R.id.dhv, "field 'dhv'", DecorationHeadView.class);
        // These ids come from the com.torbeno.rtc resources, not the app's own R, so the layout must
        // use those ids.
        target.tvNickname = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_id, "field 'tvId'", TextView.class);
        // For example, a tap on the rl_data row reaches target.onClick with a view whose getId()
        // equals R.id.rl_data.
        view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onClick'");
        target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        rlDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rollow, "field 'rlRollow' and method 'onClick'");
        target.rlRollow = Utils.castView(view, R.id.rl_rollow, "field 'rlRollow'", RelativeLayout.class);
        rlRollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_private, "field 'rlPrivate' and method 'onClick'");
        target.rlPrivate = Utils.castView(view, R.id.rl_private, "field 'rlPrivate'", RelativeLayout.class);
        rlPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_giving_gifts, "field 'rlGivingGifts' and method 'onClick'");
        target.rlGivingGifts = Utils.castView(view, R.id.rl_giving_gifts, "field 'rlGivingGifts'", RelativeLayout.class);
        rlGivingGiftsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_down_wheat, "field 'rlDownWheat' and method 'onClick'");
        target.rlDownWheat = Utils.castView(view, R.id.rl_down_wheat, "field 'rlDownWheat'", RelativeLayout.class);
        rlDownWheatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wheat_bean, "field 'rlWheatBean' and method 'onClick'");
        target.rlWheatBean = Utils.castView(view, R.id.rl_wheat_bean, "field 'rlWheatBean'", RelativeLayout.class);
        rlWheatBeanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_no_msg, "field 'rlNoMsg' and method 'onClick'");
        target.rlNoMsg = Utils.castView(view, R.id.rl_no_msg, "field 'rlNoMsg'", RelativeLayout.class);
        rlNoMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kick_out, "field 'rlKickOut' and method 'onClick'");
        target.rlKickOut = Utils.castView(view, R.id.rl_kick_out, "field 'rlKickOut'", RelativeLayout.class);
        rlKickOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views only display state, so none gets a listener or a View field, and
        // unbind only nulls them on the dialog.
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        target.ivWheatBan = Utils.findRequiredViewAsType(source, R.id.iv_wheat_ban, "field 'ivWheatBan'", ImageView.class);
        target.ivBanned = Utils.findRequiredViewAsType(source, R.id.iv_banned, "field 'ivBanned'", ImageView.class);
        // As with tvNickname and tvId, these two ids come from the other resource class, while
        // ll_sex around them uses the app's own.
        target.ivSex = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_age, "field 'tvAge'", TextView.class);
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.viewGrade = Utils.findRequiredViewAsType(source, R.id.view_grade, "field 'viewGrade'", GradeView.class);
        target.viewJue = Utils.findRequiredViewAsType(source, R.id.view_jue, "field 'viewJue'", JueView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the dialog reachable for the field clearing below after this.target
        // is set to null.
        RoomUserInfoDialog target = this.target;
        // Calling unbind twice throws instead of silently running, because the saved View fields
        // would already be null and the listener removal would fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        // Nulling the dialog's view fields drops its hold on the inflated hierarchy; the dialog
        // must not touch these fields after unbind.
        target.tvReport = null;
        target.dhv = null;
        target.tvNickname = null;
        target.tvId = null;
        target.rlData = null;
        target.rlRollow = null;
        target.rlPrivate = null;
        target.rlGivingGifts = null;
        target.rlDownWheat = null;
        target.rlWheatBean = null;
        target.rlNoMsg = null;
        target.rlKickOut = null;
        target.llAdmin = null;
        target.ivFollow = null;
        target.ivWheatBan = null;
        target.ivBanned = null;
        target.ivSex = null;
        target.tvAge = null;
        target.llSex = null;
        target.viewGrade = null;
        target.viewJue = null;
        // Removing each listener before dropping the view breaks the link from the view back to
        // the dialog, so a view that outlives the binding no longer calls the dialog's onClick.
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        rlDataView.setOnClickListener(null);
        rlDataView = null;
        rlRollowView.setOnClickListener(null);
        rlRollowView = null;
        rlPrivateView.setOnClickListener(null);
        rlPrivateView = null;
        rlGivingGiftsView.setOnClickListener(null);
        rlGivingGiftsView = null;
        rlDownWheatView.setOnClickListener(null);
        rlDownWheatView = null;
        rlWheatBeanView.setOnClickListener(null);
        rlWheatBeanView = null;
        rlNoMsgView.setOnClickListener(null);
        rlNoMsgView = null;
        rlKickOutView.setOnClickListener(null);
        rlKickOutView = null;
    }
}
