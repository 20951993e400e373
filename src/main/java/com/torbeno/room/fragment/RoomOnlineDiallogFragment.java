/*
 * Shows a bottom-anchored, screen-wide dialog listing a room's online users, paged through a
 * pull-to-refresh layout. initView sets up the window, list adapter and refresh listener. initData
 * starts a refresh, which asks the presenter for page 1. The presenter answers through
 * setOnlineListView with the rows and through roomOnlineComplete to stop the spinners. The dialog
 * is registered on EventBus from onCreate until it is dismissed, so a BaoWheatEvent can switch the
 * adapter's manager mode and reload. roomId and page are static, so every instance of this dialog
 * shares them.
 */
package com.torbeno.room.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.event.UserInfoShowEvent;
import com.torbeno.room.R;
import com.torbeno.room.adapter.OnlineDialogListAdpter;
import com.torbeno.room.bean.OnlineListResp;
import com.torbeno.room.bean.RoomOnlineResp;
import com.torbeno.room.contacts.RoomOnLineDialogContacts;
import com.torbeno.room.event.BaoWheatEvent;
import com.torbeno.room.presenter.RoomOnLineDialogPresenter;
import com.torbeno.room.widget.SpaceItemDecoration;
import com.torbeno.room.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvalor.game.fudai.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomOnlineDiallogFragment extends BaseDialogFragment<RoomOnLineDialogPresenter>
    implements RoomOnLineDialogContacts.View {
  @BindView(R.id.online_people_num) TextView onlinePeopleNum;
  @BindView(R.id.room_online_list) RecyclerView roomOnlineList;
  @BindView(R.id.srl_online_refresh) SmartRefreshLayout srlOnlineRefresh;
  private OnlineDialogListAdpter onlineAdapter;

  /**
   * Rows from every page loaded so far, rebuilt by setOnlineListView on each page with role-6 rows
   * moved to the end; the adapter is handed this same list object.
   */
  private List<OnlineListResp> list_all = new ArrayList<>();

  /**
   * Static and overwritten in onCreate, so the most recently created dialog decides which room
   * every instance queries.
   */
  private static String roomId;
  /**
   * Static, so all instances of this dialog share it. onRefresh resets it to 1 and
   * setOnlineListView sets it to the page that arrived.
   */
  private static int page = 1;
  private RoomInfoResp roomInfoResp;

  @Override protected int getLayoutId() {
    return R.layout.room_dialog_online;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires arguments holding the key "rood_id" (spelled as here); getArguments() must not be
    // null.
    roomId = getArguments().getString("rood_id");
    EventBus.getDefault().register(this);
  }

  @Override protected void initData() {
    srlOnlineRefresh.setEnableLoadMore(true);
    srlOnlineRefresh.setEnableRefresh(true);
    // autoRefresh fires the onRefresh listener set in initView, so page 1 loads as the dialog
    // opens.
    srlOnlineRefresh.autoRefresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void wheatEvent(BaoWheatEvent object) {
    // Relies on initView having already created onlineAdapter.
    onlineAdapter.setManager(object.manager);
    if (object.manager) {
      // Only a switch into manager mode reloads the list; leaving it only updates the adapter.
      srlOnlineRefresh.autoRefresh();
    }
  }

  @Override protected void initView(View view) {
    Window window = getDialog().getWindow();
    window.setWindowAnimations(R.style.RoomDialogBottomIn);
    // Colour 0 is fully transparent, so only the layout's own background shows.
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setGravity(Gravity.BOTTOM);
    roomOnlineList.addItemDecoration(new SpaceItemDecoration(15));
    onlineAdapter = new OnlineDialogListAdpter();
    roomOnlineList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    roomOnlineList.setAdapter(onlineAdapter);
    srlOnlineRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; page only advances once that page arrives.
        MvpPre.getOnlineList(roomId, page + 1);
      }

      @Override public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
        srlOnlineRefresh.setEnableRefresh(true);
        page = 1;
        MvpPre.getOnlineList(roomId, page);
      }
    });
    onlineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OnlineListResp item = onlineAdapter.getItem(position);
        if (item == null) {
          return;
        }
        // Both ids are checked independently; a view matching neither is ignored.
        if (view.getId() == R.id.iv_bao_wheat) {
          Logger.d("你点击了ID为 " + item.getUser_id() + " 的爆麦");
          // The presenter receives the room and the tapped user's id.
          MvpPre.putOnWheat(roomId, item.getUser_id());
        }
        if (view.getId() == R.id.room_item_head) {
          Logger.d("你点击了ID为" + item.getUser_id() + "头像");
          // Other subscribers handle the profile display; the dialog only posts the room and user
          // ids.
          EventBus.getDefault().post(new UserInfoShowEvent(roomId, item.getUser_id()));
        }
      }
    });
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Pairs with the register call in onCreate; dismiss() unregisters too.
    EventBus.getDefault().unregister(this);
  }

  @Override public void showLoadings(String message) {
  }

  /**
   * Appends the page to list_all, clearing it first when page is 1, then stably regroups it with
   * rows whose role is not 6 first. For example, list_all [A(6), B(1)] plus a page [C(2), D(6)]
   * gives [A, B, C, D] and then [B, C, A, D]. Regrouping the whole list keeps role-6 rows from
   * earlier pages behind later pages' other rows.
   */
  @Override public void setOnlineListView(RoomOnlineResp resp, int page) {
    // The parameter shadows the static field, so the class name is needed to assign it.
    RoomOnlineDiallogFragment.page = page;
    List<OnlineListResp> baseList = resp.getList();
    if (page == 1) list_all.clear();
    if (baseList != null) list_all.addAll(baseList);
    List<OnlineListResp> list1 = new ArrayList<>();
    List<OnlineListResp> list2 = new ArrayList<>();
    for (int i = 0; i < list_all.size(); i++) {
      OnlineListResp onlineListResp = list_all.get(i);
      if (onlineListResp.getRole() != 6) {
        list1.add(onlineListResp);
      } else {
        list2.add(onlineListResp);
      }
    }
    list_all.clear();
    list_all.addAll(list1);
    list_all.addAll(list2);
    onlineAdapter.setNewData(list_all);
    // A null or empty page marks the end and disables further load-more.
    if (resp.getList() == null || resp.getList().size() == 0) {
      srlOnlineRefresh.finishLoadMoreWithNoMoreData();
    }
  }

  @Override public void roomOnlineComplete() {
    // Both are finished because this callback does not say whether a refresh or a load-more ran.
    srlOnlineRefresh.finishRefresh();
    srlOnlineRefresh.finishLoadMore();
  }

  @Override protected RoomOnLineDialogPresenter bindPresenter() {
    return new RoomOnLineDialogPresenter(this, getActivity());
  }

  @Override public void dismiss() {
    super.dismiss();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Stretches the dialog to the full screen width and keeps its current height; the dialog window
   * exists by onStart.
   */
  @Override public void onStart() {
    super.onStart();
    //获取窗口管理器
    WindowManager wm = getActivity().getWindowManager();
    // 获取屏幕的宽高
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    Dialog dialog = getDialog();
    //获取对话框当前的参数值
    dialog.getWindow().setLayout(dm.widthPixels, dialog.getWindow().getAttributes().height);
  }
}
