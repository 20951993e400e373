/*
 * Shows a centered, paged dialog of a room's red-envelope records as expanded trees in a
 * five-column grid. Record fetches one page for roomId and posts the result to handler. Message 0
 * goes to subscribeSucess, which computes per-record totals and per-round max/min flags. refresh
 * then replaces or appends tree items depending on PageIndex. Pull-to-refresh resets PageIndex to
 * 1 and load-more increments it. Both error paths step it back, so the next load-more asks for the
 * same page again.
 */
package com.renvalor.game.fudai.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.gson.reflect.TypeToken;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.MyGsonUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.adapter.TotalAdapter;
import com.renvalor.game.fudai.adapter.TotalRecordAdapter;
import com.renvalor.game.fudai.adapter.redenvelope.HotelEntityAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.RecordResp;
import com.renvalor.game.fudai.bean.RecordRoundBean;
import com.renvalor.game.fudai.bean.RedCoinRecordModel;
import com.renvalor.game.fudai.bean.UserReCordBean;
import com.renvalor.game.fudai.contacts.RedEnvelopesLogContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesLogPresenter;

import java.lang.reflect.Type;
import java.util.List;

public class RedEnvelopesLogDialogFragment extends BaseDialogFragment<RedEnvelopesLogPresenter> implements RedEnvelopesLogContacts.View {

    @BindView(R.id.rvTree)
    RecyclerView rvTree;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private HotelEntityAdapter mAdapter;

    private TreeRecyclerAdapter treeRecyclerAdapter;
    private String roomId;
    /**
     * Number of records requested per page.
     */
    private int PageSize = 20;
    /**
     * One-based page number; page 1 makes refresh replace all items instead of appending.
     */
    private int PageIndex = 1;

    private TotalAdapter totalAdapter;
    private TotalRecordAdapter totalRecordAdapter;

    @Override
    protected void initData() {
        Record(PageSize, PageIndex);

    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_ALL);
        rvTree.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvTree.setAdapter(treeRecyclerAdapter);

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page; a failed request undoes this increment.
                PageIndex++;
                Record(PageSize, PageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 also makes refresh replace the whole list.
                PageIndex = 1;
                Record(PageSize, PageIndex);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_log;
    }

    @Override
    protected RedEnvelopesLogPresenter bindPresenter() {
        return new RedEnvelopesLogPresenter(this, getActivity());
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();

    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    nopermission(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * size and page are sent as strings. page is captured so the error path can restore PageIndex
     * to the previous page.
     */
    private void Record(int size, int page) {
        LogUtils.d("info", "hjw_room_id========" + roomId);
        Api.request().Record(roomId, String.valueOf(size), String.valueOf(page))
                .observe(this, response -> {
                    // Status ERROR_CODE toasts the message, ends the spinners and returns without
                    // reading the body.
                    if (response.status == ApiResponse.ERROR_CODE) {
                        ToastUtils.showShort(response.msg);
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // For example, a failed load of page 3 sets PageIndex back to 2; a failed
                        // page 1 leaves it at 1.
                        if (page > 1) {
                            PageIndex = page - 1;
                        }
                        return;
                    }
                    BaseRespon<RecordResp> body = response.getBody();
                    // Status 1 posts the payload as message 0; any other status posts the body as
                    // message 1 for nopermission.
                    if (body.getStatus() == 1) {
                        RecordResp data = body.getData();
                        Message msg = handler.obtainMessage(0, data);
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage(1, body);
                        handler.sendMessage(msg);
                    }
                });
    }


    /**
     * Each record's info string is parsed into rounds. For each round, the loop finds the highest
     * and lowest redCount, adds every count to the sent total, and picks the current user's count.
     * That count is added to the received total, or 0 if the user is absent from the round.
     * Example: two rounds with counts 5,3,5 and 2,4, where the user got 3 in the first round only,
     * give sendRed "19" and getRed "3".
     */
    private void subscribeSucess(Message message) {
        try {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            RecordResp recordResp = (RecordResp) message.obj;
            List<RedCoinRecordModel> list = recordResp.getList();
            for (int i = 0; i < list.size(); i++) {
                int totleGetroundRecord = 0;
                int totsaleroundRecord = 0;
                int myGetroundRecord = 0;
                RedCoinRecordModel redCoinRecordModel = list.get(i);
                JSONArray info = JSON.parseArray(redCoinRecordModel.getInfo()); // 把字符串转换成json数组
                Type type = new TypeToken<List<RecordRoundBean>>() {
                }.getType();

                List<RecordRoundBean> recordRoundBeans = MyGsonUtils.getInstance().fromJson(info.toString(), type);
                for (int j = 0; j < recordRoundBeans.size(); j++) {
                    myGetroundRecord = 0;

                    // The first user's count seeds both max and min, so each round needs at least
                    // one entry with a numeric redCount. Otherwise the catch ends the whole batch
                    // and nothing is shown.
                    int max = Integer.valueOf(recordRoundBeans.get(j).getList().get(0).getRedCount());
                    int min = Integer.valueOf(recordRoundBeans.get(j).getList().get(0).getRedCount());
                    List<UserReCordBean> userReCordBeans = recordRoundBeans.get(j).getList();
                    for (int k = 0; k < userReCordBeans.size(); k++) {
                        String redCount = userReCordBeans.get(k).getRedCount();
                        // Copies the record's MaxOrMin value onto each user bean.
                        userReCordBeans.get(k).setMaxOrMin(redCoinRecordModel.getMaxOrMin());
                        int getroundRecord = Integer.valueOf(userReCordBeans.get(k).getRedCount());

                        if (getroundRecord > max) {
                            max = getroundRecord;
                        }

                        if (min > getroundRecord) {
                            min = getroundRecord;
                        }

                        totsaleroundRecord = totsaleroundRecord + Integer.valueOf(redCount);

                        // The current user's count is taken from the entry whose userId matches
                        // SpUtils.getUserId().
                        if (SpUtils.getUserId().equals(userReCordBeans.get(k).getUserId())) {
                            myGetroundRecord = Integer.valueOf(userReCordBeans.get(k).getRedCount());
                        }
                    }

                    // Marks extremes: every user equal to max gets MaxItem "02", and likewise for
                    // MinItem. Ties all get "02". With counts 5,3,5, the first and third get
                    // MaxItem "02" and the second gets MinItem "02".
                    for (int k = 0; k < userReCordBeans.size(); k++) {
                        UserReCordBean userReCordBean = userReCordBeans.get(k);
                        int getroundRecord = Integer.valueOf(userReCordBeans.get(k).getRedCount());

                        if (max == getroundRecord) {
                            userReCordBean.setMaxItem("02");
                        } else {
                            userReCordBean.setMaxItem("01");
                        }

                        if (min == getroundRecord) {
                            userReCordBean.setMinItem("02");
                        } else {
                            userReCordBean.setMinItem("01");
                        }
                    }
                    totleGetroundRecord = totleGetroundRecord + myGetroundRecord;
                }
                redCoinRecordModel.setSendRed(String.valueOf(totsaleroundRecord));
                redCoinRecordModel.setGetRed(String.valueOf(totleGetroundRecord));
                LogUtils.d("info", "hjw_recordRoundBeans1=============" + redCoinRecordModel.getSendRed());
                LogUtils.d("info", "hjw_recordRoundBeans2=============" + redCoinRecordModel.getGetRed());
                redCoinRecordModel.setRecordRoundBeans(recordRoundBeans);
            }
            // refresh starts on a new thread but posts its work to the UI thread through
            // ViewUtils.runOnUiThread, so adapter changes happen there.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    refresh(list);
                }
            }.start();

        } catch (Exception e) {

        }

    }

    /**
     * Ends both spinners and undoes a load-more increment before showing the info; status -1
     * produces no toast.
     */
    private void nopermission(Message message) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (PageIndex > 1) {
            PageIndex--;
        }
        try {
            BaseRespon liveRespon = (BaseRespon) message.obj;
            if (liveRespon.getStatus() != -1) {
                ToastUtils.showShort(liveRespon.getInfo());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoadings(String msg) {

    }

    /**
     * Builds tree items from the records and expands every group so that round rows are visible.
     * Page 1 replaces the adapter contents; later pages append. An empty page marks that there is
     * no more data.
     */
    private void refresh(List<RedCoinRecordModel> list) {
        ViewUtils.runOnUiThread(() -> {
            List<TreeItem> treeItems = ItemHelperFactory.createItems(list);
            for (int i = 0; i < treeItems.size(); i++) {
                // Assumes every top-level item is a TreeItemGroup; any other type throws here.
                TreeItemGroup treeItem = (TreeItemGroup) treeItems.get(i);
                treeItem.setExpand(true);
            }
            if (PageIndex == 1) {
                treeRecyclerAdapter.getItemManager().replaceAllItem(treeItems);
            } else {
                treeRecyclerAdapter.getItemManager().addItems(treeItems);
            }

            if (list == null || list.size() == 0) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        });

    }
}
