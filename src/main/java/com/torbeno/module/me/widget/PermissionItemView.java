/*
 * Renders one permission row with a title, a subtitle and an on/off status, and opens an H5 page
 * when the subtitle or the view label is tapped. The one- and two-argument constructors chain into
 * the three-argument one. That constructor inflates the layout, binds the views, then reads the
 * title, subtitle and link from XML attributes. The status text is set separately through
 * setPermission.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class PermissionItemView extends ConstraintLayout {
    @BindView(R2.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R2.id.tv_switch)
    TextView tvSwitch;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_view)
    TextView tvView;
    /**
     * Link read from the me_piv_url attribute at construction. It is null when the attribute is
     * absent, and then taps do nothing.
     */
    private String url;

    public PermissionItemView(Context context) {
        this(context, null);
    }

    public PermissionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context,R.layout.me_view_permission_item,this);
        ButterKnife.bind(this);


        // Binding must come first, because these attribute values go straight into the bound text
        // views.
        TypedArray ta = context.obtainStyledAttributes(attrs,  R.styleable.PermissionItemView);
        tvTitle.setText(ta.getString(R.styleable.PermissionItemView_me_piv_title));
        tvSubtitle.setText(ta.getString(R.styleable.PermissionItemView_me_piv_subtitle));
        url = ta.getString(R.styleable.PermissionItemView_me_piv_url);
        // Recycling hands the TypedArray back for reuse, so it must not be read after this.
        ta.recycle();



    }

    @OnClick({R2.id.tv_view, R2.id.tv_subtitle})
    public void onViewClicked(View view) {
        // Both clickable views share this handler, so the view argument is not looked at. Only the
        // url decides whether navigation happens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/h5/H5Activity").withString("url", url).navigation();
    }

    /**
     * true shows the enabled label and false the disabled one. Nothing else in the row changes.
     */
    public void setPermission(boolean b) {
        if (b){
            tvSwitch.setText("已开启");
        }else {
            tvSwitch.setText("未开启");
        }
    }
}
