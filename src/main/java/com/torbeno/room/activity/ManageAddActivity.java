/*
 * Edits one membership list of a room against the server, without a presenter: the managers or the
 * blacklist, chosen by addType. search fetches rows through ApiClient. Only an empty keyword
 * refreshes the members set. The adapter reads that set to label each row's button, and toggle
 * reads it to choose between adding and removing. After an add or remove completes, toggle clears
 * the query and reloads the member list, so the set and the labels are rebuilt from the server
 * response rather than edited locally. A RoomInfoUpdateEvent is also posted so other subscribers
 * see that the room changed.
 */
package com.torbeno.room.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.adapter.OnlineDialogListAdpter;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.OnlineListResp;
import com.torbeno.room.event.RoomInfoUpdateEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;

/**
 * A room's managers (addType 1) or blacklist (addType 2) (/moduleRoom/RoomManage, extras addType,
 * roomId): the current list, a search among users, and adding or removing one with its button.
 */
@Route(path = "/moduleRoom/RoomManage")
public class ManageAddActivity extends BaseMvpActivity<IPresenter> {


    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_query)
    EditText etQuery;
    @BindView(R2.id.iv_search_submit)
    ImageView ivSearchSubmit;
    @BindView(R2.id.rl_search)
    RecyclerView rlSearch;
    @BindView(R2.id.srl_search_user_refresh)
    SmartRefreshLayout srlSearchUserRefresh;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    /**
     * 1 means managers, and any other value means blacklist, for both the title and toggle. It
     * defaults to 1 when the extra is missing.
     */
    private int addType;
    private String roomId;
    /**
     * User ids of the current members. It is filled only from an empty-keyword search. A keyword
     * search leaves it untouched, so its rows still show the remove label for anyone already on
     * the list.
     */
    private final Set<String> members = new HashSet<>();
    /** The online list's rows; each button says what its tap does here: add the user, or remove a member. */
    private final OnlineDialogListAdpter adapter = new OnlineDialogListAdpter() {
        @Override
        protected void convert(BaseViewHolder helper, OnlineListResp item) {
            super.convert(helper, item);
            // Set after the parent's convert, so this text is what each row ends with. The row's
            // label and toggle's choice both come from this same contains check.
            helper.setText(R.id.tv_bao_wheat, members.contains(item.getUser_id()) ? "移除" : "添加");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.room_activity_manage_add;
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter, so MvpPre is never used here; every request goes straight through
        // ApiClient in search and toggle.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        addType = getIntent().getIntExtra("addType", 1);
        roomId = getIntent().getStringExtra("roomId");
        tvTitle.setText(addType == 1 ? "管理员" : "黑名单");
        rlSearch.setLayoutManager(new LinearLayoutManager(this));
        rlSearch.setAdapter(adapter);
        adapter.setManager(true);
        // Only pull-down refresh is used; the list is not paged.
        srlSearchUserRefresh.setEnableLoadMore(false);
        srlSearchUserRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reruns whatever is in the box. With an empty box it also rebuilds
                // members.
                search(etQuery.getText().toString().trim());
            }
        });
        ivSearchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etQuery.getText().toString().trim());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                OnlineListResp user = adapter.getItem(position);
                // Only a click on the button view leads to toggle, and only when the row still has
                // an item.
                if (user != null && view.getId() == R.id.iv_bao_wheat) {
                    toggle(user);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Starts with the member list, which fills members before any toggle can read it.
        search("");
    }

    /** An empty keyword lists the current members; otherwise users matching the keyword (type 3). */
    private void search(final String keyword) {
        // Example: with addType 2 and an empty box, the request type is 2, the blacklist. Typing
        // "abc" sends type 3 whatever addType is.
        int type = TextUtils.isEmpty(keyword) ? addType : 3;
        ApiClient.getInstance().searchUser(roomId, keyword, type, new BaseObserver<List<OnlineListResp>>() {
            @Override
            public void onNext(List<OnlineListResp> list) {
                // keyword is final and captured, so this checks the keyword the request was sent
                // with, not the box's current text. A stale keyword result therefore never
                // overwrites members.
                if (TextUtils.isEmpty(keyword)) {
                    members.clear();
                    for (OnlineListResp u : list) {
                        members.add(u.getUser_id());
                    }
                }
                // Rows are replaced in both cases; for a member list, members is already updated,
                // so the labels match.
                adapter.setNewData(list);
            }

            @Override
            public void onComplete() {
                // Ends the pull-down spinner when the request completes.
                srlSearchUserRefresh.finishRefresh();
            }
        });
    }

    private void toggle(final OnlineListResp user) {
        // Read from members at tap time, so the request and the toast follow the label the row
        // showed.
        final boolean remove = members.contains(user.getUser_id());
        // One observer serves all three requests. Its string result is ignored, and the follow-up
        // runs in onComplete.
        BaseObserver<String> done = new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show(remove ? "已移除" : "已添加");
                EventBus.getDefault().post(new RoomInfoUpdateEvent());
                // The box is cleared before the reload, so the member list comes back and any
                // later pull-down refresh also shows members.
                etQuery.setText("");
                search("");
            }
        };
        // Managers have separate add and delete calls. The blacklist uses one forbid call whose
        // last argument is 1 to add and 0 to remove.
        if (addType == 1) {
            if (remove) {
                ApiClient.getInstance().deleteManager(roomId, user.getUser_id(), done);
            } else {
                ApiClient.getInstance().setManager(roomId, user.getUser_id(), done);
            }
        } else {
            ApiClient.getInstance().forbid(roomId, user.getUser_id(), remove ? 0 : 1, done);
        }
    }

    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        // Closes the screen; any request still running keeps its observer.
        finish();
    }
}
