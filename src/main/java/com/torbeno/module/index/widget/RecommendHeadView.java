/*
 * Inflates a section header with an icon, a title and a "more" link. setData picks the icon and
 * title from an integer type, and taps on the link go to one optional listener. Every constructor
 * binds the views right after inflating, so setData works as soon as the view exists.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

public class RecommendHeadView extends FrameLayout {


    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_more)
    TextView tvMore;


    public MoreOnclickListener moreOnclickListener;

    public RecommendHeadView(Context context) {
        super(context);
        initView(context);
    }

    public RecommendHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommendHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }



    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.index_section_head_recommend, this);
        // This must follow inflate, because binding looks up the child views that inflation just
        // attached to this layout.
        ButterKnife.bind(this);
    }

    /**
     * Only 1 and 2 select their own icon and title; any other value, such as 0 or 5, falls through
     * to the last branch.
     */
    public void setData(int type){
        if(type == 1){
            ivIcon.setImageResource(R.mipmap.index_recommend_icon);
            tvTitle.setText("官方推荐");
        }else if(type == 2){
            ivIcon.setImageResource(R.mipmap.index_pop_icon);
            tvTitle.setText("热门房间");
        }else{
            ivIcon.setImageResource(R.mipmap.index_new_icon);
            tvTitle.setText("新晋大神");
        }
    }

    /**
     * Holds a single listener: a second call replaces the first, and passing null makes taps on
     * the link do nothing.
     */
    public void addOnclickListener(MoreOnclickListener moreOnclickListener){
        this.moreOnclickListener = moreOnclickListener;
    }

    @OnClick(R2.id.tv_more)
    public void onViewClicked() {
        if(moreOnclickListener != null){
            moreOnclickListener.moreClick();
        }
    }

    public interface MoreOnclickListener{
        void moreClick();
    }
}
