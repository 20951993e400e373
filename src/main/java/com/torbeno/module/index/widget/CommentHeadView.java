/*
 * Custom frame layout that inflates a header layout into itself, binds its one text field, and
 * renders a single styled line from two integers. Each of the three constructors runs initView, so
 * tvContent is bound before initData can be called.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

public class CommentHeadView extends FrameLayout {

    @BindView(R2.id.tv_content)
    TextView tvContent;

    public CommentHeadView(Context context) {
        super(context);
        initView(context);
    }

    public CommentHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with this as the parent and attaches the result, so that ButterKnife.bind(this) can
     * then find tv_content among the inflated children. Binding before inflating would not find
     * that view.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.index_item_comment_head, this);
        ButterKnife.bind(this);
    }

    /**
     * Builds an HTML string with both numbers in color '#FF4848' and the labels in '#000000', then
     * parses it with Html.fromHtml. For example, (12, 98) shows 12 and 98% in the highlight color.
     * per_cent is shown exactly as given, with no range check.
     */
    public void initData(int numcomment, int per_cent) {
        String s1 = "<font color='#FF4848'>" + numcomment + "</font>";
        String s2 = "<font color='#FF4848'>" + per_cent + "%</font>";
        tvContent.setText(Html.fromHtml("<font color='#000000'>已接</font>" + s1 + "<font color='#000000'>单  好评率</font>" + s2));
    }
}
