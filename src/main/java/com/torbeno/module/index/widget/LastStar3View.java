/*
 * Inflates a fixed layout into a vertical LinearLayout and binds its child views to
 * package-visible fields with ButterKnife. It holds no data or logic of its own, so callers fill
 * the bound views directly. The fields are usable only after the two-argument constructor has
 * inflated and bound them.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

/**
 * One of last week's three stars: gift, avatar, name, vip/level, charm and a follow button.
 */
public class LastStar3View extends LinearLayout {
    @BindView(R2.id.iv_gift)
    ImageView mIvGift;
    @BindView(R2.id.tv_gift)
    TextView mTvGift;
    @BindView(R2.id.riv)
    RoundedImageView mRiv;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.iv_vip)
    ImageView mIvVip;
    @BindView(R2.id.iv_level)
    ImageView mIvLevel;
    @BindView(R2.id.ll_vip)
    LinearLayout mLlVip;
    @BindView(R2.id.tv_charm)
    TextView mTvCharm;
    @BindView(R2.id.tv_follow)
    TextView mTvFollow;
    @BindView(R2.id.iv_follow)
    ImageView mIvFollow;
    @BindView(R2.id.ll_follow)
    LinearLayout mLlFollow;

    public LastStar3View(Context context) {
        // Delegates to the two-argument constructor, so inflation and binding happen in one place
        // whether the view is built in code or from XML.
        this(context, null);
    }

    public LastStar3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this as the root attaches the layout's views as children. ButterKnife.bind then
        // finds them by their R2 ids, so it must run after inflation.
        LayoutInflater.from(context).inflate(R.layout.index_view_last_star3, this);
        ButterKnife.bind(this);
    }
}
