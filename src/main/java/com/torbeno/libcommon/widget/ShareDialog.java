/*
 * Bottom sheet that offers to share a link to QQ, WeChat or WeChat Moments, plus a cancel option.
 * The link carries the code passed to the constructor as its user_no value. The title, text,
 * user's avatar and launcher icon are the same for every target; only the platform passed to
 * ShareUtil.shareWeb changes. Any option closes the dialog after it runs.
 */
package com.torbeno.libcommon.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.ShareUtil;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.BaseBottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享
 */

public class ShareDialog extends BaseBottomSheetDialog {
    private static final String TAG = "LootShareDialog";

    @BindView(R2.id.tv_qq)
    TextView tvQq;
    @BindView(R2.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R2.id.tv_weixinpengyouquan)
    TextView tv_weixinpengyouquan;
    @BindView(R2.id.tv_clean)
    TextView tvClean;

    /**
     * Appended to the link as the user_no query value. It is not checked, so a null becomes the
     * text null.
     */
    private String mCode;

    public ShareDialog(Context context,String mCode) {
        super(context);
        this.mCode = mCode;
        Log.i(TAG, "(Start)启动了===========================LootShareDialog");
    }

    @Override
    public int getLayout() {
        return R.layout.room_dialog_share;
    }

    @Override
    public void initView() {
        // Dims the screen behind to 40% and docks the dialog to the bottom edge; the
        // FLAG_DIM_BEHIND flag is what makes dimAmount apply.
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.4f;
        window.setAttributes(wl);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initData() {


    }

    @OnClick({R2.id.tv_qq, R2.id.tv_weixin, R2.id.tv_weixinpengyouquan, R2.id.tv_clean})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. tv_clean matches no branch and goes straight to
        // dismiss.
        int id = view.getId();
        String appName = BaseApplication.getInstance().getResources().getString(R.string.app_name);
        if (R.id.tv_qq == id) {
            // The view's context is cast to Activity, so the dialog must be built with an Activity
            // context or this throws.
            ShareUtil.shareWeb((Activity) view.getContext(),"http://invite.example/api/PublicApi/acceptInvitation?user_no="+mCode,String.format("你的好友邀请你加入星光派对，快来看看吧！",appName),"更多精彩等你来玩哦~",SpUtils.getUserInfo().getHead_picture(), R.mipmap.ic_share_launcher, SHARE_MEDIA.QQ);
        } else if (R.id.tv_weixin == id) {
            LogUtils.d("info","dev_wx_content============"+"http://invite.example/api/PublicApi/acceptInvitation?user_no="+mCode);
            ShareUtil.shareWeb((Activity) view.getContext(),"http://invite.example/api/PublicApi/acceptInvitation?user_no="+mCode,String.format("你的好友邀请你加入星光派对，快来看看吧！",appName),"更多精彩等你来玩哦~",SpUtils.getUserInfo().getHead_picture(), R.mipmap.ic_share_launcher, SHARE_MEDIA.WEIXIN);

        } else if (R.id.tv_weixinpengyouquan == id) {
            ShareUtil.shareWeb((Activity) view.getContext(),"http://invite.example/api/PublicApi/acceptInvitation?user_no="+mCode,String.format("你的好友邀请你加入星光派对，快来看看吧！",appName),"更多精彩等你来玩哦~",SpUtils.getUserInfo().getHead_picture(), R.mipmap.ic_share_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);

        }
        // Runs after every branch, so the sheet closes whether or not a share was started.
        dismiss();
    }
}
