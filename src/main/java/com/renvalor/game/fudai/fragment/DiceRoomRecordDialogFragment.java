/*
 * Shows a centered dialog with a paged list of winning records loaded from
 * DiceRoomRecordPresenter. Refresh asks for page 0, and load-more asks for page + 1. The requested
 * page is held in requestPage until gameWinningRecordSucess copies it into page, then replaces the
 * adapter data for page 0 or appends for later pages. The record requests do not take dice_code.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.BindView;

import com.torbeno.libcommon.bean.DiceRecordResp;
import com.torbeno.libcommon.bean.DiceWinModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.adapter.DiceWinRecordAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.DiceRoomRecordContacts;
import com.renvalor.game.fudai.presenter.DiceRoomRecordPresenter;

import java.util.List;

public class DiceRoomRecordDialogFragment extends BaseDialogFragment<DiceRoomRecordPresenter> implements DiceRoomRecordContacts.View {
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  private DiceWinRecordAdapter diceWinRecordAdapter;
  private String dice_code;
  private int page = 0;
  /**
   * The page of the request in flight. It becomes page once that page arrives.
   */
  private int requestPage = 0;


  @Override
  protected void initData() {
    // The initial request for page 0, whose response replaces the adapter data.
    MvpPre.gameWinningRecord(page);
  }

  @Override
  protected void initView(View view) {
    LogUtils.d("info", "xyz_user_id=============" + SpUtils.getUserId());
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    window.setGravity(Gravity.CENTER);
    mSmartRefreshLayout.setEnableLoadMore(true);
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested and page advances only when it arrives, so the result is
        // appended.
        requestPage = page + 1;
        MvpPre.gameWinningRecord(requestPage);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both counters makes the incoming response count as page 0, so it replaces the
        // list.
        page = 0;
        requestPage = page;
        MvpPre.gameWinningRecord(page);
      }

    });
    CommonEmptyView emptyView = new CommonEmptyView(getContext());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setAdapter(diceWinRecordAdapter = new DiceWinRecordAdapter());
    diceWinRecordAdapter.setEmptyView(emptyView);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dialog_record_list_room;
  }

  @Override
  protected DiceRoomRecordPresenter bindPresenter() {
    return new DiceRoomRecordPresenter(this, getActivity());
  }


  @Override
  public void showLoadings(String message) {

  }

  public void setDice_code(String dice_code) {
    this.dice_code = dice_code;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public void gameWinningRecordSucess(DiceRecordResp diceRecordResp) {
    mSmartRefreshLayout.finishRefresh();
    // For example, if load-more after page 1 asked for 2, page becomes 2 here and the records are
    // appended.
    page = requestPage;
    if (diceRecordResp != null) {
      List<DiceWinModel> diceWinModels = diceRecordResp.getDice();
      // Page 0 replaces the adapter rows. Any later page is added after them.
      if (page == 0) {
        diceWinRecordAdapter.setNewData(diceWinModels);
      } else {
        diceWinRecordAdapter.addData(diceWinModels);
      }
      // A null or empty page stops further load-more.
      if (diceWinModels == null || diceWinModels.size() == 0) {
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
      }
    }
  }

  @Override
  public void finishRefresh() {
    // Both indicators stop and page keeps its old value, so a later load-more repeats the same
    // page number.
    mSmartRefreshLayout.finishRefresh();
    mSmartRefreshLayout.finishLoadMore();
  }


}
