/*
 * Shows saved keywords until a search runs, then the rooms and users the presenter returns. search
 * saves the keyword, clears the two done flags and asks the presenter. searchRoomResult and
 * searchUserResult each store their list and call showResult, which draws only once both lists
 * have arrived. History lives in SharedPreferences as one newline-joined string, most recent
 * first. Tapping a history entry fills the box and searches it; tapping a room opens its live
 * room.
 */
package com.torbeno.module.index.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.RecommendAdapter;
import com.torbeno.module.index.adapter.SearchHistoryAdapter;
import com.torbeno.module.index.adapter.SearchUserAdapter;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.SearchUserResp;
import com.torbeno.module.index.contacts.SearchContacts;
import com.torbeno.module.index.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索: search history, then rooms and users found for a keyword. Rooms show three at first;
 * the room count opens all of them. With neither rooms nor users the no-result view shows.
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContacts.View {

    private static final String PREFS = "index_search";
    private static final String KEY_HISTORY = "history";
    /**
     * Keywords beyond the newest 10 are dropped when a new one is saved.
     */
    private static final int MAX_HISTORY = 10;
    /**
     * With more rooms than this, only the first 3 show until the count label is tapped.
     */
    private static final int FOLDED_ROOMS = 3;

    @BindView(R2.id.recycle_view_history)
    RecyclerView recyclerViewHistory;
    @BindView(R2.id.edit_query)
    EditText editTextQuery;
    @BindView(R2.id.ll_history)
    LinearLayout llHistory;
    @BindView(R2.id.recycle_view_record)
    RecyclerView recyclerViewRecord;
    @BindView(R2.id.recycle_view_room)
    RecyclerView recyclerViewRoom;
    @BindView(R2.id.recycle_view_user)
    RecyclerView recyclerViewUser;
    @BindView(R2.id.tv_search)
    TextView textViewSerarch;
    @BindView(R2.id.iv_close)
    ImageView imageViewClose;
    @BindView(R2.id.rl_room)
    RelativeLayout relativeLayoutRoom;
    @BindView(R2.id.rl_user)
    RelativeLayout relativeLayoutUser;
    @BindView(R2.id.tv_room_count)
    TextView textViewRoomCount;
    @BindView(R2.id.rl_null)
    RelativeLayout relativeLayoutNull;
    @BindView(R2.id.rl_result)
    RelativeLayout relativeLayoutResult;
    @BindView(R2.id.nestedscrollview)
    NestedScrollView nestedScrollView;

    private SearchHistoryAdapter historyAdapter;
    private RecommendAdapter roomAdapter;
    private SearchUserAdapter userAdapter;
    private List<RoomModel> rooms = new ArrayList<>();
    /**
     * Null until the first user result; showResult reads it only after usersDone, which is set
     * together with it.
     */
    private List<SearchUserResp> users;
    /**
     * roomsDone and usersDone gate showResult, so the result views change once per search, after
     * both lists are in.
     */
    private boolean roomsDone;
    private boolean usersDone;

    @Override
    protected SearchPresenter bindPresenter() {
        return new SearchPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_search;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SearchHistoryAdapter();
        recyclerViewHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every saved keyword went through search trimmed, so it is searched again as
                // stored.
                String keyword = historyAdapter.getItem(position);
                editTextQuery.setText(keyword);
                search(keyword);
            }
        });
        recyclerViewRecord.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRoom.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new RecommendAdapter();
        recyclerViewRoom.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomModel item = roomAdapter.getItem(position);
                // Skips a null item; only an actual room opens the live room.
                if (item != null) {
                    ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", item.getRoom_id()).navigation();
                }
            }
        });
        recyclerViewUser.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new SearchUserAdapter();
        recyclerViewUser.setAdapter(userAdapter);
    }

    @Override
    protected void initData() {
        showHistory();
    }

    @OnClick({R2.id.tv_search, R2.id.iv_close, R2.id.tv_room_count, R2.id.iv_delete, R2.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            // The box text is trimmed, so spaces alone count as empty.
            search(editTextQuery.getText().toString().trim());
        } else if (id == R.id.iv_close) {
            editTextQuery.setText("");
            // Clearing the box returns to the history view and hides the results.
            showHistory();
        } else if (id == R.id.tv_room_count) {
            // Shows every room instead of the folded first 3, and hides the label so it cannot be
            // tapped again.
            roomAdapter.setNewData(new ArrayList<>(rooms));
            textViewRoomCount.setVisibility(View.GONE);
        } else if (id == R.id.iv_delete) {
            // Removes the whole saved history, then redraws, which hides the history block.
            prefs().edit().remove(KEY_HISTORY).apply();
            showHistory();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword only gives a toast; history and results stay as they are.
            ToastUtils.show("请输入搜索内容");
            return;
        }
        saveHistory(keyword);
        // Reset so showResult waits for both answers to this search, not a flag left from the last
        // one.
        roomsDone = false;
        usersDone = false;
        MvpPre.search(keyword);
    }

    @Override
    public void searchRoomResult(List<RoomModel> data) {
        // Null becomes empty, so the isEmpty checks in showResult work.
        rooms = data == null ? new ArrayList<RoomModel>() : data;
        roomsDone = true;
        showResult();
    }

    @Override
    public void searchUserResult(List<SearchUserResp> data) {
        users = data == null ? new ArrayList<SearchUserResp>() : data;
        usersDone = true;
        showResult();
    }

    private void showResult() {
        // Whichever result arrives first just waits; the second one draws.
        if (!roomsDone || !usersDone) {
            return;
        }
        llHistory.setVisibility(View.GONE);
        // The no-result view shows only when both lists are empty; otherwise each block shows when
        // its own list has entries.
        boolean none = rooms.isEmpty() && users.isEmpty();
        relativeLayoutNull.setVisibility(none ? View.VISIBLE : View.GONE);
        relativeLayoutResult.setVisibility(none ? View.GONE : View.VISIBLE);
        relativeLayoutRoom.setVisibility(rooms.isEmpty() ? View.GONE : View.VISIBLE);
        relativeLayoutUser.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
        // Example: 5 rooms show the first 3 plus a label with 5; 3 or fewer rooms show all of them
        // with no label.
        if (rooms.size() > FOLDED_ROOMS) {
            // subList is a view of rooms, so it is copied into a new list for the adapter.
            roomAdapter.setNewData(new ArrayList<>(rooms.subList(0, FOLDED_ROOMS)));
            textViewRoomCount.setVisibility(View.VISIBLE);
            textViewRoomCount.setText(String.format("查看全部%s个房间", rooms.size()));
        } else {
            roomAdapter.setNewData(new ArrayList<>(rooms));
            textViewRoomCount.setVisibility(View.GONE);
        }
        userAdapter.setNewData(users);
    }

    private void showHistory() {
        List<String> history = readHistory();
        relativeLayoutResult.setVisibility(View.GONE);
        relativeLayoutNull.setVisibility(View.GONE);
        // The history block is hidden when nothing is saved.
        llHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        historyAdapter.setNewData(history);
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<String> readHistory() {
        String saved = prefs().getString(KEY_HISTORY, "");
        List<String> history = new ArrayList<>();
        // Checked first, because splitting an empty string gives one empty entry, which would show
        // as a blank keyword.
        if (!TextUtils.isEmpty(saved)) {
            history.addAll(Arrays.asList(saved.split("\n")));
        }
        return history;
    }

    private void saveHistory(String keyword) {
        List<String> history = readHistory();
        // Removing the old copy first keeps keywords unique; e.g. [a, b, c] searched with b
        // becomes [b, a, c].
        history.remove(keyword);
        history.add(0, keyword);
        // Trims from the end, dropping the oldest keywords beyond 10.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        // apply writes in the background, but a readHistory that follows in this process already
        // sees the new value.
        prefs().edit().putString(KEY_HISTORY, TextUtils.join("\n", history)).apply();
    }
}
