/*
 * Shows a bottom sheet listing a room's guards, taken from ApiClient.protectList, in a
 * RankingListAdapter, with a row for the signed-in user. initView fills the user's name and avatar
 * from SpUtils and sets a default place text. initData replaces that text when the user's id
 * appears in the list. The action button opens OpenGuardDialog for the same room and closes the
 * sheet. No presenter is bound, and the request goes straight to ApiClient.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.adapter.RankingListAdapter;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.RankingItemBean;
import com.torbeno.room.dialog.OpenGuardDialog;
import java.util.List;

/**
 * The guards (守护) of a room's host: the list, the own place in it, and opening a guard.
 */
public class RoomGuardListDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.rv_medal)
    RecyclerView mRvMedal;
    @BindView(R2.id.btn_action)
    Button mBtnAction;
    @BindView(R2.id.cl_self_info)
    ConstraintLayout mClSelfInfo;

    private String roomId;
    private final RankingListAdapter adapter = new RankingListAdapter();

    public static RoomGuardListDialogFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RoomGuardListDialogFragment fragment = new RoomGuardListDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_guard_list_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter: the list request is made directly in initData.
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("守护榜");
        mBtnAction.setText("开通守护");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        UserBean me = SpUtils.getUserInfo();
        // Without stored user info, the name and avatar stay as the layout defines them.
        if (me != null) {
            mTvName.setText(me.getNickname());
            ImageUtils.loadHeadCC(me.getHead_picture(), mRivAvatar);
        }
        // Default text, kept unless initData finds the user in the list.
        mTvDesc.setText("未上榜");
    }

    @Override
    protected void initData() {
        ApiClient.getInstance().protectList(roomId, new BaseObserver<List<RankingItemBean>>() {
            @Override
            public void onNext(List<RankingItemBean> list) {
                adapter.setNewData(list);
                // The place is the 1-based index; a match at index 2 shows 第3名 with that entry's
                // value.
                for (int i = 0; i < list.size(); i++) {
                    if (SpUtils.getUserId().equals(list.get(i).getUser_id())) {
                        mTvDesc.setText(String.format("第%s名  守护值 %s", i + 1, list.get(i).getValue()));
                    }
                }
            }
        });
    }

    @OnClick({R2.id.btn_action, R2.id.cl_self_info})
    public void onViewClicked(View view) {
        // Only the button acts; taps on the own row also reach this handler but do nothing.
        if (view.getId() == R.id.btn_action) {
            new OpenGuardDialog(getContext(), roomId).show();
            dismiss();
        }
    }
}
