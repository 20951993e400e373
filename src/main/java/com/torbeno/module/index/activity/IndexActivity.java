/*
 * Builds the home screen: a ViewPager whose pages are an optional recommend page followed by one
 * RoomExtensionListFragment per room category, with tabs from TabLayout. initData sends the
 * presenter requests, and their results come back through the IndexContacts.View methods.
 * setCategories and hideRecommend each rebuild the pager adapter from the current categories and
 * flag. The quick-join row asks the presenter for a room and opens the live room when the answer
 * arrives, while its cover preview and online count come from joinQuicktPictureSuccess.
 */
package com.torbeno.module.index.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.BannerResp;
import com.torbeno.libcommon.bean.RoomDetailBean;
import com.torbeno.libcommon.bean.RoomPicModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.bean.MyInfoResp;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.RoomTypeModel;
import com.torbeno.module.index.contacts.IndexContacts;
import com.torbeno.module.index.fragment.RecommendFragment;
import com.torbeno.module.index.fragment.RoomExtensionListFragment;
import com.torbeno.module.index.presenter.IndexPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the recommend tab, then one tab of rooms per room category; quick join with its preview
 * (three covers and the online count); the user's own profile is refreshed on entry. The
 * recommend tab is left out for the channels the server lists.
 */
public class IndexActivity extends BaseMvpActivity<IndexPresenter> implements IndexContacts.View {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tvOnline;
    /**
     * Starts empty; a hideRecommend change that comes before the categories builds a pager with
     * only the recommend page, or with no pages.
     */
    private List<RoomTypeModel> categories = new ArrayList<>();
    private List<BannerResp> banners = new ArrayList<>();
    /**
     * When true, the recommend page is left out and page positions map straight onto categories.
     */
    private boolean hideRecommend;

    @Override
    protected IndexPresenter bindPresenter() {
        return new IndexPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_index;
    }

    @Override
    protected void initView() {
        super.initView();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tvOnline = findViewById(R.id.tv_online);
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/moduleIndex/search").navigation();
            }
        });
        findViewById(R.id.ll_quick_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MvpPre.joinQuick();
            }
        });
        // Linked before any adapter exists; TabLayout follows later adapter changes and takes its
        // tab titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
        // Each request's result comes back through its own View callback below; joinQuicktPicture
        // receives this empty marks list.
        List<String> marks = new ArrayList<>();
        MvpPre.getMyInfo();
        MvpPre.getConfig();
        MvpPre.getBanners();
        MvpPre.getCategories();
        MvpPre.joinQuicktPicture(marks);
    }

    private void showPages() {
        // A new adapter each time, so the page count, titles and fragments are rebuilt for the
        // current categories and flag.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (!hideRecommend && position == 0) {
                    return RecommendFragment.newInstance();
                }
                // With recommend shown, page 2 of 3 categories maps to categories[1]; with it
                // hidden, page 2 maps to categories[2]. The fragment's second argument is the page
                // position, not the category index.
                int index = hideRecommend ? position : position - 1;
                return RoomExtensionListFragment.newInstance(categories.get(index).getId(), position);
            }

            @Override
            public int getCount() {
                // Example: 3 categories give 4 pages, or 3 with recommend hidden.
                return categories.size() + (hideRecommend ? 0 : 1);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (!hideRecommend && position == 0) {
                    return "推荐";
                }
                return categories.get(hideRecommend ? position : position - 1).getName();
            }
        });
    }

    @Override
    public void setBanners(List<BannerResp> datas) {
        // Null becomes an empty list, so banners is never null.
        banners = datas == null ? new ArrayList<BannerResp>() : datas;
    }

    @Override
    public void setCategories(List<RoomTypeModel> categories) {
        // Null becomes an empty list, so showPages can still build a pager holding only the
        // recommend page.
        this.categories = categories == null ? new ArrayList<RoomTypeModel>() : categories;
        showPages();
    }

    @Override
    public void roomList(List<RoomModel> data, int totalPage) {
    }

    @Override
    public void hideRecommend(boolean hide) {
        // Rebuilds only on a real change, so a repeated report of the same value keeps the current
        // pages and fragments.
        if (hideRecommend != hide) {
            hideRecommend = hide;
            showPages();
        }
    }

    @Override
    public void finishRefreshLoadMore() {
    }

    @Override
    public void refreshFinish(List<String> pic) {
    }

    @Override
    public void myInfoSuccess(MyInfoResp data) {
    }

    @Override
    public void joinQuickSuccess(RoomDetailBean data) {
        // Opens the live room by route, with the returned room's id.
        ARouter.getInstance().build("/room/LiveRoomActivity")
                .withString("roomId", data.getRoom_id())
                .navigation();
    }

    @Override
    public void joinQuicktPictureSuccess(RoomPicModel data) {
        // Each of the three preview slots takes the matching cover value from the response.
        ImageUtils.loadHeadCC(data.getCover_picture_1(), (ImageView) findViewById(R.id.iv_cover1));
        ImageUtils.loadHeadCC(data.getCover_picture_2(), (ImageView) findViewById(R.id.iv_cover2));
        ImageUtils.loadHeadCC(data.getCover_picture_3(), (ImageView) findViewById(R.id.iv_cover3));
        // The online count is inserted with %s, so whatever getPeopleOnline returns is shown as
        // is.
        tvOnline.setText(String.format("%s人在线", data.getPeopleOnline()));
    }
}
