/*
 * Inflates the badge layout into itself and binds its three child views with ButterKnife. setData
 * picks the female background and icon for sex "2", and the male ones for any other value, null
 * included.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;

/**
 * Sex-and-age badge: a sex icon and the age on a background coloured by sex ("1" male, "2"
 * female).
 */
public class AgeView extends FrameLayout {
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;

    public AgeView(Context context) {
        this(context, null);
    }

    public AgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_age, this);
        // Binding must come after the inflate, because it looks up the annotated views among the
        // children just added.
        ButterKnife.bind(this);
    }

    public void setData(String sex, String age) {
        if ("2".equals(sex)) {
            rlRoot.setBackgroundResource(R.drawable.common_bg_age_female);
            ivSex.setImageResource(R.mipmap.common_ic_sex_female);
        } else {
            rlRoot.setBackgroundResource(R.drawable.common_bg_age_male);
            ivSex.setImageResource(R.mipmap.common_ic_sex_male);
        }
        // A null age shows as empty text instead of being passed to setText.
        tvAge.setText(age == null ? "" : age);
    }
}
