/*
 * Shows exchangeable goods in a three-column grid and sends an exchange request for the one the
 * user taps. initData asks the presenter for the goods and getHomeInfoSuccess fills the adapter,
 * which initView must already have created. A tap stores the chosen item in integralGoodsBean and
 * opens exchangeDialog; the dialog's exchange callback reaches change, which reads that shared
 * field. exchangeSuccess closes the dialog, posts the returned score on EventBus and reloads the
 * goods. The other contract callbacks are left empty.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.adapter.MallProductGroupAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.event.UserScorevent;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.IntegralMallExchangeDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.MyInviteContacts;
import com.torbeno.module.me.presenter.MyInvitePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分兑换
 */
public class PointExchangeFragment extends BaseMvpFragment<MyInvitePresenter> implements MyInviteContacts.View {

    /**
     * The arguments Bundle is empty, so getArguments() is non-null but carries nothing; initArgs
     * only delegates to super.
     */
    public static PointExchangeFragment newInstance() {
        PointExchangeFragment fragment = new PointExchangeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled by PointExchangeFragment_ViewBinding from rv_exchange_gift when the view is bound.
     */
    @BindView(R2.id.rv_exchange_gift)
    RecyclerView mRecycleView;
    private MallProductGroupAdapter productAdapter;
    /**
     * Last item the user tapped, or null before any tap; change reads it when the dialog confirms.
     */
    private IntegralGoodsBean integralGoodsBean = null;
    /**
     * Most recently built dialog; each tap replaces it, and exchangeSuccess dismisses whichever
     * one is current.
     */
    private IntegralMallExchangeDialog exchangeDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected MyInvitePresenter bindPresenter() {
        // requireContext throws if the fragment is not attached, so the presenter can only be
        // built while attached.
        return new MyInvitePresenter(this, requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
    }


    @Override
    protected void initData() {
        // Asks for the goods list; the list is shown by getHomeInfoSuccess.
        MvpPre.getMallHomeInfo();
    }

    @Override
    protected void initView() {

        // Three items per row, so seven goods lay out as rows of 3, 3 and 1.
        mRecycleView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        productAdapter = new MallProductGroupAdapter();
        productAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);


        mRecycleView.setAdapter(productAdapter);
        // Reacts to clicks on child views of a cell, not to clicks on the whole cell; the tapped
        // position is marked as selected before its item is read.
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            productAdapter.setSelection(position);
            integralGoodsBean = productAdapter.getItem(position);
            // No dialog opens when the adapter has no item at the tapped position.
            if (integralGoodsBean != null) {
                exchangeDialog = new IntegralMallExchangeDialog.Builder(requireContext())
                        .setData(integralGoodsBean)
                        .setOnExitListener(dialog1 -> {
                            // The field already points at this dialog because it is assigned
                            // before show() runs.
                            exchangeDialog.dismiss();
                        })
                        .setOnExchangeListener(this::change)
                        .create();
                exchangeDialog.show();

            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_point_change;
    }

    @Override
    public void userInviteListSuccess(UserRecordResp resp) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void getSignProcess(SignProcessBean resp) {

    }

    @Override
    public void getDailyTaskSuccess(List<DailyTaskItemBean> list) {

    }

    @Override
    public void receiveWelfareSucess(String id) {

    }

    @Override
    public void setData(List<IntegralRecordBean> list) {

    }

    @Override
    public void signReminderSucess(String status) {

    }

    @Override
    public void signSuccess(IntegralSignRewardBean integralSignRewardBean) {

    }

    @Override
    public void getHomeInfoSuccess(List<IntegralGoodsBean> list) {

        // Replaces the whole list; this runs on the first load and again after every successful
        // exchange.
        productAdapter.setNewData(list);

    }

    @Override
    public void exchangeSuccess(IntegralMallExchangeBean s) {

        ToastUtils.showShort("积分兑换成功");
        // exchangeDialog stays null until the first tap, hence the check.
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
        // Other screens listening on EventBus receive the score carried in the exchange response.
        UserScorevent userScorevent = new UserScorevent();
        userScorevent.setScore(s.getScore());
        EventBus.getDefault().post(userScorevent);
        // Reloads the goods so the grid reflects the exchange.
        MvpPre.getMallHomeInfo();

    }

    @Override
    public void receiveSuccess(String id) {

    }

    /**
     * Receives the string the dialog hands back and sends it as the third argument of
     * mallExchange.
     */
    private void change(String nikeName) {
        LogUtils.d("info", "hjw_product_id1==============" + nikeName);
        LogUtils.d("info", "hjw_product_id2==============" + integralGoodsBean.getId());
        LogUtils.d("info", "hjw_product_id3==============" + SpUtils.getUserId());
        if (integralGoodsBean != null) {

            // The request combines the tapped item's id, the user id held by SpUtils and the
            // dialog's string.
            MvpPre.mallExchange(integralGoodsBean.getId(), SpUtils.getUserId(), nikeName);
        }
    }


}
