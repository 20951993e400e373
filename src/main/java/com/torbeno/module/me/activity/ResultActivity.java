/*
 * Shows the outcome of an identity or qualification check and offers a way back. initView reads
 * the host of the launching Intent's data URI to pick one of three states: submitted, success or
 * fail. It then calls one matching setView method to fill the title, hint image, hint text and
 * bottom button. examineType chooses between real-name and qualification wording and also hides or
 * shows the step indicator; it starts at 1 and nothing in this class changes it. The bottom button
 * either reopens the authentication route (real-name failure only) or posts BackHomeEvent and
 * routes to MyAuthActivity before closing.
 */
package com.torbeno.module.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.event.BackHomeEvent;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.widget.StepView;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核结果页面
 */
public class ResultActivity extends BaseMvpActivity {

    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.step_view)
    StepView stepView;
    @BindView(R2.id.iv_hint_pic)
    ImageView ivHintPic;
    @BindView(R2.id.tv_commit_hint)
    TextView tvCommitHint;
    @BindView(R2.id.tv_back_home)
    TextView tvBackHome;
    /**
     * Passed to setViewFail as the failure hint text; it starts empty and this class never assigns
     * it.
     */
    String failStr = "";
    /**
     * 1 selects real-name wording and hides stepView; any other value selects qualification
     * wording and shows stepView.
     */
    int examineType = 1;
    /**
     * Defaults to 1, so a launch with no URI, or with an unrecognised host, shows the submitted
     * state.
     */
    int returnResult = 1;//1->表示已提交2->表示成功 3->表示失败

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_findings_of_audit;
    }

    @Override
    protected void initView() {
        super.initView();

        // The indicator is set to step 3 whether or not it ends up visible below.
        stepView.updateStep(3);
        // getData is null when the activity is started without a URI, and the state then stays at
        // the default. For example, a URI whose host is identify_fail sets returnResult to 3 and
        // leads to setViewFail.
        Uri uri = getIntent().getData();
        if (uri != null) {
            //这里根据host来执行相应的动作
            String host = uri.getHost();
            if ("identify_success".equals(host)) {
                returnResult = 2;
            }
            if ("identify_fail".equals(host)) {
                returnResult = 3;
            }
        }
        if (examineType == 1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
        }
        // The final else covers 3 and any other value, so an unexpected value falls into the fail
        // layout.
        if (returnResult == 1) {
            setViewCommitSuccess();
        } else if (returnResult == 2) {
            setViewSuccess();
        } else {
            setViewFail(failStr);
        }
    }

    /**
     * Real-name success hides the bottom button, so only the back arrow remains; the hint image is
     * the same one used for the submitted state.
     */
    private void setViewSuccess() {
        if (examineType == 1) {
            tvTitle.setText("认证成功");
            tvCommitHint.setText("您已完成实名认证");
            tvBackHome.setVisibility(View.GONE);
        } else {
            tvTitle.setText("资质认证");
            tvCommitHint.setText("您已完成资质认证");
        }
        ivHintPic.setImageResource(R.mipmap.me_comit_sucess);
    }

    /**
     * The parameter shadows the field of the same name. In real-name mode the button reads 重新审核,
     * and onViewClicked treats a real-name failure as a request to re-authenticate.
     */
    private void setViewFail(String failStr) {
        if (examineType == 1) {
            tvTitle.setText("实名认证");
            tvBackHome.setText("重新审核");
        } else {
            tvTitle.setText("资质认证");
            tvBackHome.setText("返回");
        }
        ivHintPic.setImageResource(R.mipmap.me_fail_image);
        tvCommitHint.setText(failStr);
    }

    private void setViewCommitSuccess() {
        if (examineType == 1) {
            tvTitle.setText("实名认证");
        } else {
            tvTitle.setText("资质认证");
        }
        ivHintPic.setImageResource(R.mipmap.me_comit_sucess);
        // Character indices in this text: 1 is at 9, ~ at 10, 3 at 11, so the span from 9 to 12
        // colours exactly "1~3". The indices must be changed if the wording changes.
        SpannableStringBuilder builder = new SpannableStringBuilder("提交成功，审核时间1~3工作日");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_FF6765FF));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colour.
        builder.setSpan(span, 9, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommitHint.setText(builder);
        tvBackHome.setText("返回");

    }

    /**
     * This screen has no presenter, so it returns null.
     */
    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both views share one handler, which tells them apart by view id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_back_home})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tv_back_home) {
            // Only a real-name failure routes to re-authentication. finish runs in onArrival so
            // this screen closes only after the route resolves, and the return skips the home
            // path.
            if (examineType == 1 && returnResult == 3) {
                ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
                return;
            }
            // The event is posted before routing. FLAG_ACTIVITY_SINGLE_TOP reuses MyAuthActivity
            // if it is already on top of the stack instead of stacking a new copy.
            EventBus.getDefault().post(new BackHomeEvent());
            ARouter.getInstance().build("/moduleMe/MyAuthActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
            finish();
        }
    }
}
