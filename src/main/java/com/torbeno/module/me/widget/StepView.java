/*
 * Renders a three-stage progress indicator: three spot images joined by two bar images, each spot
 * switched between a max and a min mipmap and each bar between two color resources. Construction
 * inflates the layout, binds the child views and draws step 1. Callers then move the indicator
 * with updateStep, which first reports the step to an optional StepChangeListener and then
 * repaints every spot and bar, so each call fully overwrites the previous look.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class StepView extends FrameLayout {

    @BindView(R2.id.iv_spot1)
    ImageView ivSpot1;
    @BindView(R2.id.tv_step1)
    TextView tvStep1;
    @BindView(R2.id.ll_step1)
    RelativeLayout llStep1;
    @BindView(R2.id.iv_pro1)
    ImageView ivPro1;
    @BindView(R2.id.iv_spot2)
    ImageView ivSpot2;
    @BindView(R2.id.tv_step2)
    TextView tvStep2;
    @BindView(R2.id.ll_step2)
    RelativeLayout llStep2;
    @BindView(R2.id.iv_pro2)
    ImageView ivPro2;
    @BindView(R2.id.iv_spot3)
    ImageView ivSpot3;
    @BindView(R2.id.tv_step3)
    TextView tvStep3;
    @BindView(R2.id.ll_step3)
    RelativeLayout llStep3;


    /**
     * Null until setListener is called; updateStep skips the callback while it is null.
     */
    private StepChangeListener listener;

    public StepView(Context context) {
        super(context);
        initView(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding finds
     * the children by id inside this view. The updateStep(1) call then needs those bound fields.
     * It runs inside the constructor, before setListener can be called, so no listener hears this
     * first step.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_view_examine_step, this, true);
        ButterKnife.bind(this);
        updateStep(1);
    }

    /**
     * 更新相应的状态信息
     *
     * @param currentStep 当前步骤
     */
    public void updateStep(int currentStep) {
        // The listener is told before the images change, and it receives the raw value even when
        // that value is outside 1 to 3.
        if (listener != null) {
            listener.onStepChanged(currentStep);
        }

        if (currentStep == 1) {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            ivPro1.setImageResource(R.color.color_FFD0D0FE);
            ivPro2.setImageResource(R.color.color_FFD0D0FE);
            ivSpot2.setImageResource(R.mipmap.me_step_sprt_min);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_min);
        } else if (currentStep == 2) {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            ivPro1.setImageResource(R.color.color_FF6765FF);
            ivPro2.setImageResource(R.color.color_FFD0D0FE);
            ivSpot2.setImageResource(R.mipmap.me_step_sprt_max);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_min);
        } else {
            ivSpot1.setImageResource(R.mipmap.me_step_sprt_max);
            ivPro1.setImageResource(R.color.color_FF6765FF);
            ivPro2.setImageResource(R.color.color_FF6765FF);
            ivSpot2.setImageResource(R.mipmap.me_step_sprt_max);
            ivSpot3.setImageResource(R.mipmap.me_step_sprt_max);
        }

    }

    public void setListener(StepChangeListener listener) {
        this.listener = listener;
    }

    public interface StepChangeListener {
        void onStepChanged(int currentStep);
    }
}
