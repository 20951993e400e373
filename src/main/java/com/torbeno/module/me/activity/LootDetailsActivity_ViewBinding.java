/*
 * Binds views from a LootDetailsActivity layout onto the activity's fields and sends clicks on
 * five of them to its onViewClicked method. The constructor looks up each view by id under a root
 * view, casts it to the field's declared type and stores it. The five clickable views are also
 * kept in private fields so unbind can detach their listeners later. The order of calls must be
 * the constructor first and then unbind exactly once, because unbind clears the target and throws
 * on a second call.
 */
package com.torbeno.module.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.widget.ProgressBarView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.NormalImageView;

public class LootDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private LootDetailsActivity target;

    /**
     * The five views that got click listeners, held only so unbind can remove those listeners
     * again.
     */
    private View view1407;
    private View view1438;
    private View view127a;
    private View view1294;
    private View view6bd;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs, or the required lookups below throw.
     */
    public LootDetailsActivity_ViewBinding(LootDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same binding can search a view tree other than the window's.
     */
    public LootDetailsActivity_ViewBinding(final LootDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class. The quoted text names the field in that error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", NormalImageView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
        target.ly_progress = Utils.findRequiredViewAsType(source, R.id.ly_progress, "field 'ly_progress'", LinearLayout.class);
        target.tv_zuan = Utils.findRequiredViewAsType(source, R.id.tv_zuan, "field 'tv_zuan'", TextView.class);
        target.tv_jb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tv_jb'", TextView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressBarView, "field 'progressBarView'", ProgressBarView.class);
        target.tv_user_number = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tv_user_number'", TextView.class);
        target.tv_zuan_number = Utils.findRequiredViewAsType(source, R.id.tv_zuan_number, "field 'tv_zuan_number'", TextView.class);
        target.ry_win_number = Utils.findRequiredViewAsType(source, R.id.ry_win_number, "field 'ry_win_number'", RelativeLayout.class);
        target.tv_win_number = Utils.findRequiredViewAsType(source, R.id.tv_win_number, "field 'tv_win_number'", TextView.class);
        target.ry_my_number = Utils.findRequiredViewAsType(source, R.id.ry_my_number, "field 'ry_my_number'", RelativeLayout.class);
        target.tv_my_number = Utils.findRequiredViewAsType(source, R.id.tv_my_number, "field 'tv_my_number'", TextView.class);
        target.ry_rule = Utils.findRequiredViewAsType(source, R.id.ry_rule, "field 'ry_rule'", RelativeLayout.class);
        target.ry_user_head = Utils.findRequiredViewAsType(source, R.id.ry_user_head, "field 'ry_user_head'", RelativeLayout.class);
        target.riv_user_head1 = Utils.findRequiredViewAsType(source, R.id.riv_user_head1, "field 'riv_user_head1'", RoundedImageView.class);
        target.riv_user_head2 = Utils.findRequiredViewAsType(source, R.id.riv_user_head2, "field 'riv_user_head2'", RoundedImageView.class);
        target.riv_user_head3 = Utils.findRequiredViewAsType(source, R.id.riv_user_head3, "field 'riv_user_head3'", RoundedImageView.class);
        target.riv_user_head4 = Utils.findRequiredViewAsType(source, R.id.riv_user_head4, "field 'riv_user_head4'", RoundedImageView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        // For views that carry both a field and a click handler, the raw view is fetched first,
        // then cast into the field, and the same instance is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ry_more, "field 'ry_more' and method 'onViewClicked'");
        target.ry_more = Utils.castView(view, R.id.ry_more, "field 'ry_more'", RelativeLayout.class);
        view1407 = view;
        // Every listener here forwards to the same onViewClicked, so the activity must tell the
        // five views apart, for example by view id. The debouncing base class ignores further
        // clicks until it re-enables itself on the main thread, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as ry_more: the field is set, the view is stored, and clicks go to the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.ry_more_close, "field 'ry_more_close' and method 'onViewClicked'");
        target.ry_more_close = Utils.castView(view, R.id.ry_more_close, "field 'ry_more_close'", RelativeLayout.class);
        view1438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_summit, "field 'ry_summit' and method 'onViewClicked'");
        target.ry_summit = Utils.castView(view, R.id.ry_summit, "field 'ry_summit'", RelativeLayout.class);
        view127a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field lookups resume here, and these views get no listener.
        target.tv_summit = Utils.findRequiredViewAsType(source, R.id.tv_summit, "field 'tv_summit'", TextView.class);
        target.ry_jz = Utils.findRequiredViewAsType(source, R.id.ry_jz, "field 'ry_jz'", RelativeLayout.class);
        target.tv_jz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tv_jz'", TextView.class);
        // ry_back and ry_loot_share are looked up only to attach the click handler. The activity
        // keeps no field for them, so the stored view is the only reference unbind has to them.
        view = Utils.findRequiredView(source, R.id.ry_back, "method 'onViewClicked'");
        view1294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_loot_share, "method 'onViewClicked'");
        view6bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LootDetailsActivity target = this.target;
        // A second unbind fails fast instead of working on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the binding as used up, which the check above relies on at the
        // next call.
        this.target = null;

        // Nulling every bound field lets the activity release its view tree. Any later code in the
        // activity that reads these fields will see null.
        target.tv_title = null;
        target.iv_product_img = null;
        target.tv_product_name = null;
        target.tv_product_number = null;
        target.ly_progress = null;
        target.tv_zuan = null;
        target.tv_jb = null;
        target.tv_progress = null;
        target.progressBarView = null;
        target.tv_user_number = null;
        target.tv_zuan_number = null;
        target.ry_win_number = null;
        target.tv_win_number = null;
        target.ry_my_number = null;
        target.tv_my_number = null;
        target.ry_rule = null;
        target.ry_user_head = null;
        target.riv_user_head1 = null;
        target.riv_user_head2 = null;
        target.riv_user_head3 = null;
        target.riv_user_head4 = null;
        target.mRecycleView = null;
        target.ry_more = null;
        target.ry_more_close = null;
        target.ry_summit = null;
        target.tv_summit = null;
        target.ry_jz = null;
        target.tv_jz = null;

        // Each listener is an inner class that holds the activity, so removing it cuts the link
        // from the view back to the activity before the stored view is dropped.
        view1407.setOnClickListener(null);
        view1407 = null;
        view1438.setOnClickListener(null);
        view1438 = null;
        view127a.setOnClickListener(null);
        view127a = null;
        view1294.setOnClickListener(null);
        view1294 = null;
        view6bd.setOnClickListener(null);
        view6bd = null;
    }
}
