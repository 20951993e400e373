/*
 * One page of the audition/order dialog. It asks the presenter for the room's whole apply list,
 * then keeps the entries whose trimmed pit number is "8" on the order page (type 2) and the rest
 * on the other page. It shows them and reports their count to the parent dialog. Above role 2 only
 * a cancel-own-apply button shows; otherwise the audition page shows host buttons, the order page
 * a delete-all button, and rows take remove and up taps. Each successful agree or delete requests
 * the full list again, and actions with nothing to act on post CloseOrderRowDialogEvent, which
 * closes the parent.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.adapter.WaitForOrderAdapter;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.bean.CloseOrderRowDialogEvent;
import com.torbeno.room.contacts.AuditionInOrderContacts;
import com.torbeno.room.presenter.AuditionInOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuditionAndOrderFragment extends BaseMvpFragment<AuditionInOrderPresenter> implements AuditionInOrderContacts.View {
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    private WaitForOrderAdapter mWaitForAdapter;
    /**
     * Values above 2 get only the cancel button; 2 and below get host controls and row actions.
     */
    private int role = 0;
    /**
     * 2 selects the pit-8 entries; any other value selects the rest.
     */
    private int type = 1;
    private int page = 1;
    @BindView(R2.id.tv_ordinary)
    TextView tvOrdinary;
    @BindView(R2.id.tv_up)
    TextView tvUp;
    @BindView(R2.id.ll_host)
    LinearLayout llHost;
    private String count = "0";
    private String roomId;
    @BindView(R2.id.tv_cancel_wheat)
    TextView tvCancelWheat;
    @BindView(R2.id.tv_order_all_delete)
    TextView tvOrderAllDelete;
    /**
     * Apply id of the current user's own entry. It is set only when that user appears in the
     * filtered list and is cleared on each refresh.
     */
    private String selfId;

    public static AuditionAndOrderFragment newInstance(int type, String roomId, int role) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("roomId", roomId);
        bundle.putInt("role", role);
        AuditionAndOrderFragment fragment = new AuditionAndOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        roomId = getArguments().getString("roomId");
        role = getArguments().getInt("role");
    }

    @Override
    protected void initData() {
        // Fetches the unfiltered room list; setApplyWheatUsersData filters it by type.
        MvpPre.applyWheatUsers(roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_audition_order_fragment;
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWaitForAdapter = new WaitForOrderAdapter(role);
        recycleView.setAdapter(mWaitForAdapter);
        // Only roles of 2 and below get the row click listener, so higher roles can't trigger
        // remove or up from a row.
        if (role > 2) {
            llHost.setVisibility(View.GONE);
            tvCancelWheat.setVisibility(View.VISIBLE);
        } else {
            if (type == 1) {
                llHost.setVisibility(View.VISIBLE);
            } else {
                tvOrderAllDelete.setVisibility(View.VISIBLE);
            }
            mWaitForAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ApplyWheatUsersResp.ListData applyWheatUsersRespData = mWaitForAdapter.getItem(position);
                    int viewId = view.getId();
                    if (viewId == R.id.tv_remove) {
                        // position is passed through, but both success callbacks ignore it and
                        // reload the whole list.
                        MvpPre.deleteApply(applyWheatUsersRespData.getId(), roomId, position);
                    } else if (viewId == R.id.tv_up) {
                        MvpPre.agreeApply(applyWheatUsersRespData.getId(), roomId, position);
                    }
                }
            });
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
        MvpPre.applyWheatUsers(roomId);
    }

    @Override
    public void setApplyWheatUsersData(List<ApplyWheatUsersResp.ListData> list) {
        // Builds a new list rather than filtering in place. For example, pit numbers "8", " 8 "
        // and "3" give two rows on the order page, because trim lets " 8 " match, and one row on
        // the other page.
        List<ApplyWheatUsersResp.ListData> listData = new ArrayList<>();
        for (ApplyWheatUsersResp.ListData model : list) {
            if (type == 2) {
                if (model.getPit_number().trim().equals("8")) {
                    listData.add(model);
                }
            } else {
                if (!model.getPit_number().trim().equals("8")) {
                    listData.add(model);
                }
            }
        }
        // The count is reported before the rows are shown, and it reflects the filtered list, not
        // the server total.
        setUserCount(String.valueOf(listData.size()));
        mWaitForAdapter.setNewData(listData);
        // Reset first so a user who has left the list keeps no stale id; if the user appears more
        // than once, the last match wins.
        selfId = null;
        for (ApplyWheatUsersResp.ListData data : listData) {
            if (data.getUser_id().equals(SpUtils.getUserId())) {
                selfId = data.getId();
            }
        }
    }

    @Override
    public void setUserCount(String count) {
        // Reaches the dialog only when this page is nested in its child fragment manager;
        // elsewhere the count is dropped.
        if (getParentFragment() instanceof AuditionAndOrderDialogFragment)
            if (type == 2) {
                ((AuditionAndOrderDialogFragment) getParentFragment()).setOrderCount(count);
            } else {
                ((AuditionAndOrderDialogFragment) getParentFragment()).setAuditionCount(count);
            }
    }

    @Override
    protected AuditionInOrderPresenter bindPresenter() {
        return new AuditionInOrderPresenter(this, getContext());
    }

    @OnClick(R2.id.tv_ordinary)
    public void onOrdinary() {
        String ids = mWaitForAdapter.idToString();
        // An empty id string means there is nothing to delete, so the dialog closes instead of
        // calling the presenter.
        if (TextUtils.isEmpty(ids)) {
            EventBus.getDefault().post(new CloseOrderRowDialogEvent());
            return;
        }
        // The success callback ignores the position, so 0 has no effect on which rows reload.
        MvpPre.deleteApply(ids, roomId, 0);
    }

    @OnClick(R2.id.tv_order_all_delete)
    public void onOrderAllDelete() {
        String ids = mWaitForAdapter.idToString();
        if (TextUtils.isEmpty(ids)) {
            EventBus.getDefault().post(new CloseOrderRowDialogEvent());
            return;
        }
        MvpPre.deleteApply(ids, roomId, 0);
    }

    @OnClick(R2.id.tv_up)
    public void onUp() {
        if (mWaitForAdapter.getItemCount() == 0) {
            EventBus.getDefault().post(new CloseOrderRowDialogEvent());
            return;
        }
        // Acts on the room id alone, not on the ids of the rows shown on this page.
        MvpPre.agreeApplyAll(roomId);
    }

    @OnClick(R2.id.tv_cancel_wheat)
    public void onCancelWheat() {
        // Closes the dialog instead of cancelling when the list is empty or holds no own entry.
        if (mWaitForAdapter.getItemCount() == 0 || TextUtils.isEmpty(selfId)) {
            EventBus.getDefault().post(new CloseOrderRowDialogEvent());
            return;
        }
        MvpPre.deleteApply(selfId, roomId, 0);
    }
}
