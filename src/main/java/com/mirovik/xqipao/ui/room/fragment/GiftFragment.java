/*
 * Loads either the gift wall or the backpack, depending on the backpack argument. It splits that
 * list into pages of eight, each page a four-column grid, and shows one dot per page. A tap stores
 * the gift in selected and posts a GiftEvent. Every registered GiftFragment receives it, and the
 * one of the other kind drops its choice. The sheet reads the result through getSelected and
 * isBackpack. EventBus registration spans onCreateView to onDestroyView, and the request's
 * subscription is cleared with the view.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.GiftModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.data.even.GiftEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One tab of the room gift sheet: the gifts (/Api/UserCenterApi/giftWall) or the backpack
 * (/Api/UserRoomApi/userBackPack), eight to a page with page dots. Choosing a gift posts a
 * GiftEvent; the other tab hears it and lets go of its own choice.
 */
public class GiftFragment extends Fragment {

    /**
     * With a grid span of 4, a full page is two rows.
     */
    private static final int PAGE = 8;

    ViewPager viewpager;
    LinearLayout llDot;

    /**
     * Set in onViewCreated; false when no arguments were given.
     */
    private boolean backpack;
    /**
     * Null until a tap, and reset to null when the other tab chooses a gift.
     */
    private GiftModel selected;
    private final List<GiftModel> gifts = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    public static GiftFragment newInstance(boolean backpack) {
        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        args.putBoolean("backpack", backpack);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView. EventBus throws if an object registers twice,
        // so a recreated view must not register again without that unregister.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backpack = getArguments() != null && getArguments().getBoolean("backpack");
        BaseObserver<List<GiftModel>> observer = new BaseObserver<List<GiftModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<GiftModel> list) {
                // Replaces rather than appends; a null list leaves zero gifts, so no pages and no
                // dots.
                gifts.clear();
                if (list != null) {
                    gifts.addAll(list);
                }
                showPages();
            }
        };
        String token = MyApplication.getInstance().getToken();
        if (backpack) {
            RemoteDataSource.getInstance().userBackPack(token, observer);
        } else {
            RemoteDataSource.getInstance().giftWall(token, observer);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Disposing the request keeps a late onNext from touching views that unbind just below.
        disposables.clear();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftEvent(GiftEvent event) {
        // An event from the same kind of tab, including the one this fragment just posted, leaves
        // the selection alone.
        if (event.backpack != backpack) {
            selected = null;
        }
    }

    public GiftModel getSelected() {
        return selected;
    }

    public boolean isBackpack() {
        return backpack;
    }

    private void showPages() {
        // Ceiling division: 17 gifts give (17 + 7) / 8 = 3 pages, and 0 gifts give 0 pages.
        final int pages = (gifts.size() + PAGE - 1) / PAGE;
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's RecyclerView is its own key object, as instantiateItem returns it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The pager builds a fresh grid each time it instantiates a page.
                RecyclerView page = new RecyclerView(container.getContext());
                page.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
                RoomLineAdapter<GiftModel> adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<GiftModel>() {
                    @Override
                    public String picture(GiftModel item) {
                        return item.getPicture();
                    }

                    @Override
                    public String title(GiftModel item) {
                        return item.getGift_name();
                    }

                    @Override
                    public String value(GiftModel item) {
                        // Backpack rows show a count such as "x3"; gift wall rows show the price.
                        return backpack ? "x" + item.getNum() : item.getGift_price();
                    }
                });
                // Takes this page's slice: with 17 gifts, page 2 spans indexes 16 to 17, so it
                // holds one gift.
                adapter.setNewData(gifts.subList(position * PAGE, Math.min(gifts.size(), (position + 1) * PAGE)));
                adapter.setOnRowClick(new RoomLineAdapter.OnRowClick<GiftModel>() {
                    @Override
                    public void onRowClick(GiftModel item, int at) {
                        // Stored before posting. This fragment also receives its own event, but
                        // its matching flag keeps the choice.
                        selected = item;
                        EventBus.getDefault().post(new GiftEvent(item, backpack));
                    }
                });
                page.setAdapter(adapter);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Old dots are removed first, so a reload doesn't add a second set.
        llDot.removeAllViews();
        for (int i = 0; i < pages; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.ic_dot);
            llDot.addView(dot);
        }
    }
}
