/*
 * Bottom dialog that lists the users queued in a room's apply list, filtered by type. newInstance
 * packs type, roomId and role into the arguments, initArgs reads them back, initView builds the
 * adapter and the title from them, and initData asks the presenter for the room's list. When
 * setApplyWheatUsersData receives that list, the dialog filters it by pit number, shows the count,
 * and remembers the current user's entry id so the cancel label can delete that entry. A reported
 * successful delete dismisses the dialog.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.adapter.WaitForOrderAdapter;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.contacts.AuditionInOrderContacts;
import com.torbeno.room.presenter.AuditionInOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class UserRowWheatDialogFragment extends BaseMvpDialogFragment<AuditionInOrderPresenter> implements AuditionInOrderContacts.View {

    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.tv_cancel_wheat)
    TextView tvCancelWheat;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * These defaults are replaced in initArgs, where a missing key yields 0 from Bundle.getInt,
     * not 1.
     */
    private int role = 0;
    private String roomId;
    private int type = 1;
    /**
     * Id of the current user's entry in the filtered list, used by onCancel; it stays null until a
     * list containing that user arrives.
     */
    private String selfId;
    private WaitForOrderAdapter mWaitForAdapter;

    public static UserRowWheatDialogFragment newInstance(int type, String roomId, int role) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("roomId",roomId);
        args.putInt("role",role);
        UserRowWheatDialogFragment f = new UserRowWheatDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        roomId = getArguments().getString("roomId");
        role = getArguments().getInt("role");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_user_row_wheat_dialog_fragment;
    }

    @Override
    protected AuditionInOrderPresenter bindPresenter() {
        return new AuditionInOrderPresenter(this,getContext());
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWaitForAdapter = new WaitForOrderAdapter(role);
        recycleView.setAdapter(mWaitForAdapter);
        if (type == 1) {
            tvTitle.setText("等待试音排麦人数");
        } else {
            tvTitle.setText("等待点单排麦人数");
        }
    }

    @Override
    protected void initData() {
        MvpPre.applyWheatUsers(roomId);
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.4f);
        setCancelable(true);
    }

    @OnClick(R2.id.tv_cancel_wheat)
    public void onCancel() {
        // If no entry for the current user has been found, the tap does nothing.
        if (selfId != null) {
            MvpPre.deleteApply(selfId,roomId,0);
        }
    }

    @Override
    public void agreeApplySuccess(int pit) {

    }

    @Override
    public void agreeApplyAllSuccess() {

    }

    @Override
    public void deleteApplySuccess(int isDeleteApplySuccess) {
        // Dismisses for any reported value, without checking isDeleteApplySuccess.
        dismiss();
    }

    @Override
    public void setApplyWheatUsersData(List<ApplyWheatUsersResp.ListData> list) {
        // type 2 keeps only entries whose trimmed pit number equals "8", and every other type
        // keeps the rest. For example, pit numbers "8", " 3" and "8 " give two rows for type 2 and
        // one for type 1.
        List<ApplyWheatUsersResp.ListData> l = new ArrayList<>();
        for(ApplyWheatUsersResp.ListData data: list) {
            if (type == 2) {
                if (data.getPit_number().trim().equals("8")){
                    l.add(data);
                }
            }else{
                if (!data.getPit_number().trim().equals("8")){
                    l.add(data);
                }
            }
        }
        setUserCount(String.valueOf(l.size()));
        mWaitForAdapter.setNewData(l);
        // Scans only the filtered list, so an entry outside this type's filter is never chosen; if
        // several entries match the current user, the last one wins.
        for(ApplyWheatUsersResp.ListData data: l) {
            if (data.getUser_id().equals(SpUtils.getUserId())) {
                selfId = data.getId();
            }
        }

    }

    @Override
    public void setUserCount(String count) {
        tvCount.setText(count);
    }
}
