/*
 * Holds three paged user lists (follows, fans, friends) side by side in a ViewPager, with a
 * horizontal RecyclerView of tab labels above it. Each list has its own adapter in lists, page
 * number in pages and busy flag in loading, all indexed 0 to 2. load sends a request, and setData
 * applies the reply, which the presenter tags with a type one higher than the index. onComplete
 * counts finished requests and clears every busy flag once none are outstanding. Tapping a tab
 * moves the pager, and a page change redraws the tabs so the dot follows the current page.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.FriendModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.FriendContacts;
import com.mirovik.xqipao.ui.me.presenter.FriendPresenter;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My follows, fans and friends: a tab strip (recyclerView) over three pages (viewpager), each a
 * list loaded from /api/user/followList, fansList, friendList; scrolling to the end loads the next
 * page. A tap opens the user's page; the add icon opens the friend search.
 */
public class MeFriendActivity extends BaseActivity<FriendPresenter> implements FriendContacts.View {

    private static final List<String> TITLES = Arrays.asList("关注", "粉丝", "好友");

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Current page per list; it is set before each request so setData can tell a first page from a
     * later one.
     */
    private final int[] pages = {1, 1, 1};
    /**
     * True while a list waits for its reply; it stops repeated scroll events from loading that
     * list a second time.
     */
    private final boolean[] loading = new boolean[3];
    /**
     * Number of requests sent but not yet completed.
     */
    private int inFlight;
    @SuppressWarnings("unchecked")
    private final BaseQuickAdapter<FriendModel, BaseViewHolder>[] lists = new BaseQuickAdapter[3];
    private BaseQuickAdapter<String, BaseViewHolder> tabs;

    public MeFriendActivity() {
        super(R.layout.activity_me_friend);
    }

    @Override
    protected FriendPresenter bindPresenter() {
        return new FriendPresenter(this, this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的好友");
        tvRight.setVisibility(View.GONE);
        ivAdd.setOnClickListener(v -> ARouter.getInstance().build("/moduleMe/SearchFriendActivity").navigation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabs = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.xq_item_line, TITLES) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The dot marks the tab whose position matches the pager's current item.
                helper.setText(R.id.tv_name, item)
                        .setText(R.id.tv_desc, helper.getAdapterPosition() == viewpager.getCurrentItem() ? "●" : "");
            }
        };
        tabs.setOnItemClickListener((a, v, position) -> viewpager.setCurrentItem(position));
        recyclerView.setAdapter(tabs);
        for (int i = 0; i < 3; i++) {
            lists[i] = new BaseQuickAdapter<FriendModel, BaseViewHolder>(R.layout.xq_item_line) {
                @Override
                protected void convert(BaseViewHolder helper, FriendModel item) {
                    helper.setText(R.id.tv_name, item.getNickname())
                            .setText(R.id.tv_desc, item.getSignature());
                    ImageLoader.loadHead(mContext, helper.getView(R.id.riv), item.getHead_picture());
                }
            };
            // Copy of the loop index for the click lambda, which cannot capture the changing i.
            final int type = i;
            lists[i].setOnItemClickListener((a, v, position) -> ARouter.getInstance().build("/moduleMe/UserDetailsActivity")
                    .withString("userId", lists[type].getItem(position).getUser_id()).navigation());
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecyclerView rv = new RecyclerView(container.getContext());
                rv.setLayoutManager(new LinearLayoutManager(container.getContext()));
                rv.setAdapter(lists[position]);
                rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                        // Only a downward scroll that has reached the bottom asks for the next
                        // page; load ignores it while that list is busy.
                        if (dy > 0 && !r.canScrollVertically(1)) {
                            load(position, pages[position] + 1);
                        }
                    }
                });
                container.addView(rv);
                return rv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebinds all tabs so the dot moves to the newly selected one.
                tabs.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 3; i++) {
            // Starts all three lists at page 1, which leaves inFlight at 3.
            load(i, 1);
        }
    }

    /** index 0 = follows, 1 = fans, 2 = friends; the presenter answers with type index + 1. */
    private void load(int index, int page) {
        // A list that is already waiting drops the call, so its page number is not bumped twice.
        if (loading[index]) {
            return;
        }
        loading[index] = true;
        inFlight++;
        pages[index] = page;
        if (index == 0) {
            MvpPre.followList(page);
        } else if (index == 1) {
            MvpPre.fansList(page);
        } else {
            MvpPre.friendList(page);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void setData(int type, List<FriendModel> models) {
        // Example: a fans reply arrives with type 2 and lands in index 1.
        int index = type - 1;
        loading[index] = false;
        if (pages[index] == 1) {
            lists[index].setNewData(models);
        } else if (null != models && !models.isEmpty()) {
            lists[index].addData(models);
        } else {
            // An empty later page rolls the counter back, for example from 3 to 2, so the next
            // bottom scroll asks for page 3 again.
            pages[index]--;
        }
    }

    @Override
    public void onComplete() {
        // When the last outstanding request completes, every busy flag is cleared, including those
        // of replies that never reached setData; the count is clamped at 0 if completions
        // outnumber sends.
        if (--inFlight <= 0) {
            inFlight = 0;
            Arrays.fill(loading, false);
        }
    }
}
