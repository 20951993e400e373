/*
 * Shows the avatar passed in newInstance, lets the user pick a replacement with PictureSelector,
 * uploads it through the presenter and asks the presenter for the example image and prompt.
 * avatarUrl holds the latest uploaded or initial URL. The upload result and the 下一步 button both
 * push that URL to a hosting SkillDetailActivity, and the button also moves the wizard on.
 */
package com.torbeno.module.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.SkillAvatarExp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.activity.SkillDetailActivity;
import com.torbeno.module.me.contacts.ModifyAvatarContacts;
import com.torbeno.module.me.presenter.ModifyAvatarPresenter;

import java.io.File;
import java.util.List;

/**
 * Step 1 of the skill application: the avatar the skill is shown with, next to the example the
 * server gives. 下一步 needs an avatar and moves the wizard to step 2.
 */
public class ModifyAvatarFragment extends BaseMvpFragment<ModifyAvatarPresenter> implements ModifyAvatarContacts.View {

    private ImageView ivAvatar;
    private ImageView ivExp;
    private TextView tvPrompt;
    /**
     * Remote URL of the current avatar. A freshly picked local file is not stored here, so 下一步
     * stays blocked until its upload succeeds.
     */
    private String avatarUrl;

    public static ModifyAvatarFragment newInstance(String avatarUrl) {
        ModifyAvatarFragment fragment = new ModifyAvatarFragment();
        Bundle args = new Bundle();
        args.putString("avatarUrl", avatarUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_modify_avatar;
    }

    @Override
    protected ModifyAvatarPresenter bindPresenter() {
        return new ModifyAvatarPresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        super.initView();
        View root = getView();
        ivAvatar = root.findViewById(R.id.iv_avatar);
        ivExp = root.findViewById(R.id.iv_exp);
        tvPrompt = root.findViewById(R.id.tv_prompt);
        // Missing arguments leave avatarUrl null, so the user must pick and upload an image first.
        avatarUrl = getArguments() == null ? null : getArguments().getString("avatarUrl");
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUtils.loadImageView(avatarUrl, ivAvatar);
        }
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is created from this fragment, so its result returns to this
                // fragment's onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ModifyAvatarFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        root.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastUtils.show("请上传头像");
                    return;
                }
                // Under any other host activity the tap does nothing after the check.
                if (getActivity() instanceof SkillDetailActivity) {
                    SkillDetailActivity activity = (SkillDetailActivity) getActivity();
                    activity.setAvatarUrl(avatarUrl);
                    activity.updateStep(2);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The reply comes back in avatarExp.
        MvpPre.getExp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results of other requests are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) {
            return;
        }
        LocalMedia media = list.get(0);
        // Single selection mode, so only the first item is used. The compressed copy is preferred
        // when the picker produced one.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        // The reply comes back in uploadSuccess.
        MvpPre.uploadFile(new File(path));
    }

    @Override
    public void uploadSuccess(String url) {
        avatarUrl = url;
        ImageUtils.loadImageView(url, ivAvatar);
        // The URL reaches the activity as soon as the upload finishes, before 下一步 is pressed.
        if (getActivity() instanceof SkillDetailActivity) {
            ((SkillDetailActivity) getActivity()).setAvatarUrl(url);
        }
    }

    @Override
    public void avatarExp(SkillAvatarExp exp) {
        // A null reply leaves the example image and prompt as they are.
        if (exp == null) {
            return;
        }
        ImageUtils.loadImageView(exp.getExp_image(), ivExp);
        tvPrompt.setText(exp.getPrompt());
    }
}
