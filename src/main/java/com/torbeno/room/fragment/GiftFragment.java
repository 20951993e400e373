/*
 * Lists gifts of one kind, chosen by type, in a swipeable grid. initData fetches the list from
 * ApiClient, and setGifts splits it into pages of eight. Each page is a four-column RecyclerView
 * with its own adapter, shown in a ViewPager with one dot per page. A tap stores the gift in
 * selected, redraws every page so only that gift is highlighted, and posts a GiftEvent. Every
 * GiftFragment on the bus then drops a pick with a different id, so a pick on one tab clears the
 * other.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.GiftEvent;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the gift sheet (TYPE_GIFT the room's gifts, TYPE_BACKPACK the own backpack): pages of
 * eight gifts with dots; the picked gift is kept here and the other tab drops its pick (GiftEvent).
 */
public class GiftFragment extends BaseMvpFragment<IPresenter> {


    @BindView(R2.id.vp_gift)
    ViewPager vpGift;
    @BindView(R2.id.ll_gift_dot)
    LinearLayout llGiftDot;

    public static final int TYPE_GIFT = 1;
    public static final int TYPE_BACKPACK = 2;
    /**
     * Eight gifts per page fill two rows of the four-column grid.
     */
    private static final int PAGE_SIZE = 8;

    private int type;
    /**
     * Compared by identity in convert, so a gift reloaded as a new object is not highlighted even
     * if it has the same id.
     */
    private GiftModel selected;
    /**
     * One adapter per page, so a change of selection can refresh them all.
     */
    private final List<BaseQuickAdapter<GiftModel, BaseViewHolder>> pages = new ArrayList<>();

    public static GiftFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        GiftFragment fragment = new GiftFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        // A missing type falls back to the gift list.
        type = bundle.getInt("type", TYPE_GIFT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_gift;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // This registration pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        ApiClient.getInstance().giftList(type, new BaseObserver<List<GiftModel>>() {
            @Override
            public void onNext(List<GiftModel> list) {
                setGifts(list);
            }
        });
    }

    /** The gift picked on this tab, or null. */
    public GiftModel getSelectedGift() {
        return selected;
    }

    private void setGifts(List<GiftModel> gifts) {
        // Drops the adapters of a previous list, so the refresh loops touch only the current
        // pages.
        pages.clear();
        final List<RecyclerView> views = new ArrayList<>();
        // Each page runs from start to start plus eight, cut at the end of the list. For example,
        // 19 gifts give pages of 8, 8 and 3, so three views and three dots. An empty list gives no
        // page and no dot.
        for (int start = 0; start < gifts.size(); start += PAGE_SIZE) {
            BaseQuickAdapter<GiftModel, BaseViewHolder> adapter = new BaseQuickAdapter<GiftModel, BaseViewHolder>(R.layout.room_item_gift,
                    new ArrayList<>(gifts.subList(start, Math.min(gifts.size(), start + PAGE_SIZE)))) {
                @Override
                protected void convert(BaseViewHolder helper, GiftModel item) {
                    helper.setText(R.id.tv_gift_name, item.getName());
                    helper.setText(R.id.tv_gift_price, item.getPrice());
                    ImageUtils.loadImageView(item.getPicture(), (ImageView) helper.getView(R.id.iv_gift));
                    helper.itemView.setSelected(item == selected);
                }
            };
            // A final copy of this page's adapter lets the click listener read the tapped gift
            // from the right page.
            final BaseQuickAdapter<GiftModel, BaseViewHolder> page = adapter;
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    selected = page.getItem(position);
                    for (BaseQuickAdapter<GiftModel, BaseViewHolder> p : pages) {
                        p.notifyDataSetChanged();
                    }
                    // This fragment also receives its own event, but the matching id keeps its
                    // pick.
                    EventBus.getDefault().post(new GiftEvent(selected.getId()));
                }
            });
            pages.add(adapter);
            RecyclerView rv = new RecyclerView(getContext());
            rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv.setAdapter(adapter);
            views.add(rv);
        }
        vpGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        llGiftDot.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View dot = new View(getContext());
            // Each dot is 12 by 12 pixels, and all dots share one color.
            dot.setLayoutParams(new LinearLayout.LayoutParams(12, 12));
            dot.setBackgroundResource(R.color.room_placeholder);
            llGiftDot.addView(dot);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** A gift was picked on another tab: this tab drops its pick. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftEvent(GiftEvent event) {
        // Only a different id clears the pick. With nothing picked, there is nothing to redraw.
        if (selected != null && !selected.getId().equals(event.giftId)) {
            selected = null;
            for (BaseQuickAdapter<GiftModel, BaseViewHolder> p : pages) {
                p.notifyDataSetChanged();
            }
        }
    }
}
