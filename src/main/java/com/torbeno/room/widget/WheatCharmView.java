/*
 * Shows a charm value and a minutes'seconds timer over a background chosen from sex and
 * decoration. The layout is inflated and its views are bound in the constructor, so setSex and
 * setTime can be called once construction is done.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.room.R;
import com.torbeno.room.R2;

/**
 * 麦上魅力值
 *
 */
public class WheatCharmView extends ConstraintLayout {

    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.bg)
    RelativeLayout bg;
    @BindView(R2.id.niv_bg)
    NewNormalImageView niv_bg;

    public WheatCharmView(Context context) {
        this(context, null);
    }

    public WheatCharmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_wheat_charm, this);
        // Must follow the inflate, because the bound ids live in the inflated layout.
        ButterKnife.bind(this);
    }


    public void setSex(String sex, String decorate, String value) {
        if ("2".equals(sex)) {//1男2女
            niv_bg.setBackgroundResource(R.mipmap.room_bg_wheat_charm_nv);
        } else {
            niv_bg.setBackgroundResource(R.mipmap.room_bg_wheat_charm_nan);
        }
        // Checked after the sex branch, so a missing or zero decoration overrides the sex-based
        // background.
        if (TextUtils.isEmpty(decorate) || "0".equals(decorate)) {//麦位装饰
            niv_bg.setBackgroundResource(R.mipmap.room_bg_wheat_charm_defalt);
        }
        try {
            int valueInt = Integer.parseInt(value);
            // Values beyond four digits either way are shown in units of ten thousand with two
            // decimals, e.g. 25000 becomes 2.50w and -12000 becomes -1.20w.
            if (valueInt > 9999 || valueInt < -9999) {
                tvValue.setText(String.format("%.2fw", valueInt / 10000f));
            } else {
                tvValue.setText(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * time is in seconds; zero clears the label instead of showing 0'0.
     */
    public void setTime(int time) {
        if (time == 0) {
            tvTime.setText("");
            return;
        }
        // Seconds are not zero-padded, so 125 shows as 2'5.
        tvTime.setText(String.format("%s'%s", time / 60, time % 60));
    }
}
