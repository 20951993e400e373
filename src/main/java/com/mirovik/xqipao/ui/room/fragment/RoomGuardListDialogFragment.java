/*
 * Guard list sheet for a room: initView sets the title and the list, then load() fetches the
 * ranking and fills the rows, the action button's label, the description and the signed-in user's
 * line. Tapping btn_action opens a guard and, on success, calls load() again so the list and the
 * label show the change.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.CharmModel;
import com.mirovik.xqipao.data.ProtectedRankingListResp;

/**
 * The FM room's guards (/api/room/protectRanking) with the signed-in user's own line; btn_action
 * opens a guard for the room (/api/room/openProtect, 30 days).
 */
public class RoomGuardListDialogFragment extends RoomBaseDialogFragment {

    RecyclerView mRecyclerView;
    Button mBtnAction;
    TextView mTvTitle;
    RoundedImageView mRivAvatar;
    TextView mTvName;
    TextView mTvDesc;
    RecyclerView mRvMedal;
    ConstraintLayout mClSelfInfo;

    private RoomLineAdapter<CharmModel.RankItem> adapter;

    public static RoomGuardListDialogFragment newInstance(String roomId) {
        RoomGuardListDialogFragment fragment = new RoomGuardListDialogFragment();
        fragment.setArguments(roomArgs(roomId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_guard_list_dialog;
    }

    @Override
    protected void initView(View view) {
        mTvTitle.setText("守护榜");
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<CharmModel.RankItem>() {
            @Override
            public String picture(CharmModel.RankItem item) {
                return item.getHead_picture();
            }

            @Override
            public String title(CharmModel.RankItem item) {
                return item.getNickname();
            }

            @Override
            public String value(CharmModel.RankItem item) {
                return item.getValue();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        api().getProtectedRankingList(roomId, new Call<ProtectedRankingListResp>() {
            @Override
            public void onNext(ProtectedRankingListResp resp) {
                // setNewData replaces the rows; a null list leaves the sheet empty.
                adapter.setNewData(resp.getList());
                // An is_protect of 1 gives the renew label 续费守护; any other value gives the open
                // label 开通守护.
                mBtnAction.setText(resp.getIs_protect() == 1 ? "续费守护" : "开通守护");
                mTvDesc.setText(resp.getDesc());
                // When the response has no me entry, the own line keeps whatever the layout
                // already shows.
                if (resp.getMe() != null) {
                    mTvName.setText(resp.getMe().getNickname());
                    ImageLoader.loadHead(getContext(), mRivAvatar, resp.getMe().getHead_picture());
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // Only btn_action is handled; other views routed here do nothing.
        if (view.getId() == R.id.btn_action) {
            // DataSource names these (roomId, userId, days); /api/room/openProtect's fields are (room_id, type, user_id_protect).
            api().openFmProtected(roomId, "30", selfId(), new Call<String>() {
                @Override
                public void onNext(String s) {
                    ToastUtils.showShort("守护已开通");
                    // Reloading picks up the new is_protect, which switches the button to the
                    // renew label.
                    load();
                }
            });
        }
    }
}
