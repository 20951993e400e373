package com.torbeno.module.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the buyer tab (type 1, 我下的单) and the provider tab (type 2, 我接的单), each a
 * MyOrderFragment; the radio group and the pager follow each other.
 */
@Route(path = "/moduleMe/MyOrder")
public class MyOrderActivity extends BaseMvpActivity<IPresenter> {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rg)
    RadioGroup radioGroup;
    @BindView(R2.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_order;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我的订单");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyOrderFragment.newInstance(1));
        fragments.add(MyOrderFragment.newInstance(2));
        vp.setAdapter(new MyFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                vp.setCurrentItem(checkedId == R.id.rb_anchor ? 1 : 0);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                radioGroup.check(position == 1 ? R.id.rb_anchor : R.id.rb_user);
            }
        });
        radioGroup.check(R.id.rb_user);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
