/*
 * Runs a user search and a room search for the same trimmed keyword and fills one list for each.
 * Every new search cancels earlier requests and empties both lists before it starts. Each reply
 * then recomputes the no-result message from both lists, so the message reflects whichever replies
 * have arrived. Tapping a user opens chat with that user's IM account, nickname and avatar;
 * tapping a room opens the live room by its id.
 */
package com.mirovik.xqipao.ui.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.SearchRoomInfo;
import com.mirovik.xqipao.data.SearchUserInfo;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Search users and rooms by a keyword (/api/index/searchUser, /api/index/searchRoom). A user opens the
 * chat with them; a room opens the room. "No results" is told when both lists come back empty.
 */
public class SearchActivity extends BaseActivity<IPresenter> {

    /**
     * Holds the two pending search requests; clearing it at a new search drops replies to the
     * previous keyword.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText etKeyword;
    private BaseQuickAdapter<SearchUserInfo, BaseViewHolder> userAdapter;
    private BaseQuickAdapter<SearchRoomInfo, BaseViewHolder> roomAdapter;
    /**
     * Message line, filled only when both result lists are empty.
     */
    private TextView tvEmpty;

    public SearchActivity() {
        super(R.layout.activity_search);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etKeyword = findViewById(R.id.et_keyword);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvUser = findViewById(R.id.rv_user);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new BaseQuickAdapter<SearchUserInfo, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, SearchUserInfo item) {
                helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_desc, "ID:" + item.getUser_code());
                // A row with no avatar url still calls Glide, with null, so the row's previous
                // image request is replaced.
                if (!TextUtils.isEmpty(item.getHead_picture())) {
                    Glide.with(SearchActivity.this).load(item.getHead_picture()).into((android.widget.ImageView) helper.getView(R.id.riv));
                } else {
                    Glide.with(SearchActivity.this).load((String) null).into((android.widget.ImageView) helper.getView(R.id.riv));
                }
            }
        };
        userAdapter.setOnItemClickListener((a, v, p) -> {
            SearchUserInfo user = userAdapter.getItem(p);
            // Chat is opened with the IM username, not with the user code shown in the row.
            ARouter.getInstance().build("/home/ChatActivity").withString("userId", user.getEmchat_username())
                    .withString("nickname", user.getNickname()).withString("avatar", user.getHead_picture()).navigation();
        });
        rvUser.setAdapter(userAdapter);
        RecyclerView rvRoom = findViewById(R.id.rv_room);
        rvRoom.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new BaseQuickAdapter<SearchRoomInfo, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, SearchRoomInfo item) {
                helper.setText(R.id.tv_name, item.getRoom_name()).setText(R.id.tv_desc, "ID:" + item.getRoom_code())
                        .setText(R.id.tv_action, item.getOnline_num() + "人");
            }
        };
        roomAdapter.setOnItemClickListener((a, v, p) -> ARouter.getInstance().build("/room/LiveRoomActivity")
                .withString("roomId", roomAdapter.getItem(p).getRoom_id()).navigation());
        rvRoom.setAdapter(roomAdapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    @Override
    protected void initData() {
    }

    private void search() {
        // The keyword is trimmed, so a keyword of only spaces counts as empty and only shows the
        // prompt toast.
        String keyword = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Cancelling first keeps a slow reply to the last keyword from landing in the new lists.
        disposables.clear();
        tvEmpty.setText("");
        // Emptying both lists here means showEmpty, which runs after each reply, judges only the
        // new results.
        userAdapter.setNewData(null);
        roomAdapter.setNewData(null);
        RemoteDataSource.getInstance().searchUser(keyword, new BaseObserver<List<SearchUserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<SearchUserInfo> list) {
                userAdapter.setNewData(list);
                showEmpty();
            }
        });
        RemoteDataSource.getInstance().searchRoom(keyword, new BaseObserver<List<SearchRoomInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<SearchRoomInfo> list) {
                roomAdapter.setNewData(list);
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // Evaluated after each reply. For example, if an empty user reply arrives first, the
        // message shows until a room reply with rows clears it.
        tvEmpty.setText(userAdapter.getData().isEmpty() && roomAdapter.getData().isEmpty() ? "没有找到相关用户或房间" : "");
    }

    @Override
    protected void onDestroy() {
        // Cancels any search still pending, so no reply updates the adapters after the screen is
        // gone.
        disposables.clear();
        super.onDestroy();
    }
}
