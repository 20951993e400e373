/*
 * Shows a centered dialog with a paged list of online users in a dice room, loaded from
 * DiceRoomListPresenter using dice_code. Pull-to-refresh reloads from page 0, and load-more asks
 * for page + 1. The requested number is kept in requestPage and copied into page when the response
 * arrives in onlineGameListSucess, which replaces the list for page 0 and appends otherwise.
 * Tapping a row asks the presenter to kick that user, and a successful kick reloads from page 0.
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

import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.bean.DiceUserListResp;
import com.torbeno.libcommon.bean.DiceUserModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.adapter.DiceOnLineListAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.DiceRoomListContacts;
import com.renvalor.game.fudai.presenter.DiceRoomListPresenter;
import com.renvalor.game.fudai.widget.DickRoomListOnClickListener;

import java.util.List;

public class DiceRoomListDialogFragment extends BaseDialogFragment<DiceRoomListPresenter> implements DiceRoomListContacts.View, DickRoomListOnClickListener {
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  private DiceOnLineListAdapter diceOnLineListAdapter;
  /**
   * Sent with every list request. setDice_code must set it before initData runs the first request.
   */
  private String dice_code;
  /**
   * The last page that arrived. 0 means the adapter holds only the first page.
   */
  private int page = 0;
  /**
   * The page of the request in flight. It becomes page once that page arrives.
   */
  private int requestPage = 0;


  @Override
  protected void initData() {
    // The first request uses page 0, so its response replaces the adapter data.
    MvpPre.onlineGameList(page,dice_code);
  }

  @Override
  protected void initView(View view) {
    LogUtils.d("info", "xyz_dice_code=============" + dice_code);
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    window.setGravity(Gravity.CENTER);
    mSmartRefreshLayout.setEnableLoadMore(true);
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested and page advances only when it arrives, so the response is
        // treated as a page to append.
        requestPage = page + 1;
        MvpPre.onlineGameList(requestPage,dice_code);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        requestPage = page;
        MvpPre.onlineGameList(page,dice_code);
      }

    });
    CommonEmptyView emptyView = new CommonEmptyView(getContext());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter reports row taps back through diceRoomListOnClick.
    mRecyclerView.setAdapter(diceOnLineListAdapter = new DiceOnLineListAdapter());
    diceOnLineListAdapter.setDickRoomListOnClickListener(this);
    diceOnLineListAdapter.setEmptyView(emptyView);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dialog_dice_list_room;
  }

  @Override
  protected DiceRoomListPresenter bindPresenter() {
    return new DiceRoomListPresenter(this,getActivity());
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
  public void onlineGameListSucess(DiceUserListResp diceUserListResp) {
    mSmartRefreshLayout.finishRefresh();
    // For example, with page 2 loaded, load-more sets requestPage to 3, and this response moves
    // page to 3 and is appended.
    page = requestPage;
    if (diceUserListResp != null) {
      List<DiceUserModel> diceUserModels = diceUserListResp.getUser_list();
      for (int i = 0; diceUserModels != null && i < diceUserModels.size(); i++) {
        DiceUserModel diceUserModel = diceUserModels.get(i);
        // Every user in the response gets the same type: 0 when the response says the current user
        // owns the game, otherwise 1.
        if (diceUserListResp.isIs_game_owner() == true) {
          diceUserModel.setType(0);
        } else {
          diceUserModel.setType(1);
        }
      }
      // Page 0 replaces the adapter contents. Later pages are added after the existing rows.
      if (page == 0) {
        diceOnLineListAdapter.setNewData(diceUserModels);
      } else {
        diceOnLineListAdapter.addData(diceUserModels);
      }
      // A null or empty page ends paging, so further load-more gestures are not offered.
      if (diceUserModels == null || diceUserModels.size() == 0) {
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
      }
    }
  }

  @Override
  public void gameOwnerKicksSucess(String message) {
    ToastUtils.showShort("操作成功");
    // After a kick, the list is requested again from page 0 so the response replaces it.
    page = 0;
    requestPage = page;
    MvpPre.onlineGameList(page,dice_code);
  }

  @Override
  public void finishRefresh() {
    mSmartRefreshLayout.finishRefresh();
    // Stops both indicators. page is left unchanged, so the next load-more asks for the same page
    // again.
    mSmartRefreshLayout.finishLoadMore();
  }

  @Override
  public void diceRoomListOnClick(DiceUserModel diceUserModel) {
    // Sends the tapped user's id.
    MvpPre.gameOwnerKicks(diceUserModel.getUser_id());
  }


}
