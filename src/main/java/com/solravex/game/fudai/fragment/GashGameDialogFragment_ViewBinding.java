/*
 * Binds a GashGameDialogFragment to its inflated layout. The constructor finds each required view
 * by id, writes it into the fragment's matching field, and attaches click listeners that pass taps
 * to the fragment: most go to onViewClicked with the tapped view, the pool area goes to poolClick
 * and the close control goes to close. Views that carry a listener are also kept in this object's
 * own fields so unbind can detach them. unbind clears the fragment's fields and those listeners,
 * and it may run only once, after the constructor.
 */
package com.solravex.game.fudai.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;
import com.solravex.game.fudai.widget.ColorArcProgressBar;
import com.solravex.game.fudai.widget.LuckGameResultView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The fragment is held in target between construction and unbind, and a null target is how unbind
 * detects a second call.
 */
public class GashGameDialogFragment_ViewBinding implements Unbinder {
    private GashGameDialogFragment target;
    /**
     * The fifteen fields below are the views that received a listener, kept so unbind can remove
     * each one; several of them, such as the recharge and list buttons, have no matching field on
     * the fragment.
     */
    private View closeView;
    private View rivUserHeadView;
    private View ivRechargeView;
    private View tvListView;
    private View tvMoreView;
    private View tv1View;
    private View tv10View;
    private View tv100View;
    private View clickYinView;
    private View clickJinView;
    private View clickZuanView;
    private View clickRankView;
    private View ivGashCloseView;
    private View clickPoolView;
    private View clickPushView;

    public GashGameDialogFragment_ViewBinding(final GashGameDialogFragment target, View source) {
        this.target = target;

        // view is reused for each lookup that needs a listener, so each result must be copied to
        // its own field before the next lookup overwrites it.
        View view;
        target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
        // click_push is both stored on the fragment and given a listener, so it is looked up once
        // as a plain View; the description string names both uses and appears in the exception if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.click_push, "field 'click_push' and method 'onViewClicked'");
        target.click_push = view;
        clickPushView = view;
        // DebouncingOnClickListener ignores a tap that arrives before clicks are re-enabled after
        // the previous one, so a rapid double tap reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view p0 is passed on so that one handler can serve all the views
                // routed to onViewClicked; it is the only thing that tells those views apart.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws if the id is absent or the view isn't the stated class, so
        // a layout change that removes or retypes any of these views breaks construction at that
        // line, with the views bound before it already set on the fragment.
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.gameresult = Utils.findRequiredViewAsType(source, R.id.game_result, "field 'gameresult'", LuckGameResultView.class);
        target.svga = Utils.findRequiredViewAsType(source, R.id.svgav, "field 'svga'", SVGAImageView.class);
        target.svgav_title = Utils.findRequiredViewAsType(source, R.id.svgav_title, "field 'svgav_title'", SVGAImageView.class);
        target.svgav_light = Utils.findRequiredViewAsType(source, R.id.svgav_light, "field 'svgav_light'", SVGAImageView.class);
        target.svgav_yq = Utils.findRequiredViewAsType(source, R.id.svgav_yq, "field 'svgav_yq'", SVGAImageView.class);
        target.svgav_bg = Utils.findRequiredViewAsType(source, R.id.svgav_bg, "field 'svgav_bg'", SVGAImageView.class);
        target.cy = Utils.findRequiredViewAsType(source, R.id.cy, "field 'cy'", ConstraintLayout.class);
        // rivUserHead needs both a typed field and a listener: the lookup returns a plain View for
        // the listener, and castView then checks that it is a RoundedImageView before storing it.
        view = Utils.findRequiredView(source, R.id.riv_user_head, "field 'rivUserHead' and method 'onViewClicked'");
        target.rivUserHead = Utils.castView(view, R.id.riv_user_head, "field 'rivUserHead'", RoundedImageView.class);
        rivUserHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_lv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tv_lv'", TextView.class);
        target.color_bar = Utils.findRequiredViewAsType(source, R.id.color_bar, "field 'color_bar'", ColorArcProgressBar.class);
        target.ry_cutdown_time = Utils.findRequiredViewAsType(source, R.id.ry_cutdown_time, "field 'ry_cutdown_time'", RelativeLayout.class);
        target.tv_cutdown_time = Utils.findRequiredViewAsType(source, R.id.tv_cutdown_time, "field 'tv_cutdown_time'", TextView.class);
        target.iv_gash_status = Utils.findRequiredViewAsType(source, R.id.iv_gash_status, "field 'iv_gash_status'", ImageView.class);
        // The field svg_jl is filled from the view with id svg_jingling; the field and id names
        // differ, so renaming either one means editing this line.
        target.svg_jl = Utils.findRequiredViewAsType(source, R.id.svg_jingling, "field 'svg_jl'", SVGAImageView.class);
        target.svg_update = Utils.findRequiredViewAsType(source, R.id.svg_update, "field 'svg_update'", SVGAImageView.class);
        // jl, pb_all and the other fields bound with findRequiredView get only a presence check,
        // not a type check.
        target.jl = Utils.findRequiredView(source, R.id.jl, "field 'jl'");
        target.pb_all = Utils.findRequiredView(source, R.id.pb_all, "field 'pb_all'");
        target.gificon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gificon'", ImageView.class);
        target.lev = Utils.findRequiredViewAsType(source, R.id.level, "field 'lev'", TextView.class);
        target.frm_box = Utils.findRequiredView(source, R.id.frm_box, "field 'frm_box'");
        target.ly_type = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'ly_type'", RelativeLayout.class);
        target.cy_gift = Utils.findRequiredView(source, R.id.cy_gift, "field 'cy_gift'");
        target.ry_progressbar = Utils.findRequiredViewAsType(source, R.id.ry_progressbar, "field 'ry_progressbar'", RelativeLayout.class);
        target.ry_me_head = Utils.findRequiredViewAsType(source, R.id.ry_me_head, "field 'ry_me_head'", RelativeLayout.class);
        target.iv_user_bg = Utils.findRequiredViewAsType(source, R.id.iv_user_bg, "field 'iv_user_bg'", ImageView.class);
        target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
        target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
        target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
        target.pb_bg = Utils.findRequiredView(source, R.id.pb_bg, "field 'pb_bg'");
        target.pb = Utils.findRequiredView(source, R.id.pb, "field 'pb'");
        // specail and specail_pos come from the ids special_gift and special_pos; the field
        // spelling is kept as the fragment declares it.
        target.specail = Utils.findRequiredViewAsType(source, R.id.special_gift, "field 'specail'", ImageView.class);
        target.specail_pos = Utils.findRequiredViewAsType(source, R.id.special_pos, "field 'specail_pos'", ImageView.class);
        target.boxstart = Utils.findRequiredView(source, R.id.boxstart, "field 'boxstart'");
        // From here on the views are click targets only: their lookups name just the method and
        // nothing is written to the fragment, so only this object's fields keep them.
        view = Utils.findRequiredView(source, R.id.iv_recharge, "method 'onViewClicked'");
        ivRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
        tvListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_1, tv_10 and tv_100 share onViewClicked with the buttons around them, so that handler
        // has to read p0 to tell which one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_10, "method 'onViewClicked'");
        tv10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_100, "method 'onViewClicked'");
        tv100View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_yin, "method 'onViewClicked'");
        clickYinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_jin, "method 'onViewClicked'");
        clickJinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_zuan, "method 'onViewClicked'");
        clickZuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_rank, "method 'onViewClicked'");
        clickRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gash_close, "method 'onViewClicked'");
        ivGashCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // click_pool goes to poolClick, which takes no argument, so the tapped view isn't passed
        // on.
        view = Utils.findRequiredView(source, R.id.click_pool, "method 'poolClick'");
        clickPoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.poolClick();
            }
        });
        // The close control calls close(p0), a handler separate from onViewClicked; because it is
        // bound last, a layout missing this id fails only after every other view has been bound.
        view = Utils.findRequiredView(source, R.id.close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The method works on a local copy so that this.target can be nulled at once; a second
        // call then finds null and throws.
        GashGameDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor set on the fragment is nulled, including click_push, which
        // is the same view as clickPushView below.
        target.iv_push = null;
        target.click_push = null;
        target.mTvBalance = null;
        target.gameresult = null;
        target.svga = null;
        target.svgav_title = null;
        target.svgav_light = null;
        target.svgav_yq = null;
        target.svgav_bg = null;
        target.cy = null;
        target.rivUserHead = null;
        target.tv_lv = null;
        target.color_bar = null;
        target.ry_cutdown_time = null;
        target.tv_cutdown_time = null;
        target.iv_gash_status = null;
        target.svg_jl = null;
        target.svg_update = null;
        target.jl = null;
        target.pb_all = null;
        target.gificon = null;
        target.lev = null;
        target.frm_box = null;
        target.ly_type = null;
        target.cy_gift = null;
        target.ry_progressbar = null;
        target.ry_me_head = null;
        target.iv_user_bg = null;
        target.price1 = null;
        target.price2 = null;
        target.price3 = null;
        target.pb_bg = null;
        target.pb = null;
        target.specail = null;
        target.specail_pos = null;
        target.boxstart = null;

        // Each listener has to be removed because the anonymous listeners capture the fragment; a
        // view that outlived the dialog would otherwise keep the fragment reachable and could
        // still call its handlers.
        clickPushView.setOnClickListener(null);
        clickPushView = null;
        rivUserHeadView.setOnClickListener(null);
        rivUserHeadView = null;
        ivRechargeView.setOnClickListener(null);
        ivRechargeView = null;
        tvListView.setOnClickListener(null);
        tvListView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv10View.setOnClickListener(null);
        tv10View = null;
        tv100View.setOnClickListener(null);
        tv100View = null;
        clickYinView.setOnClickListener(null);
        clickYinView = null;
        clickJinView.setOnClickListener(null);
        clickJinView = null;
        clickZuanView.setOnClickListener(null);
        clickZuanView = null;
        clickRankView.setOnClickListener(null);
        clickRankView = null;
        ivGashCloseView.setOnClickListener(null);
        ivGashCloseView = null;
        clickPoolView.setOnClickListener(null);
        clickPoolView = null;
        // Every view given a listener in the constructor is detached here; a view added there must
        // be added here too, or its listener keeps the fragment alive.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
