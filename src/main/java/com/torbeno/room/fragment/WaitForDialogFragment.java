/*
 * Shows a room's mic queue in a bottom dialog and lets the user act on it through
 * AuditionInOrderPresenter. The room id and role come in through the argument bundle built by
 * newInstance. initView builds the list, and initData starts the first fetch. Every action goes to
 * the presenter: bringing one user or all users up, removing one, leaving the queue, or toggling
 * the seat-8 filter. Accepting or removing one entry triggers a full refetch, so the rows are
 * redrawn from the server's latest reply in setApplyWheatUsersData. Bringing everyone up closes
 * the dialog instead.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.adapter.WaitForOrderAdapter;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.contacts.AuditionInOrderContacts;
import com.torbeno.room.presenter.AuditionInOrderPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * The mic queue of a room as one list: the host brings everyone up (tv_up) or one at a time,
 * anyone leaves their own place in the queue (tv_cancel_wheat); tv_ordinary shows the ordinary queue
 * (every seat but the order seat 8).
 */
public class WaitForDialogFragment extends BaseMvpDialogFragment<AuditionInOrderPresenter> implements AuditionInOrderContacts.View {


    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.ll_host)
    LinearLayout llHost;
    @BindView(R2.id.tv_ordinary)
    TextView tvOrdinary;
    @BindView(R2.id.tv_up)
    TextView tvUp;
    @BindView(R2.id.tv_cancel_wheat)
    TextView tvCancelWheat;

    /**
     * Set only by initArgs from the bundle key roomId, and sent with every presenter request.
     */
    private String roomId;
    /**
     * Role from the bundle, which is 0 if the key is absent because getInt defaults to 0. It
     * decides whether llHost shows and is also handed to the adapter.
     */
    private int role;
    /**
     * When true, setApplyWheatUsersData drops entries whose pit number is "8". It starts false and
     * is flipped by tv_ordinary.
     */
    private boolean ordinaryOnly;
    /**
     * Queue entry id of the current user, or null when the user is not in the last fetched list.
     * It decides whether the cancel button shows, and it is the id that tv_cancel_wheat deletes.
     */
    private String selfId;
    private WaitForOrderAdapter adapter;

    /**
     * The values travel in a Bundle set as arguments, so they survive the system recreating the
     * fragment.
     */
    public static WaitForDialogFragment newInstance(String roomId, int role) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("role", role);
        WaitForDialogFragment fragment = new WaitForDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        role = bundle.getInt("role");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_wait_for_dialog;
    }

    @Override
    protected AuditionInOrderPresenter bindPresenter() {
        return new AuditionInOrderPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        adapter = new WaitForOrderAdapter(role);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        // Role 2 or lower shows llHost; for example, role 3 hides it.
        llHost.setVisibility(role <= 2 ? View.VISIBLE : View.GONE);
        tvOrdinary.setText("普通麦序");
        tvUp.setText("全部上麦");
        tvCancelWheat.setText("取消排麦");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The position indexes the adapter's current rows, which may already be filtered.
                // A null item ends the click without a request.
                ApplyWheatUsersResp.ListData data = adapter.getItem(position);
                if (data == null) {
                    return;
                }
                if (view.getId() == R.id.tv_up) {
                    // The position is passed along, but the success callback ignores it and
                    // refetches the whole queue instead of changing one row.
                    MvpPre.agreeApply(data.getId(), roomId, position);
                } else if (view.getId() == R.id.tv_remove) {
                    MvpPre.deleteApply(data.getId(), roomId, position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.applyWheatUsers(roomId);
    }

    @OnClick({R2.id.tv_ordinary, R2.id.tv_up, R2.id.tv_cancel_wheat})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_ordinary) {
            // The filter is applied only when a reply arrives, so toggling refetches instead of
            // re-filtering the rows already shown.
            ordinaryOnly = !ordinaryOnly;
            MvpPre.applyWheatUsers(roomId);
        } else if (id == R.id.tv_up) {
            MvpPre.agreeApplyAll(roomId);
        } else if (id == R.id.tv_cancel_wheat) {
            // selfId stays null until a fetched list contains the current user, so a tap before
            // that sends nothing. The 0 position is not read by deleteApplySuccess.
            if (selfId != null) {
                MvpPre.deleteApply(selfId, roomId, 0);
            }
        }
    }

    @Override
    public void agreeApplySuccess(int position) {
        MvpPre.applyWheatUsers(roomId);
    }

    @Override
    public void deleteApplySuccess(int position) {
        MvpPre.applyWheatUsers(roomId);
    }

    @Override
    public void agreeApplyAllSuccess() {
        // Closes the dialog instead of refetching, unlike the single-entry success callbacks.
        dismiss();
    }

    @Override
    public void setApplyWheatUsersData(List<ApplyWheatUsersResp.ListData> list) {
        List<ApplyWheatUsersResp.ListData> shown = new ArrayList<>();
        // Reset before the scan, so a user no longer in the queue loses the cancel button.
        selfId = null;
        for (ApplyWheatUsersResp.ListData data : list) {
            // Example with ordinaryOnly true and pit numbers "1", "8" and "3": only "1" and "3"
            // are shown. With ordinaryOnly false, all three are shown.
            if (!ordinaryOnly || !"8".equals(data.getPit_number())) {
                shown.add(data);
            }
            // Matched against the full list rather than only the shown rows, so a user on seat 8
            // can still cancel while the filter hides their row. If several entries match, the
            // last one wins.
            if (SpUtils.getUserId().equals(data.getUser_id())) {
                selfId = data.getId();
            }
        }
        adapter.setNewData(shown);
        tvCancelWheat.setVisibility(selfId == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setUserCount(String count) {
        // Shows the count as the server sent it, not the size of the possibly filtered list.
        tvCount.setText(String.format("排麦人数：%s", count));
    }
}
