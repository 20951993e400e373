/*
 * Two-tab bar where a click notifies the listener, swaps the tab's icon for an overlay image view
 * loaded with Glide, moves the highlight background, and after 3000 ms restores the icon through a
 * posted Runnable. Each click first resets both tabs and cancels both pending restores, so only
 * the tab just clicked is in its selected state. The Runnables check the hosting Activity before
 * reloading icons, since they run after a delay.
 */
package com.torbeno.module.index.widget;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.libcommon.utils.GlideApp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

public class IndexPrimaryTab extends ConstraintLayout {

    @BindView(R2.id.iv_tab_recommend)
    ImageView ivTabRecommend;
    @BindView(R2.id.tv_tab_recommend)
    TextView tvTabRecommend;
    @BindView(R2.id.view_recommend)
    View viewRecommend;
    @BindView(R2.id.iv_tab_rooms)
    ImageView ivTabRooms;
    @BindView(R2.id.tv_tab_rooms)
    TextView tvTabRooms;
    @BindView(R2.id.view_rooms)
    View viewRooms;
    /**
     * Overlays shown in place of the icons while a tab is selected, and INVISIBLE otherwise.
     */
    @BindView(R2.id.iv_webp_recommend)
    ImageView ivWebpRecommend;
    @BindView(R2.id.iv_webp_rooms)
    ImageView ivWebpRooms;
    /**
     * May be null; every call to it is guarded.
     */
    private OnTabSelectedListener listener;

    public IndexPrimaryTab(Context context) {
        this(context, null, 0);
    }

    public IndexPrimaryTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexPrimaryTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.index_tab_index_primary, this);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.view_recommend, R2.id.view_rooms})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Resets both tabs: icons reloaded, overlays hidden, and both restore Runnables removed,
        // so that a restore left over from an earlier click cannot fire during the new selection.
        ImageUtils.loadRes(R.mipmap.index_ic_tab_recommend, ivTabRecommend);
        ImageUtils.loadRes(R.mipmap.index_ic_tab_rooms, ivTabRooms);
        ivWebpRecommend.setVisibility(INVISIBLE);
        ivWebpRooms.setVisibility(INVISIBLE);
        ivTabRecommend.removeCallbacks(recommendCommand);
        ivTabRooms.removeCallbacks(roomsCommand);
        ivTabRecommend.setVisibility(VISIBLE);
        ivTabRooms.setVisibility(VISIBLE);

        if (id == R.id.view_recommend) {
            // The listener is called before the visuals change. A null listener is allowed.
            if (this.listener != null) {
                listener.onRecommendSelect();
            }
            ivTabRecommend.setVisibility(INVISIBLE);
            ivWebpRecommend.setVisibility(VISIBLE);
            // skipMemoryCache(true) bypasses Glide's memory cache, so each selection loads the
            // resource again instead of reusing an in-memory copy.
            GlideApp.with(this)
                    .load(R.mipmap.index_webp_tab_recommend)
                    .skipMemoryCache(true)
                    .into(ivWebpRecommend);

            viewRecommend.setBackgroundResource(R.mipmap.index_bg_tab_recommend);
            // 0 is a fully transparent color, which clears the other tab's highlight.
            viewRooms.setBackgroundColor(0);
            // Brings the icon back after 3000 ms. The background highlight stays until the other
            // tab is clicked.
            ivTabRecommend.postDelayed(recommendCommand, 3000);
        } else if (id == R.id.view_rooms) {
            if (this.listener != null) {
                listener.onRoomsSelect();
            }
            ivTabRooms.setVisibility(INVISIBLE);
            ivWebpRooms.setVisibility(VISIBLE);
            GlideApp.with(this)
                    .load(R.mipmap.index_webp_tab_rooms)
                    .skipMemoryCache(true)
                    .into(ivWebpRooms);

            viewRooms.setBackgroundResource(R.mipmap.index_bg_tab_rooms);
            viewRecommend.setBackgroundColor(0);
            ivTabRooms.postDelayed(roomsCommand, 3000);
        }
    }

    /**
     * Runs 3000 ms after the recommend tab is selected. It hides the overlay and shows the icon,
     * but skips reloading the image when the context is an Activity that is finishing or
     * destroyed. The null check covers fields cleared by unbind.
     */
    private Runnable recommendCommand = new Runnable() {
        @Override
        public void run() {
            if (ivTabRecommend != null) {
                ivWebpRecommend.setVisibility(INVISIBLE);
                ivTabRecommend.setVisibility(VISIBLE);
                if (getContext() instanceof Activity && (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed())) {
                    return;
                }

                ImageUtils.loadRes(R.mipmap.index_ic_tab_recommend, ivTabRecommend);

            }
        }
    };

    /**
     * Same steps as recommendCommand, applied to the rooms tab's views.
     */
    private Runnable roomsCommand = new Runnable() {
        @Override
        public void run() {
            if (ivTabRooms != null) {
                ivWebpRooms.setVisibility(INVISIBLE);
                ivTabRooms.setVisibility(VISIBLE);
                if (getContext() instanceof Activity && (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed())) {
                    return;
                }

                ImageUtils.loadRes(R.mipmap.index_ic_tab_rooms, ivTabRooms);
            }
        }
    };

    public interface OnTabSelectedListener {
        void onRecommendSelect();

        void onRoomsSelect();
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
