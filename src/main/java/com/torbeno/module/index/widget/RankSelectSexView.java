/*
 * A three-option gender filter built on the same layout and highlight logic as the ranking
 * selector, with labels from the sex array. Construction selects the first row visually without a
 * callback. When a listener is set, a tap moves the highlight with changeSelect and reports a code
 * and label to OnSelectSex. The row numbers used for highlighting run 1 to 3, while the codes
 * passed to the listener run 0 to 2.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

public class RankSelectSexView extends FrameLayout {

    @BindView(R2.id.tv_family1)
    TextView tvFamily1;
    @BindView(R2.id.iv_family1)
    ImageView ivFamily1;
    @BindView(R2.id.rl_family1)
    RelativeLayout rlFamily1;
    @BindView(R2.id.tv_family2)
    TextView tvFamily2;
    @BindView(R2.id.iv_family2)
    ImageView ivFamily2;
    @BindView(R2.id.rl_family2)
    RelativeLayout rlFamily2;
    @BindView(R2.id.tv_family3)
    TextView tvFamily3;
    @BindView(R2.id.iv_family3)
    ImageView ivFamily3;
    @BindView(R2.id.rl_family3)
    RelativeLayout rlFamily3;
    private OnSelectSex mOnSelectSex;

    /**
     * Entries 0 to 2 label rows 1 to 3 in order.
     */
    String[] sex = {"全部性别", "男生", "女生"};

    public RankSelectSexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.index_sex_select_view, this);
        ButterKnife.bind(this);


        initView();
    }

    public RankSelectSexView(Context context) {
        this(context, null);
    }

    public void initView() {
        tvFamily1.setText(sex[0]);
        tvFamily2.setText(sex[1]);
        tvFamily3.setText(sex[2]);

        // Row 1 starts highlighted; no listener is told, and none can be set yet during
        // construction.
        changeSelect(1);
    }

    @OnClick({R2.id.rl_family1, R2.id.rl_family2, R2.id.rl_family3})
    public void onViewClicked(View view) {
        int id = view.getId();

        // Without a listener, a tap changes nothing on screen either.
        if (mOnSelectSex != null) {

            if (id == R.id.rl_family1) {
                changeSelect(1);
                // The code is the row minus one: tapping row 3 highlights row 3 and reports 2 with
                // the third label.
                mOnSelectSex.onSelectSex(0, "全部性别");
            } else if (id == R.id.rl_family2) {
                changeSelect(2);
                mOnSelectSex.onSelectSex(1, "男生");
            } else if (id == R.id.rl_family3) {
                changeSelect(3);
                mOnSelectSex.onSelectSex(2, "女生");
            }
        }
    }

    /**
     * Takes the 1-based row, not the listener code; passing 0 would dim all rows and hide every
     * indicator.
     */
    private void changeSelect(int i) {
        tvFamily1.setTextColor(getResources().getColor(i == 1 ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));
        tvFamily2.setTextColor(getResources().getColor(i == 2 ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));
        tvFamily3.setTextColor(getResources().getColor(i == 3 ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));

        tvFamily1.setTypeface(i == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvFamily2.setTypeface(i == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvFamily3.setTypeface(i == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);


        ivFamily1.setVisibility(i == 1 ? VISIBLE : GONE);
        ivFamily2.setVisibility(i == 2 ? VISIBLE : GONE);
        ivFamily3.setVisibility(i == 3 ? VISIBLE : GONE);
    }

    /**
     * Replaces any earlier listener; passing null makes later taps do nothing.
     */
    public void setOnSelectSex(OnSelectSex o) {
        mOnSelectSex = o;
    }


    public interface OnSelectSex {
        void onSelectSex(int num, String sex);
    }
}
