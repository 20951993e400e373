/*
 * Binds the order-scoring screen's views to fields of OrderScoreActivity with ButterKnife and
 * sends taps on the contact row, the action text and the back icon to the activity's one
 * onViewClicked handler. The constructor looks up each view by id under the given root and casts
 * it to the field's type. It keeps the three clickable views so unbind can later detach their
 * listeners. unbind may run only once: it nulls every field it set and removes the listeners, and
 * a second call throws.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.xqipao.widget.RatingStarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

/**
 * Its ids come from two resource classes, so the inflated layout must hold views with ids from
 * both.
 */
public class OrderScoreActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; this null is what marks the binding as already cleared.
     */
    private OrderScoreActivity target;

    /**
     * Kept only so unbind can remove the listener; the back icon has no field in the activity, so
     * ivBackView is its only reference.
     */
    private View llContactView;
    private View ivBackView;
    private View tvActionView;

    public OrderScoreActivity_ViewBinding(OrderScoreActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderScoreActivity_ViewBinding(final OrderScoreActivity target, View source) {
        this.target = target;
        // A required lookup throws if the id is absent or the view is of another type, and the
        // description string names the field in that error, so a layout mismatch fails at bind
        // time rather than later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
        target.mTvSkillTitle = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_skill_title, "field 'mTvSkillTitle'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        // The description names both the field and the click method, so a failure message shows
        // every use of this view.
        View contactView = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_contact, "field 'mLlContact' and method 'onViewClicked'");
        target.mLlContact = Utils.castView(contactView, com.mirovik.fvoice.R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
        llContactView = contactView;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap reaches onViewClicked once.
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call this same method, so the activity has to tell
                // them apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mRsvTd = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rsv_td, "field 'mRsvTd'", RatingStarView.class);
        target.mRsvPro = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rsv_pro, "field 'mRsvPro'", RatingStarView.class);
        target.mRsvExp = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rsv_exp, "field 'mRsvExp'", RatingStarView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.et_remark, "field 'mEtRemark'", EditText.class);
        View actionView = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
        target.mTvAction = Utils.castView(actionView, R.id.tv_action, "field 'mTvAction'", TextView.class);
        tvActionView = actionView;
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvExp = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_exp, "field 'mTvExp'", TextView.class);
        target.mTvServe = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_serve, "field 'mTvServe'", TextView.class);
        target.mLLPro = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_pro, "field 'mLLPro'", FrameLayout.class);
        target.mLLInfo = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_info, "field 'mLLInfo'", LinearLayout.class);
        // Only a listener is wired here and no field is set, so unbind does not clear any field
        // for this view.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields are nulled makes any later call fail at the
        // check above.
        this.target = null;

        target.mTvTitle = null;
        target.mRiv = null;
        target.mTvSkillTitle = null;
        target.mTvNum = null;
        target.mTvUnit = null;
        target.mLlContact = null;
        target.mRsvTd = null;
        target.mRsvPro = null;
        target.mRsvExp = null;
        target.mEtRemark = null;
        target.mTvAction = null;
        target.mTvExp = null;
        target.mTvServe = null;
        target.mLLPro = null;
        target.mLLInfo = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable after unbind.
        llContactView.setOnClickListener(null);
        llContactView = null;
        tvActionView.setOnClickListener(null);
        tvActionView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
