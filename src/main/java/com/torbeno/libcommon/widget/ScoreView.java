/*
 * Shows a rating as a face image with a matching text label, inflated from a fixed layout.
 * setScore picks the pair from a score of 1, 2 or 3.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;

public class ScoreView extends FrameLayout {

    @BindView(R2.id.iv_score)
    ImageView ivScore;
    @BindView(R2.id.tv_text)
    TextView tvText;
    private Context mContext;

    public ScoreView(Context context) {
        super(context);
        initView(context);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors go through here, so the layout is inflated and bound however the view
     * is created.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.common_view_score, this);
        ButterKnife.bind(this);
    }

    /**
     * Maps 1 to the satisfied image and label, 2 to the middle one and 3 to the dissatisfied one;
     * setScore(2) shows img_commonly with 一般. Any other value matches no case, so the previous
     * image and text stay.
     */
    public void setScore(int score) {
        switch (score) {
            case 3:
                ivScore.setImageResource(R.mipmap.img_dissatisfied);
                tvText.setText("不满意");
                break;
            case 2:
                ivScore.setImageResource(R.mipmap.img_commonly);
                tvText.setText("一般");
                break;
            case 1:
                ivScore.setImageResource(R.mipmap.img_satisfied);
                tvText.setText("满意");
                break;
        }
    }

}
