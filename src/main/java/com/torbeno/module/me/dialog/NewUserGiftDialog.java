/*
 * Presents a centered, full-width dialog on a transparent background, showing an image loaded from
 * the URL given to the constructor, with a close icon that dismisses it. The image is loaded right
 * after super(context), so mImage must already be bound by then for the load to reach a view.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class NewUserGiftDialog extends BaseDialog {
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.image)
    ImageView mImage;

    public NewUserGiftDialog(Context context,String imageUrl) {
        super(context);
        ImageUtils.loadImageView(imageUrl,mImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_new_user_gift;
    }

    @Override
    public void initView() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the window's
        // default background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData() {


    }

    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
