/*
 * Lists the dice rooms of one voice room and lets the user filter, create or enter them. initView
 * parses the room id once and wires the buttons. initData and the search button ask the presenter
 * for rooms, and each of its two success callbacks replaces the adapter's whole data set, so
 * search results and the full list never mix. A tap on a row opens the password dialog for a
 * locked room, or routes straight to the game screen with the room id and dice code as extras.
 * Creating a room is handed to a dialog that receives this voice room's id.
 */
package com.torbeno.room.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvalor.game.fudai.fragment.DiceCreateRoomDialogFragment;
import com.renvalor.game.fudai.fragment.DicePwdRoomDialogFragment;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.DiceInitResp;
import com.torbeno.libcommon.bean.DiceRoomDataModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.contacts.DiceUserListContacts;
import com.torbeno.room.presenter.DiceUserListPresenter;
import java.util.List;

/**
 * The dice rooms of a voice room (/moduleRoom/DiceUserActivity, extra roomId): the list, a search by
 * room number, creating one, and entering one (locked rooms ask their password first).
 */
@Route(path = "/moduleRoom/DiceUserActivity")
public class DiceRoomListActivity extends BaseMvpActivity<DiceUserListPresenter> implements DiceUserListContacts.View {

    /**
     * Numeric id of the owning voice room, parsed from the string extra. It is 0 when the extra is
     * absent or empty, and it is passed unchanged to every presenter call and to the create
     * dialog.
     */
    private int roomId;
    private EditText etSearch;
    private final BaseQuickAdapter<DiceRoomDataModel, BaseViewHolder> adapter = new BaseQuickAdapter<DiceRoomDataModel, BaseViewHolder>(R.layout.room_item_dice_room) {
        @Override
        protected void convert(BaseViewHolder helper, DiceRoomDataModel item) {
            helper.setText(R.id.tv_dice_code, "房间号：" + item.getDice_code());
            // Only an is_password value of exactly 1 shows the lock label. This matches the row
            // click below, which treats only 1 as locked.
            helper.setText(R.id.tv_dice_lock, item.getIs_password() == 1 ? "加密" : "");
            ImageUtils.loadHeadCC(item.getUser_avatar(), helper.getView(R.id.riv_avatar));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.room_activity_dice_room_list;
    }

    @Override
    protected DiceUserListPresenter bindPresenter() {
        return new DiceUserListPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        String id = getIntent().getStringExtra("roomId");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one. Either way the id
        // becomes 0 and no parsing is attempted.
        roomId = TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        etSearch = findViewById(R.id.et_search);
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed first, so a box holding only spaces counts as empty.
                String code = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    // An empty box reloads the full list with the same call initData makes, so
                    // clearing the box and tapping search restores the list.
                    MvpPre.gameRoomList(roomId, "1");
                } else {
                    MvpPre.searchGameRoom(roomId, code);
                }
            }
        });
        findViewById(R.id.tv_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiceCreateRoomDialogFragment create = new DiceCreateRoomDialogFragment();
                // The dialog takes the id as a string, so the int is converted back; an id of 0 is
                // sent as "0".
                create.setRoomId(String.valueOf(roomId));
                create.show(getSupportFragmentManager());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Both branches test room for null, so a tap with no item behind it does nothing.
                DiceRoomDataModel room = adapter.getItem(position);
                if (room != null && room.getIs_password() == 1) {
                    DicePwdRoomDialogFragment pwd = new DicePwdRoomDialogFragment();
                    pwd.setRoomId(room.getRoom_id());
                    pwd.setGameRoomId(room.getDice_code());
                    pwd.show(getSupportFragmentManager());
                } else if (room != null) {
                    // The extras come from the tapped item's own room_id and dice code, not from
                    // this screen's roomId field.
                    ARouter.getInstance().build("/moduleRoom/DiceGameActivity")
                            .withString("roomId", room.getRoom_id())
                            .withString("gameRoomId", room.getDice_code())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.gameRoomList(roomId, "1");
    }

    @Override
    public void gameRoomListSucess(DiceInitResp data) {
        // Only the dice_list part of the init response is shown, and setNewData replaces the rows
        // rather than appending to them.
        adapter.setNewData(data.getDice_list());
    }

    @Override
    public void searchGameRoomSucess(List<DiceRoomDataModel> data) {
        // Search results take over the whole list until the next reload or search.
        adapter.setNewData(data);
    }

    /**
     * Left empty: this screen shows no loading state that would need ending.
     */
    @Override
    public void onComplete() {
    }
}
