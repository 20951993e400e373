/*
 * Runs a three-page skill application flow inside a ScrollViewPager. The pages, in order, are an
 * avatar page, an info page built through an ARouter route, and a review page. StepView reports a
 * 1-based step, and StepListener turns it into pager index step minus 1 and hides the keyboard.
 * The back arrow and the system back key both go through onBackPressed, which steps back one step
 * at a time and leaves the screen only from step 1. item and data are injected from JSON extras by
 * the generated Autowired class, and initData uses them to prefill the avatar and to configure the
 * info page.
 */
package com.torbeno.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.SkillDetail;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;
import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.SkillDetailContacts;
import com.torbeno.module.me.event.StopRecordEvent;
import com.torbeno.module.me.fragment.ModifyAvatarFragment;
import com.torbeno.module.me.fragment.SkillReviewFragment;
import com.torbeno.module.me.presenter.SkillDetailPresenter;
import com.torbeno.module.me.widget.StepView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 技能申请
 */
@Route(path = "/moduleMe/ApplySkillDetail")
public class SkillDetailActivity extends BaseMvpActivity<SkillDetailPresenter> implements SkillDetailContacts.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.step_view)
    StepView stepView;
    @BindView(R2.id.view_pager)
    ScrollViewPager viewPager;

    /**
     * 1-based step number matching StepView; the pager index is always step minus 1.
     */
    private int step = 1;
    /**
     * Empty unless initData prefills it; setAvatarUrl and getAvatarUrl let other code change or
     * read it.
     */
    private String avatarUrl = "";

    @Override
    protected void initData() {

        List<Fragment> fragments = new ArrayList<>();
        // Prefills only when data is present, its status is exactly 2 and it has default data. For
        // example, a status of 1 leaves avatarUrl as "".
        if (null != data && data.getStatus() == 2 && null != data.getDefault_data()) {
            avatarUrl = data.getDefault_data().getAvatar();
        }
        fragments.add(ModifyAvatarFragment.newInstance(avatarUrl));
        // The route returns an Object, cast here to Fragment; item and data are forwarded to the
        // info page under the same keys.
        fragments.add((Fragment) ARouter.getInstance().build("/moduleMe/ApplyInfoFragment").withObject("item", item).withObject("data", data).navigation());
        fragments.add(SkillReviewFragment.newInstance());
        // The list order fixes the page indices: 0 avatar, 1 info, 2 review.
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragments, getSupportFragmentManager()));
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("资质申请");
        stepView.setListener(new StepListener());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 0 or 2 posts StopRecordEvent; selecting the info page posts
                // nothing.
                if (position != 1) {
                    EventBus.getDefault().post(new StopRecordEvent());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_skill_detail;
    }

    @Override
    protected SkillDetailPresenter bindPresenter() {
        return new SkillDetailPresenter(this, this);
    }

    @OnClick(R2.id.iv_back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Empty: this screen does nothing with the detail result.
     */
    @Override
    public void skillDetail(SkillDetail skillList) {

    }

    @Override
    public void onBackPressed() {
        // From step 1 the activity closes. Otherwise it goes back one step: for example, from 3 it
        // goes to 2 and stepView is updated.
        if (step == 1) {
            super.onBackPressed();
        } else {
            step -= 1;
            updateStep(step);
        }
    }


    /**
     * Stores the step so onBackPressed knows where to return, then forwards it to the indicator.
     */
    public void updateStep(int step) {
        this.step = step;
        stepView.updateStep(step);
    }

    /**
     * Filled from the JSON "item" extra by the generated Autowired class.
     */
    @Autowired(name = "item")
    public SkillListResp.SkillItem item;

    /**
     * Filled from the JSON "data" extra the same way; initData tolerates null here.
     */
    @Autowired(name = "data")
    public UserSkillDetail data;

    public void setAvatarUrl(String avatarUrl){
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl(){
        return avatarUrl;
    }

    /**
     * Uses this activity's window token and the given activity only to get the InputMethodManager.
     * The method returns quietly when that activity is null, when the decor view is not yet
     * created, or when the view is not attached.
     */
    public void hideInputWindow(Activity context){
        if (context == null) {
            return;
        }
        View view = getWindow().peekDecorView();
        if (view != null) {
            IBinder binder = view.getWindowToken();
            if (binder != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    /**
     * Bridges StepView to the pager and catches any exception so a bad step number is printed
     * instead of thrown back into StepView.
     */
    private class StepListener implements StepView.StepChangeListener {

        @Override
        public void onStepChanged(int which) {
            try {
                // which is 1-based: which = 2 selects page index 1, the info page.
                viewPager.setCurrentItem(which - 1);
                hideInputWindow(SkillDetailActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
