/*
 * Shows one refreshable list of categories, with each ItemResp as its own section. Opening the
 * screen starts a refresh. The refresh listener asks MvpPre for the item list, and the results
 * come back through setItmeData and finishRefresh. The screen also closes itself when an
 * ItemResp.LisencesBean event arrives on the default EventBus, so it stays registered on that bus
 * from onCreate to onDestroy.
 */
package com.torbeno.module.index.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.libcommon.widget.sectioned.SectionedRecyclerViewAdapter;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.contacts.AllCategoryContacts;
import com.torbeno.module.index.presenter.AllCategoryPresenter;
import com.torbeno.module.index.section.CategorySection;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCategoryActivity extends BaseMvpActivity<AllCategoryPresenter> implements AllCategoryContacts.View {

    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Holds one CategorySection per ItemResp. It is created in initView and its sections are
     * rebuilt on every data delivery.
     */
    private SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter;

    @Override
    protected AllCategoryPresenter bindPresenter() {
        return new AllCategoryPresenter(this, getBaseContext());
    }

    @Override
    protected void initData() {
        // autoRefresh fires the listener registered in initView, so the first load takes the same
        // path as a manual pull. That listener must already be set when this runs, or nothing is
        // requested.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("全部品类");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        sectionedRecyclerViewAdapter = new SectionedRecyclerViewAdapter();
        recycleView.setAdapter(sectionedRecyclerViewAdapter);

        // Every pull-down, including the automatic one, asks for the whole item list again. There
        // is no page counter here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MvpPre.getItemList();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_all_category;
    }

    @OnClick(R2.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void setItmeData(List<ItemResp> itemData) {
        // Old sections are dropped first, so a refresh replaces the list instead of appending to
        // it. For example, three items give exactly three sections, and an empty list leaves the
        // screen blank.
        sectionedRecyclerViewAdapter.removeAllSections();
        for (ItemResp item : itemData) {
            sectionedRecyclerViewAdapter.addSection(new CategorySection(this, item));
        }
        // A single full notify after all sections are added, rather than one per section.
        sectionedRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so that back can receive events. It must stay paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(AllCategoryActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown, so no event reaches a destroyed activity and the
        // bus drops its reference to it.
        EventBus.getDefault().unregister(AllCategoryActivity.this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread whichever thread posts it. Any LisencesBean posted to the
     * default bus closes this screen, and the payload itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(ItemResp.LisencesBean lisencesBean) {
        finish();
    }

}
