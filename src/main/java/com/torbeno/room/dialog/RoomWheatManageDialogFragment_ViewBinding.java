/*
 * Binds views of a RoomWheatManageDialogFragment layout to the fragment's fields and sends clicks
 * on seven views (five ll rows, tvCancel and llBanWheat) to one onViewClicked(View). That method
 * must tell the sources apart by the view it receives. The other views are only assigned to
 * fields. Each lookup throws if an id is missing or the view has the wrong type, so layout ids and
 * fields must change together. unbind() nulls all sixteen fields, detaches the seven listeners and
 * succeeds only once.
 */
package com.torbeno.room.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomWheatManageDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind() uses it both to reach the fields and to detect a repeated
     * call.
     */
    private RoomWheatManageDialogFragment target;

    /**
     * Raw references to the seven clickable views, kept so unbind() can remove their listeners
     * without going through the fragment.
     */
    private View llLockWheatView;
    private View llLockAllWheatView;
    private View llLoveClearView;
    private View llBaoWheatView;
    private View llTimeView;
    private View tvCancelView;
    private View llBanWheatView;

    /**
     * Only this two-argument form exists, so the caller must pass the root view that contains the
     * layout.
     */
    public RoomWheatManageDialogFragment_ViewBinding(final RoomWheatManageDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does lookup and cast in one step; the quoted field name only
        // appears in the error message.
        target.ivLockWheat = Utils.findRequiredViewAsType(source, R.id.iv_lock_wheat, "field 'ivLockWheat'", ImageView.class);

        // Reused for each clickable view so the uncast View can be stored and given a listener.
        View view;
        // Lookup and cast are split here, unlike the icon fields, because the raw View is needed
        // for the listener and for unbind().
        view = Utils.findRequiredView(source, R.id.ll_lock_wheat, "field 'llLockWheat' and method 'onViewClicked'");
        target.llLockWheat = Utils.castView(view, R.id.ll_lock_wheat, "field 'llLockWheat'", LinearLayout.class);
        llLockWheatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on so the single handler can branch on its id;
                // debouncing drops rapid repeat taps.
                target.onViewClicked(clickedView);
            }
        });
        target.ivLockAllWheat = Utils.findRequiredViewAsType(source, R.id.iv_lock_all_wheat, "field 'ivLockAllWheat'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_lock_all_wheat, "field 'llLockAllWheat' and method 'onViewClicked'");
        target.llLockAllWheat = Utils.castView(view, R.id.ll_lock_all_wheat, "field 'llLockAllWheat'", LinearLayout.class);
        llLockAllWheatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivLoveClear = Utils.findRequiredViewAsType(source, R.id.iv_love_clear, "field 'ivLoveClear'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_love_clear, "field 'llLoveClear' and method 'onViewClicked'");
        target.llLoveClear = Utils.castView(view, R.id.ll_love_clear, "field 'llLoveClear'", LinearLayout.class);
        llLoveClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivBaoWheat = Utils.findRequiredViewAsType(source, R.id.iv_bao_wheat, "field 'ivBaoWheat'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_bao_wheat, "field 'llBaoWheat' and method 'onViewClicked'");
        target.llBaoWheat = Utils.castView(view, R.id.ll_bao_wheat, "field 'llBaoWheat'", LinearLayout.class);
        llBaoWheatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // tvCancel has no paired icon, only a field and a click route.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four views are only assigned to fields, with no listener.
        target.tvBaoWheat = Utils.findRequiredViewAsType(source, R.id.tv_bao_wheat, "field 'tvBaoWheat'", TextView.class);
        target.tvLockWheat = Utils.findRequiredViewAsType(source, R.id.tv_lock_wheat, "field 'tvLockWheat'", TextView.class);
        target.ivBanWheat = Utils.findRequiredViewAsType(source, R.id.iv_ban_wheat, "field 'ivBanWheat'", ImageView.class);
        target.tvBanWheat = Utils.findRequiredViewAsType(source, R.id.tv_ban_wheat, "field 'tvBanWheat'", TextView.class);

        // Order of lookups does not matter; each one is independent and throws on its own.
        view = Utils.findRequiredView(source, R.id.ll_ban_wheat, "field 'llBanWheat' and method 'onViewClicked'");
        target.llBanWheat = Utils.castView(view, R.id.ll_ban_wheat, "field 'llBanWheat'", LinearLayout.class);
        llBanWheatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RoomWheatManageDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind() throws instead of dereferencing released views.
        this.target = null;

        // Setting the fields to null drops the fragment's references to the layout's views.
        target.ivLockWheat = null;
        target.llLockWheat = null;
        target.ivLockAllWheat = null;
        target.llLockAllWheat = null;
        target.ivLoveClear = null;
        target.llLoveClear = null;
        target.ivBaoWheat = null;
        target.llBaoWheat = null;
        target.ivTime = null;
        target.llTime = null;
        target.tvCancel = null;
        target.tvBaoWheat = null;
        target.tvLockWheat = null;
        target.ivBanWheat = null;
        target.tvBanWheat = null;
        target.llBanWheat = null;

        // Removing each listener drops the anonymous listener's reference to the fragment; each
        // view reference is then cleared too.
        llLockWheatView.setOnClickListener(null);
        llLockWheatView = null;
        llLockAllWheatView.setOnClickListener(null);
        llLockAllWheatView = null;
        llLoveClearView.setOnClickListener(null);
        llLoveClearView = null;
        llBaoWheatView.setOnClickListener(null);
        llBaoWheatView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llBanWheatView.setOnClickListener(null);
        // After this the binding holds no views, and any later unbind() throws.
        llBanWheatView = null;
    }
}
