/*
 * Builds the lobby tab from three separate requests. Banners fill the carousel, the online count
 * fills a label, and the room types build a pager: all rooms first, then one page per type, then
 * the week-star page. Hosted types get pages that label rooms by host; other types label rooms by
 * id. Every request subscribes through LobbyObserver, which adds its subscription to one set that
 * is cleared when the view is destroyed. The buttons open sign-in, rankings, the leaflet hall,
 * search, or a random hot room fetched when tapped.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.widget.CoustomSlidingTabLayout;
import com.mirovik.xqipao.data.BannerModel;
import com.mirovik.xqipao.data.RoomTypeModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.utils.view.ImgPager;
import com.stx.xhb.xbanner.XBanner;
import com.torbeno.libcommon.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Home's rooms tab (the lobby): banners (/api/index/banners), the online count (/api/index/online),
 * one page of rooms per room type (/api/index/roomType) after a page of all rooms, and the entries to
 * sign-in, search, the rankings, the leaflet hall and a random hot room; the week star is the last page,
 * and a banner without a link opens its picture in the image viewer.
 */
public class LiveFragment extends BaseFragment {

    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.coustom_sliding_tab_layout)
    CoustomSlidingTabLayout coustomSlidingTabLayout;
    /**
     * The pager and sign-button ids come from other modules' resource classes, so the layout must
     * use those same ids.
     */
    @BindView(com.torbeno.room.R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.imp_ranking)
    ImgPager impRanking;
    @BindView(R.id.imp_leaflets)
    ImgPager impLeaflets;
    @BindView(com.torbeno.rtc.R.id.iv_sign)
    ImageView mIvSign;

    /**
     * Shared by every LobbyObserver, including the random-room request started by a click.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initView() {
        // A banner with an empty image is not loaded, so its view keeps whatever it already shows.
        banner.loadImage((xBanner, model, view, position) -> {
            String image = ((BannerModel) model).getImage();
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mContext).load(image).into((ImageView) view);
            }
        });
        // A banner with a link opens it in the web page screen. A banner without one passes its
        // single image url as a one-item list to the picture viewer.
        banner.setOnItemClickListener((xBanner, model, view, position) -> {
            String url = ((BannerModel) model).getUrl();
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/h5/H5Activity").withString("url", url).navigation();
            } else {
                // a banner without a link is a picture to look at
                ARouter.getInstance().build("/home/ImgDetailsActivity").withString("title", "活动")
                        .withSerializable("list", new ArrayList<>(java.util.Collections.singletonList(((BannerModel) model).getImage()))).navigation();
            }
        });
    }

    @Override
    protected void initData() {
        RemoteDataSource api = RemoteDataSource.getInstance();
        // The three requests run independently and may reply in any order; each reply touches only
        // its own view.
        api.getBanners(new LobbyObserver<List<BannerModel>>() {
            @Override
            public void onNext(List<BannerModel> banners) {
                banner.setBannerData(banners);
            }
        });
        api.online(new LobbyObserver<String>() {
            @Override
            public void onNext(String online) {
                // The count arrives as a string and 人在线 is appended, so "35" shows as "35人在线".
                tvOnline.setText(online + "人在线");
            }
        });
        api.roomType(new LobbyObserver<List<RoomTypeModel>>() {
            @Override
            public void onNext(List<RoomTypeModel> types) {
                showTypes(types);
            }
        });
    }

    /** One page for all rooms, then one per type; the strip shows their names. */
    private void showTypes(List<RoomTypeModel> types) {
        // Pages and titles are filled in step, so index i of one matches index i of the other. Two
        // types, for example, give four pages: all, type one, type two, week star.
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        pages.add(AllLiveFragment.newInstance());
        titles.add("全部");
        for (RoomTypeModel type : types) {
            // An is_host value of 1 selects the host-labelled page; any other value selects the
            // room-id page.
            pages.add(type.getIs_host() == 1 ? HostLiveFragment.newInstance(type.getId()) : DefaultLiveFragment.newInstance(type.getId()));
            titles.add(type.getName());
        }
        pages.add(com.mirovik.xqipao.ui.live.fragment.WeekStartFragment.newInstance());
        titles.add("周星");
        // Keeps one page on each side of the current page alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        // FragmentPagerAdapter keeps its fragments in the child manager and calls getItem only
        // when a position has no fragment yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The strip is given the same titles in the same order as the pages, so a tab and its page
        // line up.
        coustomSlidingTabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
    }

    @OnClick({com.torbeno.rtc.R.id.iv_sign, R.id.rl_list, R.id.rl_hall, R.id.iv_room, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
                ARouter.getInstance().build("/index/sign").navigation();
                break;
            case R.id.rl_list:
                ARouter.getInstance().build("/moduleIndex/rankingList").navigation();
                break;
            case R.id.rl_hall:
                ARouter.getInstance().build("/home/DistributeLeafletsHallActivity").navigation();
                break;
            case R.id.iv_room:
                // The room id is fetched from the server at tap time; each tap starts a new
                // request, which is kept in the shared set.
                RemoteDataSource.getInstance().randomHotRoom(new LobbyObserver<String>() {
                    @Override
                    public void onNext(String roomId) {
                        ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", roomId).navigation();
                    }
                });
                break;
            case R.id.iv_search:
                ARouter.getInstance().build("/live/SearchActivity").navigation();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the set here stops pending replies from writing to this fragment's views after
        // the views are gone.
        disposables.clear();
        super.onDestroyView();
    }

    /** A lobby request, dropped when the view goes. */
    private abstract class LobbyObserver<T> extends BaseObserver<T> {
        /**
         * As an inner class it reaches the fragment's disposable set. Each subclass supplies only
         * onNext and leaves the other callbacks to BaseObserver.
         */
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }
    }
}
