/*
 * Shows one ranking board: a header row filled from the response's getMyData part and a list of
 * ranked entries below it. newInstance packs roomId, type and dateType into the arguments,
 * initArgs reads them back, and initView sets up the list before any data arrives. A request goes
 * to the presenter through GetRank when the tab becomes visible, or from initData if it is already
 * visible, and the (type, dateType) pair picks the board code and a true/false flag. The response
 * arrives in GetRankSucess, which fills the header and replaces the adapter's data. While the view
 * exists, EventBus events for day and week boards trigger the same requests.
 */
package com.solravex.game.fudai.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solravex.game.fudai.R;
import com.solravex.game.fudai.adapter.GashAdapter;
import com.solravex.game.fudai.bean.GashMyDataModel;
import com.solravex.game.fudai.bean.GashRankListModel;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.contacts.GashRankContacts;
import com.solravex.game.fudai.event.GashRankToDayEvent;
import com.solravex.game.fudai.event.GashRankToWeekEvent;
import com.solravex.game.fudai.event.GashRankYesterDayEvent;
import com.solravex.game.fudai.event.GashRankYesterWeekEvent;
import com.solravex.game.fudai.presenter.GashRankPresenter;
import com.solravex.game.fudai.widget.GashRankChooseListener;
import com.solravex.game.fudai.widget.SpaceItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One ranking tab. type picks the board kind (1 lucky prize, 2 solravex) and dateType picks the
 * period. Data is requested only while the tab is visible to the user.
 */
public class GashRankingChildFragment extends BaseMvpFragment<GashRankPresenter> implements GashRankContacts.View , GashRankChooseListener {


    /**
     * These views are assigned by GashRankingChildFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind, so they can be touched only between binding and
     * unbinding.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.riv_user_head)
    RoundedImageView riv_user_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_name_type)
    TextView tv_name_type;
    @BindView(R.id.tv_value)
    TextView tv_value;

    /**
     * Created once in initView; GetRankSucess swaps its whole data set on each response.
     */
    private GashAdapter mAdapter;
    /**
     * 排行榜类型(1每日 2每周 3每月 4上日 5上周 6总榜)
     */
    private int dateType;
    /**
     * These values match the dateType numbers, but the request branches below compare dateType
     * against the literals 1 to 6, so a change to any constant must also be made in both request
     * tables.
     */
    public static final int TYPE_DAY = 1;
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_MONTH = 3;
    public static final int TYPE_LAST_DAY = 4;
    public static final int TYPE_LAST_WEEK = 5;
    public static final int TYPE_TOTAL = 6;
    // 榜单种类（1. 幸运奖  2. 扭蛋）
    private int type;
    /**
     * 是否可见
     */
    private boolean mIsVisibleToUser;
    private String roomId;

    @Override
    protected GashRankPresenter bindPresenter() {
        // Hands this fragment to the presenter as its view, which is how GetRankSucess and
        // finishRefresh get called back.
        return new GashRankPresenter(this, getActivity());
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getInt falls back to 1 for a missing key, so a fragment built without those arguments
        // requests the type 1 daily board.
        roomId = bundle.getString("roomId");
        type = bundle.getInt("type", 1);
        dateType = bundle.getInt("dateType",1);
    }

    /**
     * The keys written here must match the strings read in initArgs, or the fragment silently
     * falls back to the defaults.
     */
    public static GashRankingChildFragment newInstance(String roomId,int type, int dateType) {
        Bundle roomBundle = new Bundle();
        roomBundle.putString("roomId", roomId);
        roomBundle.putInt("type",type);
        roomBundle.putInt("dateType", dateType );
        GashRankingChildFragment fragment = new GashRankingChildFragment();
        fragment.setArguments(roomBundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The register here and the unregister in onDestroyView must stay paired: EventBus refuses
        // a second registration of the same object, and a missing unregister would let events
        // reach a fragment whose views are gone.
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    protected void initData() {
        // mIsVisibleToUser is set only by setUserVisibleHint, so this covers the case where the
        // visibility hint arrived first; a hidden tab waits for setUserVisibleHint(true) to make
        // its request. For example, type 1 with dateType 3 sends GetRank(7, false).
        if(mIsVisibleToUser){
            LogUtils.d("info","hjw_ssssk2"+"==================type==="+type+"dataType======"+dateType);
            // Lucky prize maps day, week, month and total to 5, 6, 7 and 8; solravex maps them to
            // 1, 2, 3 and 4. Last day and last week reuse the day and week codes with true. Any
            // other pair sends no request. This table is repeated in setUserVisibleHint and both
            // copies must agree.
            if(type == 1 && dateType == 1 ){
                LogUtils.d("info","hjw_rank_op1"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(5,false);
            }else if(type ==1 && dateType == 2){
                LogUtils.d("info","hjw_rank_op2"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(6,false);
            }else if(type ==1 && dateType == 3){
                LogUtils.d("info","hjw_rank_op3"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(7,false);
            }else if(type ==1 && dateType == 6){
                LogUtils.d("info","hjw_rank_op4"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(8,false);
            }else if(type ==1 && dateType == 4){
                LogUtils.d("info","hjw_rank_op9"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(5,true);
            }else if(type ==1 && dateType == 5){
                LogUtils.d("info","hjw_rank_op10"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(6,true);
            }else if( type ==2 && dateType ==1){
                LogUtils.d("info","hjw_rank_op5"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(1,false);
            }else if( type ==2 && dateType ==2){
                LogUtils.d("info","hjw_rank_op6"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(2,false);
            }else if(type ==2 && dateType ==3){
                LogUtils.d("info","hjw_rank_op7"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(3,false);
            }else if(type ==2 && dateType ==6 ){
                LogUtils.d("info","hjw_rank_op8"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(4,false);
            }else if(type ==2 && dateType ==4 ){
                LogUtils.d("info","hjw_rank_op11"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(1,true);
            }else if(type ==2 && dateType ==5 ){
                LogUtils.d("info","hjw_rank_op12"+"=========type==="+type+"dateType==="+dateType);
                MvpPre.GetRank(2,true);
            }
        }
    }

    @Override
    protected void initView() {
        // Refresh and load-more are both switched off, so the whole list comes from a single
        // GetRank response rather than from paging.
        mRecycleView.addItemDecoration(new SpaceItemDecoration(15));
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GashAdapter();
        mRecycleView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecycleView);
        // Whenever the adapter holds no items, this layout is shown in place of the list.
        mAdapter.setEmptyView(R.layout.gash_view_empty_ranking_list);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gash_list;
    }


    private void setHeadBorder(RoundedImageView rivHead, String sex) {
        rivHead.setBorderColor(Color.parseColor("1".equals(sex) ? "#08a8c2" : "#ff6e7e"));
    }


    @Override
    public void GetRankSucess(GashRankResp model) {
        // Header fields come from getMyData; the list comes from getData further down.
        GashMyDataModel GashmyData = model.getMyData();
        //头像
        if (!SpUtils.isInputCorrect(GashmyData.getHeadIconUrl())) {
            ImageLoader.loadMyHead(getContext(), riv_user_head, GashmyData.getHeadIconUrl());
        }
        //昵称
        if (!SpUtils.isInputCorrect(GashmyData.getName())) {
            tv_name.setText(GashmyData.getName());
        }
        //排名
        if (GashmyData.getIndex() == -1) {
            tv_rank.setText("-暂未上榜-");
        } else {
            tv_rank.setText("-第" + GashmyData.getIndex() + "名-");
        }
        //数量
        if (type == 1) {
            tv_name_type.setText("幸运奖");
        } else if (type == 2) {
            tv_name_type.setText("扭蛋");
        }
        // The value is turned into a string by concatenation before SpUtils.formatNum2 formats it.
        tv_value.setText(SpUtils.formatNum2(GashmyData.getValue() + ""));


        List<GashRankListModel> data = model.getData();
        // The list beans are changed in place before the adapter receives them: positions 0, 1 and
        // 2 get "01", "02" and "03", and every later position gets "00", so a list of five ends as
        // 01, 02, 03, 00, 00. Each item also takes the same type label as the header.
        for (int i = 0; i < data.size(); i++) {
            GashRankListModel itemData = data.get(i);
            // 更新排名标识
            if (i==0) {
                itemData.setIndex("01");
            }else if (i== 1) {
                itemData.setIndex("02");
            }else if (i== 2) {
                itemData.setIndex("03");
            }else{
                itemData.setIndex("00");
            }
            if (type == 1) {
                itemData.setRank("幸运奖");
            } else if (type == 2) {
                itemData.setRank("扭蛋");
            }
        }
        // setNewData replaces the previous list outright, and an empty list brings up the empty
        // view set in initView.
        mAdapter.setNewData(data);
    }




    @Override
    public void finishRefresh() {
        // Refreshing is disabled in initView, so this only closes the layout's refresh state when
        // the presenter asks.
        smartRefreshLayout.finishRefresh();
    }


    /**
     * These handlers check neither dateType nor visibility, so every registered instance of type 1
     * or 2 requests the named board and shows the result in its own list. A yesterday event
     * matches dateType 4: GetRank(5, true) for type 1 and GetRank(1, true) for type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GashRankYesterDay(GashRankYesterDayEvent event) {
            if(type==1) {
                MvpPre.GetRank(5,true);
            }
            else if(type==2) {
                MvpPre.GetRank(1,true);
            }
    }
    /**
     * Same codes as dateType 1, with the flag false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GashRankToDay(GashRankToDayEvent event) {
        if(type==1) {
            MvpPre.GetRank(5,false);
        }
        else if(type==2) {
            MvpPre.GetRank(1,false);
        }
    }
    /**
     * Same codes as dateType 5: 6 for type 1 and 2 for type 2, flag true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GashRankYesterWeek(GashRankYesterWeekEvent event) {
        if(type==1) {
            MvpPre.GetRank(6,true);
        }
        else if(type==2) {
            MvpPre.GetRank(2,true);
        }
    }
    /**
     * Same codes as dateType 2, with the flag false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GashRankToWeek(GashRankToWeekEvent event) {
        if(type==1) {
            MvpPre.GetRank(6,false);
        }
        else if(type==2) {
            MvpPre.GetRank(2,false);
        }
    }
    /**
     * The flag is saved for initData, and a request is made every time the tab turns visible, so
     * returning to a tab reloads it. Any exception from the request is caught and dropped, leaving
     * the current header and list as they were.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        LogUtils.d("info","hjw_ssssk1"+"==================type==="+type+"dataType======"+dateType);
        if (isVisibleToUser) {
            LogUtils.d("info", "hjw_ssssk1" + "==================type===" + type + "dataType======" + dateType);
            try {
                if (type == 1 && dateType == 1) {
                    LogUtils.d("info", "hjw_rank_op1" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(5, false);
                } else if (type == 1 && dateType == 2) {
                    LogUtils.d("info", "hjw_rank_op2" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(6, false);
                } else if (type == 1 && dateType == 3) {
                    LogUtils.d("info", "hjw_rank_op3" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(7, false);
                } else if (type == 1 && dateType == 6) {
                    LogUtils.d("info", "hjw_rank_op4" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(8, false);
                } else if (type == 1 && dateType == 4) {
                    LogUtils.d("info", "hjw_rank_op9" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(5, true);
                } else if (type == 1 && dateType == 5) {
                    LogUtils.d("info", "hjw_rank_op10" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(6, true);
                } else if (type == 2 && dateType == 1) {
                    LogUtils.d("info", "hjw_rank_op5" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(1, false);
                } else if (type == 2 && dateType == 2) {
                    LogUtils.d("info", "hjw_rank_op6" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(2, false);
                } else if (type == 2 && dateType == 3) {
                    LogUtils.d("info", "hjw_rank_op7" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(3, false);
                } else if (type == 2 && dateType == 6) {
                    LogUtils.d("info", "hjw_rank_op8" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(4, false);
                } else if (type == 2 && dateType == 4) {
                    LogUtils.d("info", "hjw_rank_op11" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(1, true);
                } else if (type == 2 && dateType == 5) {
                    LogUtils.d("info", "hjw_rank_op12" + "=========type===" + type + "dateType===" + dateType);
                    MvpPre.GetRank(2, true);
                }
            } catch (Exception e) {

            }
        }
    }
    @Override
    public void GashRankChoose(String roomId, int type, int dateType) {

    }
}
