/*
 * Connects a SignDialogActivity to its views: the constructor finds each required view under
 * source and writes it into an activity field. It also attaches debounced click listeners to the
 * close and action images, and both listeners call the activity's onViewClicked. This binding
 * keeps its own references to those two clickable views, so unbind can detach their listeners
 * after it has nulled the activity's fields. Unbind works only once; a second call throws because
 * target is already null.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class SignDialogActivity_ViewBinding implements Unbinder {
    private SignDialogActivity target;

    private View ivCloseView;
    private View ivActionView;

    /**
     * Binds against the activity's own window, so lookups start at its decor view and can reach
     * any id in the activity's content.
     */
    public SignDialogActivity_ViewBinding(SignDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it. Ids come from three R
     * classes (com.torbeno.rtc, com.mirovik.fvoice and com.torbeno.room), so each id must exist in
     * the class named at its lookup.
     */
    public SignDialogActivity_ViewBinding(final SignDialogActivity target, View source) {
        this.target = target;

        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);

        // The view is fetched untyped first because it has two uses: it is cast for the mIvClose
        // field and also kept to carry the click listener. A missing id throws with this
        // description.
        View ivCLoseView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(ivCLoseView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        // The local is spelled ivCLoseView, so this unqualified name is the field, which saves the
        // view for unbind.
        ivCloseView = ivCLoseView;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked once.
        ivCLoseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });

        target.mIvTitle = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);


        target.mIvDay1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day1, "field 'mIvDay1'", ImageView.class);
        target.mIvDay2 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day2, "field 'mIvDay2'", ImageView.class);
        target.mIvDay3 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day3, "field 'mIvDay3'", ImageView.class);
        target.mIvDay4 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day4, "field 'mIvDay4'", ImageView.class);
        target.mIvDay5 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day5, "field 'mIvDay5'", ImageView.class);
        target.mIvDay6 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day6, "field 'mIvDay6'", ImageView.class);
        target.mIvDay7 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_day7, "field 'mIvDay7'", ImageView.class);

        View ivActionView = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_action, "field 'mIvAction' and method 'onViewClicked'");
        target.mIvAction = Utils.castView(ivActionView, com.mirovik.fvoice.R.id.iv_action, "field 'mIvAction'", ImageView.class);
        // Here the local has the same name as the field, so this. is needed to store it in the
        // field rather than reassign the local.
        this.ivActionView = ivActionView;
        ivActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });

        target.mViewBottom = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.view_bottom, "field 'mViewBottom'", ImageView.class);

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);


        // The rewards come in three numbered sets, each with an image, a cover image and two text
        // views. Every one of these ids must be present in the layout, or binding throws.
        target.mIvReward1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_reward_1, "field 'mIvReward1'", ImageView.class);
        target.mIvRewardCover1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_reward_cover_1, "field 'mIvRewardCover1'", ImageView.class);

        target.mIvReward2 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_reward_2, "field 'mIvReward2'", ImageView.class);
        target.mIvRewardCover2 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_reward_cover_2, "field 'mIvRewardCover2'", ImageView.class);

        target.mIvReward3 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_reward_3, "field 'mIvReward3'", ImageView.class);
        target.mIvRewardCover3 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_reward_cover_3, "field 'mIvRewardCover3'", ImageView.class);

        target.mTvReward1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_reward1, "field 'mTvReward1'", TextView.class);
        target.mTvRewardName1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_reward_name1, "field 'mTvRewardName1'", TextView.class);

        target.mTvReward2 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_reward_2, "field 'mTvReward2'", TextView.class);
        target.mTvRewardName2 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_reward_name2, "field 'mTvRewardName2'", TextView.class);

        target.mTvReward3 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_reward3, "field 'mTvReward3'", TextView.class);
        target.mTvRewardName3 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_reward_name3, "field 'mTvRewardName3'", TextView.class);
    }

    @Override
    public void unbind() {
        SignDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later call fail at the check
        // above.
        this.target = null;

        target.mIvBg = null;
        target.mIvClose = null;
        target.mIvTitle = null;
        target.mTvCurrent = null;
        target.mIvDay1 = null;
        target.mIvDay2 = null;
        target.mIvDay3 = null;
        target.mIvDay4 = null;
        target.mIvDay5 = null;
        target.mIvDay6 = null;
        target.mIvDay7 = null;
        target.mIvAction = null;
        target.mViewBottom = null;
        target.mProgressBar = null;


        target.mIvReward1 = null;
        target.mIvRewardCover1 = null;
        target.mIvReward2 = null;
        target.mIvRewardCover2 = null;
        target.mIvReward3 = null;
        target.mIvRewardCover3 = null;

        target.mTvReward1 = null;
        target.mTvRewardName1 = null;

        target.mTvReward2 = null;
        target.mTvRewardName2 = null;

        target.mTvReward3 = null;
        target.mTvRewardName3 = null;

        // Listeners are removed from the views this binding saved, because the activity's mIvClose
        // and mIvAction fields are already null by this point. The references are then dropped, so
        // the binding holds no views afterwards.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        this.ivActionView.setOnClickListener(null);
        this.ivActionView = null;
    }
}
