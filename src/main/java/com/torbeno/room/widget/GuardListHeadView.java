/*
 * Vertical header for a guard list that inflates its layout into itself and binds the avatar,
 * name, description and list views. setData fills the avatar, name and description; the bound
 * RecyclerView is not filled here.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The head of a guard list: the guarded host, a line about them and their medals.
 */
public class GuardListHeadView extends LinearLayout {

    @BindView(R2.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    public GuardListHeadView(Context context) {
        this(context, null);
    }

    public GuardListHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The orientation is set before inflating, so the inflated children stack vertically
        // inside this view.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.room_view_guard_list_head_view, this);
        ButterKnife.bind(this);
    }

    public void setData(String avatar, String name, String desc) {
        // The avatar goes through ImageUtils.loadHeadCC into the rounded view, like the seat
        // views' head images.
        ImageUtils.loadHeadCC(avatar, mRivAvatar);
        mTvName.setText(name);
        mTvDesc.setText(desc);
    }
}
