/*
 * Searches one of the friend, following or fans lists by keyword and shows the matches with a
 * count. The type extra, which defaults to friends, picks both the hint text and which
 * GuildApiClient search runs. A search starts only from the keyboard's search, done or enter key;
 * typing only toggles the clear icon. Each request's Disposable is collected so that onDestroy can
 * cancel pending ones. onClick handles the clear and close views.
 */
package com.torbeno.module.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.FriendsAdapter;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.SearchFriendResp;
import com.torbeno.module.me.fragment.MyFriendsFragment;

import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Searches one of the friends / following / fans lists (extra "type", as MyFriendsFragment) by
 * keyword when the keyboard's search key is pressed, and shows how many were found.
 */
@Route(path = "/moduleMe/SearchFriendActivity")
public class SearchFriendActivity extends BaseMvpActivity<IPresenter> {

    @BindView(R2.id.ed_text)
    EditText edText;
    @BindView(R2.id.iv_clean)
    ImageView ivClean;
    @BindView(R2.id.tv_close)
    TextView tvClose;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One of MyFriendsFragment's TYPE_ constants, read once in initView. Both the hint and the
     * search routing use it.
     */
    private int type;
    private FriendsAdapter adapter;
    /**
     * Collects each search subscription so that onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_search_friend;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", MyFriendsFragment.TYPE_FRIEND);
        edText.setHint("搜索" + MyFriendsFragment.typeName(type));
        adapter = new FriendsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The clear icon and the result count start hidden until there is text or a result.
        ivClean.setVisibility(View.GONE);
        tvNumber.setVisibility(View.GONE);
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text of length 3 shows the clear icon, and length 0 hides it again.
                ivClean.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        edText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions, so it is null-checked before its key code is
                // read. A hardware Enter arrives as an event instead of a search or done action
                // id.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search(edText.getText().toString().trim());
                    // Returning true consumes the action, so the editor's default handling does
                    // not also run.
                    return true;
                }
                return false;
            }
        });
    }

    void search(String keyword) {
        // Input of only spaces trims to empty, so it shows a prompt and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        BaseObserver<SearchFriendResp> observer = new BaseObserver<SearchFriendResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SearchFriendResp resp) {
                // A null response counts as zero matches: the adapter is emptied and the label
                // reads "共找到0个…".
                List<?> list = resp == null ? null : resp.getList();
                adapter.setNewData(resp == null ? null : resp.getList());
                tvNumber.setVisibility(View.VISIBLE);
                tvNumber.setText("共找到" + (list == null ? 0 : list.size()) + "个" + MyFriendsFragment.typeName(type));
            }
        };
        // Any type other than follow or fans, including an unknown value, falls through to the
        // friend search.
        if (type == MyFriendsFragment.TYPE_FOLLOW) {
            GuildApiClient.getInstance().searchFollow(keyword, observer);
        } else if (type == MyFriendsFragment.TYPE_FANS) {
            GuildApiClient.getInstance().searchFans(keyword, observer);
        } else {
            GuildApiClient.getInstance().searchFriend(keyword, observer);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clean) {
            edText.setText("");
            // Clearing also drops the shown results and hides the count, which restores the
            // initial state.
            adapter.setNewData(null);
            tvNumber.setVisibility(View.GONE);
        } else if (id == R.id.tv_close) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every collected subscription first, so a late response does not update views of
        // a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
