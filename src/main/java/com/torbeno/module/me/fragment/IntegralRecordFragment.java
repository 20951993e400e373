/*
 * Shows a paged list of integral records for one record type. Pages are loaded through
 * MyInvitePresenter into a RecordListAdapter inside a pull-to-refresh layout. The type comes in
 * through the fragment arguments set by newInstance and read back in initArgs. Pull-down and
 * pull-up both call getRecordList with the current page and type, and the presenter answers
 * through setData and finishRefresh. The refresh flag, set by whichever gesture ran last, decides
 * whether setData replaces or appends the list, and page advances after each delivered batch. The
 * other view callbacks come from MyInviteContacts.View and do nothing here.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torbeno.libcommon.adapter.RecordListAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.MyInviteContacts;
import com.torbeno.module.me.presenter.MyInvitePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class IntegralRecordFragment extends BaseMvpFragment<MyInvitePresenter> implements MyInviteContacts.View {

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R2.id.rv_record)
    RecyclerView rvRecord;
    /**
     * Record category passed unchanged to the presenter on every request; read from the "type"
     * argument.
     */
    private int type;
    RecordListAdapter adapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced by setData after each response.
     */
    private int page = 1;
    /**
     * True when the pending response belongs to a pull-down refresh, false for a load-more;
     * setData uses it to choose between replacing and appending.
     */
    private boolean refresh=true;

    /**
     * Stores type under the "type" key in the fragment arguments, so initArgs can read it back
     * even when the system re-creates the fragment.
     */
    public static Fragment newInstance(int type) {
        IntegralRecordFragment fragment = new IntegralRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected MyInvitePresenter bindPresenter() {
        return new MyInvitePresenter(this, requireContext());
    }

    @Override
    protected void initData() {
        // Triggers the pull-down refresh from code, so the first page is loaded through the same
        // onRefresh path as a user gesture.
        smart_refresh_layout.autoRefresh();
        rvRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecordListAdapter();
        rvRecord.setAdapter(adapter);
        adapter.bindToRecyclerView(rvRecord);
        // Shown by the adapter whenever its list is empty, for example after a refresh returns no
        // records.
        adapter.setEmptyView(R.layout.integral_record_empty);
    }

    @Override
    protected void initView() {
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current page, because setData has already moved it past the
                // last loaded page.
                refresh=false;
                MvpPre.getRecordList(page, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refresh=true;
                MvpPre.getRecordList(page, type);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.integral_fragment_record;
    }

    @Override
    public void setData(List<IntegralRecordBean> list) {
        // Example: a refresh asks for page 1, the list is replaced and page becomes 2; the next
        // load-more asks for page 2, appends it, and page becomes 3.
        if(refresh){
            adapter.setNewData(list);
        }else{
            adapter.addData(list);
        }
        // Advances even when the list is empty, so the next load-more asks for the page after this
        // one.
        page++;

    }

    @Override
    public void finishRefresh() {
        // This one callback ends either gesture, so both indicators are stopped.
        smart_refresh_layout.finishRefresh();
        smart_refresh_layout.finishLoadMore();
    }

    @Override
    public void userInviteListSuccess(UserRecordResp record) {

    }

    @Override
    public void getDailyTaskSuccess(List<DailyTaskItemBean> data) {

    }

    @Override
    public void signReminderSucess(String content) {

    }

    @Override
    public void receiveWelfareSucess(String content) {

    }

    @Override
    public void receiveSuccess(String content) {

    }

    @Override
    public void signSuccess(IntegralSignRewardBean data) {

    }

    @Override
    public void getSignProcess(SignProcessBean data) {

    }

    @Override
    public void getHomeInfoSuccess(List<IntegralGoodsBean> acitivitiyInfoResp) {

    }

    @Override
    public void exchangeSuccess(IntegralMallExchangeBean data) {

    }


}
