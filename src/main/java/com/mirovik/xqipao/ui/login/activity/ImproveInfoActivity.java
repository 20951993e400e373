/*
 * Screen where the user finishes their profile: the nickname comes from the intent, the invite
 * code from preferences, then the user picks a gender and optionally picks and crops an avatar,
 * which is uploaded straight away. Submitting runs a two-step chain through the presenter: fill
 * sends the invite code, nickname and sex; success then calls updateAvatar with the uploaded URL;
 * updateAvatarSuccess updates the cached user and opens HomeActivity. Fields sex, nickname, mUrl,
 * mResp and isCheck carry state between these callbacks. If no avatar upload finished before
 * submitting, updateAvatar receives the empty string.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.PreferencesUtils;
import com.mirovik.fvoice.util.utilcode.BarUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.login.contacter.ImproveInfoContacts;
import com.mirovik.xqipao.ui.login.presenter.ImproveInfoPresenter;
import com.mirovik.xqipao.utils.ClipBoardUtil;
import com.mirovik.xqipao.utils.LogUtils;
import com.mirovik.xqipao.widget.NormalImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.event.LogOutEvent;
import com.torbeno.libcommon.http.APIException;
import com.torbeno.libcommon.utils.DialogUtils;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.ClearEditText;
import com.torbeno.module.me.bean.UserFillResp;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善信息 activity
 */
public class ImproveInfoActivity extends BaseMvpActivity<ImproveInfoPresenter> implements ImproveInfoContacts.View {
    @BindView(R.id.ed_nick_name)
    ClearEditText mEdNickName;
    @BindView(R.id.et_invite_code)
    ClearEditText mEtInviteCode;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.riv_user_head)
    RoundedImageView riv_user_head;
    @BindView(R.id.rel_nan)
    RelativeLayout relNan;
    @BindView(R.id.rel_nv)
    RelativeLayout relNv;
    @BindView(R.id.normal_imageView_nan)
    NormalImageView normal_imageView_nan;
    @BindView(R.id.normal_imageView_nv)
    NormalImageView normal_imageView_nv;
    @BindView(R.id.tv_setting_nan)
    TextView tv_setting_nan;
    @BindView(R.id.tv_setting_nv)
    TextView tv_setting_nv;
    private long mLength = 0;
    /**
     * Set true only in updateAvatarSuccess. While it is false, each gender click replaces the head
     * view background with that gender's default drawable.
     */
    private boolean isCheck = false;
    /**
     * Null until a gender row is clicked, then "1" or "2". Submit is refused while it is empty,
     * and updateAvatarSuccess parses it as an int.
     */
    private String sex;
    /**
     * Set by upLoadSuccess to the uploaded image URL and passed to updateAvatar after fill
     * succeeds; stays "" if nothing was uploaded.
     */
    private String mUrl = "";
    /**
     * Held from success until updateAvatarSuccess, which reads its gift bag fields to decide
     * whether HomeActivity gets a gift bag URL.
     */
    private UserFillResp mResp = null;
    private String code = "";


    // filled from the "nickname" intent extra by ImproveInfoActivity$$ARouter$$Autowired
    public String nickname;

    /**
     * Supplies the layout whose ids ImproveInfoActivity_ViewBinding looks up. Each bound id must
     * exist in it, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_info;
    }

    @Override
    protected ImproveInfoPresenter bindPresenter() {
        return new ImproveInfoPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        //透明状态栏
        BarUtils.setStatusBarAlpha(this, 0);
        // The nickname from the intent extra prefills the field. The user may edit it before
        // submitting.
        mEdNickName.setText(nickname);
        // The stored invite code is copied in only when SpUtils.isInputCorrect returns false for
        // it. updateAvatarSuccess applies the same test to decide whether to clear the clipboard.
        if (!SpUtils.isInputCorrect(PreferencesUtils.getString(MyApplication.getInstance(), "inviteCode"))) {
            mEtInviteCode.setText(PreferencesUtils.getString(MyApplication.getInstance(), "inviteCode"));
        }
        LogUtils.d("info", "hjw_pastse3===========" + code);
    }

    @Override
    protected void initData() {
    }

    /**
     * One handler serves all four views. The ids listed here must match the ones
     * ImproveInfoActivity_ViewBinding attaches listeners to.
     */
    @OnClick({R.id.riv_user_head, R.id.rel_nan, R.id.rel_nv, R.id.rel_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_user_head://头像
                try {
                    // CHOOSE_REQUEST must match the case in onActivityResult, or the picked image is never
                    // uploaded. Any exception from the picker only shows a toast.
                    startChoosePhoto(PictureMimeType.ofImage(), PictureConfig.CHOOSE_REQUEST);
                } catch (Exception e) {
                    ToastUtils.showShort("您手机版本过低，请升级手机系统");
                }
                break;
            case R.id.rel_nan://男
                // Marks the male row selected and resets the female row's background, marker and
                // text colour, so only one row ever looks selected. It also enables mTvCommit and
                // records sex "1".
                if (!isCheck) {
                    riv_user_head.setBackground(getResources().getDrawable(R.mipmap.icon_default_nan));
                }
                mTvCommit.setEnabled(true);
                relNan.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_login_nan));
                normal_imageView_nan.setVisibility(View.VISIBLE);
                tv_setting_nan.setTextColor(getResources().getColor(R.color.color_12182D));
                tv_setting_nv.setTextColor(getResources().getColor(com.torbeno.rtc.R.color.color_5A5D70));
                relNv.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_login_sex));
                normal_imageView_nv.setVisibility(View.GONE);
                sex = "1";
                break;
            case R.id.rel_nv://女
                // Mirror of the male case: it selects the female row, resets the male row and
                // records sex "2".
                if (!isCheck) {
                    riv_user_head.setBackground(getResources().getDrawable(R.mipmap.icon_default_nv));
                }
                mTvCommit.setEnabled(true);
                relNv.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_login_nv));
                normal_imageView_nv.setVisibility(View.VISIBLE);
                tv_setting_nv.setTextColor(getResources().getColor(R.color.color_12182D));
                tv_setting_nan.setTextColor(getResources().getColor(com.torbeno.rtc.R.color.color_5A5D70));
                relNan.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_login_sex));
                normal_imageView_nan.setVisibility(View.GONE);
                sex = "2";
                break;
            case R.id.rel_login://提交
                // Overwrites the injected nickname with the trimmed field text, so
                // updateAvatarSuccess later stores the edited value. An empty invite code is still
                // sent.
                nickname = mEdNickName.getText().toString().trim();
                String inviteCode = mEtInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                // The result comes back through success or fail. Nothing else happens here until
                // then.
                MvpPre.fill(inviteCode, nickname, sex);
                break;
        }
    }

    @Override
    public void success(UserFillResp mResp) {
        this.mResp = mResp;
        PreferencesUtils.putString(MyApplication.getInstance(), "jump_room", mResp.getJump_room());
        MvpPre.updateAvatar(mUrl);
    }

    @Override
    public void upLoadSuccess(String mUrl, int type) {
        this.mUrl = mUrl;
        ImageLoader.loadHead(this, riv_user_head, mUrl);
    }

    @Override
    public void updateAvatarSuccess(String avatarUrl) {
        isCheck = true;//设置是否能够重新上传头像
        if (!SpUtils.isInputCorrect(PreferencesUtils.getString(MyApplication.getInstance(), "inviteCode"))) {
            ClipBoardUtil.clear();
        }
        UserBean user = MyApplication.getInstance().getUser_2();
        user.setSex(Integer.parseInt(sex));
        user.setNickname(nickname);
        try {
            user.setSex(Integer.parseInt(sex));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.getInstance().setUser(user);
        ToastUtils.showShort("设置成功");
        Intent mainIntent = new Intent(ImproveInfoActivity.this, HomeActivity.class);
        // The extra is added for any gift bag id other than "0", including null. For example, id
        // "5" passes the gift bag URL, while "0" opens HomeActivity without it.
        if (mResp != null && !"0".equals(mResp.getGift_bag_id())) {
            mainIntent.putExtra("giftBagUrl", mResp.getGift_bag_url());
        }
        startActivity(mainIntent);
        // Finishing removes this screen, so pressing back from HomeActivity does not return here.
        finish();
    }

    @Override
    public void fail(Throwable e) {
        // Failures that are not APIException only show a generic toast.
        if (e instanceof APIException) {
            APIException apiException = (APIException) e;
            if (apiException.getCode() == -1) {
                EventBus.getDefault().post(new LogOutEvent());
            } else {
                onErrorCode(apiException.getCode());
            }
            if (!TextUtils.isEmpty(apiException.getMessage())) {
                com.hjq.toast.ToastUtils.show(apiException.getMessage());
            }
        } else {
            com.hjq.toast.ToastUtils.show("提交失败，请检查网络后重试");
        }
    }

    /**
     * Logs every code, but only code 2 acts: it shows the no-balance dialog, posted to the UI
     * thread so callers on other threads can use it.
     */
    public void onErrorCode(int code) {
        Logger.e("onErrorCode", code);
        if (code == 2) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showNoBalance();
                }
            });
        }
    }

    /**
     * Opens a single-select gallery that includes the camera, with a fixed 1:1 crop and
     * compression. Images under 60 KB are left uncompressed. The chosen file comes back to
     * onActivityResult under requestCode.
     */
    private void startChoosePhoto(int type, int requestCode) {
        PictureSelector.create(this)
                .openGallery(type)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/RenvaLor")
                .enableCrop(true)// 开启图片裁剪功能
                .compress(true)// 开启压缩功能
                .videoMaxSecond(60)
                .recordVideoSecond(60)
                .withAspectRatio(1, 1)
                .cropCompressQuality(50)// 裁剪压缩质量
                .minimumCompressSize(60)// 小于60kb的图片不压缩
                .compressSavePath(ImageUtils.getImagePath())
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a missing intent do nothing, so a previous mUrl stays in place.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns without uploading and keeps any earlier avatar.
                    if (result == null || result.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia = result.get(0);
                    // Prefers the compressed file when compression ran, then the cropped file, otherwise the original.
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    try {
                        // Upload type 0 is reported back through upLoadSuccess. A failure to start
                        // the upload is only printed, and the user gets no message.
                        MvpPre.uploadFile(new File(path), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Unlike CHOOSE_REQUEST, this uploads the uncompressed path with type 3.
                case 909:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    LocalMedia media = selectList.get(0);
                    try {
                        MvpPre.uploadFile(new File(media.getPath()), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
