/*
 * Form screen for applying for a skill qualification. initData asks the presenter for the skill's
 * page and form definition, and skillDetail turns the form entries into input views kept in
 * formList. When data holds an earlier application with status 2, its stored picture, voice, memo
 * and answers prefill the screen. Picked images and recorded voice are uploaded through the
 * presenter, and uploadSuccess stores the returned URLs. The next button gathers everything, fills
 * gaps from the stored application, checks the required values and submits. The result opens
 * ResultActivity. The fragment registers with EventBus while its view exists so a StopRecordEvent
 * can stop audio.
 */
package com.torbeno.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.SkillDetail;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;
import com.torbeno.libcommon.utils.GsonUtils;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.widget.ApplyMultiChoiceView;
import com.torbeno.libcommon.widget.ApplySingleChoiceView;
import com.torbeno.libcommon.widget.CustomEditText;
import com.torbeno.libcommon.widget.ExamplesView;
import com.torbeno.libcommon.widget.ExplainView;
import com.torbeno.libcommon.widget.IForm;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.activity.ResultActivity;
import com.torbeno.module.me.activity.SkillDetailActivity;
import com.torbeno.module.me.contacts.SkillInfoContacts;
import com.torbeno.module.me.event.StopRecordEvent;
import com.torbeno.module.me.presenter.SkillInfoPresenter;
import com.torbeno.module.me.widget.SkillPicView;
import com.torbeno.module.me.widget.SkillVoiceView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkillInfoFragment extends BaseMvpFragment<SkillInfoPresenter> implements SkillInfoContacts.View {
    @BindView(R2.id.llInfo)
    LinearLayout llInfo;
    @BindView(R2.id.ev_ex_txtView)
    ExamplesView evExTxtView;
    @BindView(R2.id.explainView)
    ExplainView explainView;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.skillPicView)
    SkillPicView skillPicView;
    @BindView(R2.id.svv_voiceView)
    SkillVoiceView svvVoiceView;
    @BindView(R2.id.rl_fail_layout)
    RelativeLayout rlFailLayout;
    @BindView(R2.id.tv_fail_content)
    TextView tvFailContent;
    @BindView(R2.id.tv_skill_need_hint)
    TextView tvSkillNeedHint;
    @BindView(R2.id.tv_skill_need_txt)
    TextView tvSkillNeedTxt;

    /**
     * Values collected for submission; the constructor sets all of them except voiceUrl to "" or
     * 0, so the empty checks in onViewClicked treat untouched fields as missing.
     */
    String avatarUrl, voiceUrl, lisence_pic, memo, tag_image;
    int lisence_id, duration;
    public SkillListResp.SkillItem item;
    public UserSkillDetail data;
    /**
     * Holds every dynamic form view in display order; getJsonIfrom reads answers from it.
     */
    private List<IForm> formList = new ArrayList<>();
    /**
     * Set in skillDetail; tells the voice delete callback whether to show the example text again.
     */
    private boolean showVoiceExp;

    @Override
    protected SkillInfoPresenter bindPresenter() {
        return new SkillInfoPresenter(this, getActivity());
    }

    public SkillInfoFragment() {
        lisence_id = 0;
        avatarUrl = "";
        lisence_pic = "";
        memo = "";
        tag_image = "";
        duration = 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // item must already be injected, or this throws a NullPointerException.
        MvpPre.getSkillDetail(item.getLisence_id());
        if (data != null && data.getStatus() == 2 && data.getDefault_data() != null) {
            skillPicView.loadImage(data.getDefault_data().getLisence_pic());
            rlFailLayout.setVisibility(View.VISIBLE);
            tvFailContent.setText(data.getDefault_data().getVerify_memo());
            // The example text is hidden only when both a stored voice URL and a stored duration
            // are present.
            if (!TextUtils.isEmpty(data.getDefault_data().getVoice()) && !TextUtils.isEmpty(data.getDefault_data().getDuration())) {
                evExTxtView.setVisibility(View.GONE);
            }
            svvVoiceView.setDefaultVoice(data.getDefault_data().getVoice(), data.getDefault_data().getDuration());
            explainView.setDefaultStr(data.getDefault_data().getMemo());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragement_skill_info;
    }

    @Override
    protected void initListener() {
        super.initListener();
        skillPicView.addUpOnclickListener(new SkillPicView.UpOnclickListener() {
            @Override
            public void upClicked() {
                uploadImage();
            }
        });
        evExTxtView.setOnRefreshClick(new ExamplesView.OnRefreshClick() {
            @Override
            public void onRefresh() {
                // Asks the presenter for another example text; the result comes back through
                // expRefSuccess.
                MvpPre.refreshVoiceExp(item.getLisence_id());
            }
        });
        svvVoiceView.addUpdateVoiceListener(new SkillVoiceView.UpdateListener() {
            @Override
            public void onListener() {
                // Uploads the local recording with type 2; uploadSuccess later stores the returned
                // URL in voiceUrl.
                if (!TextUtils.isEmpty(svvVoiceView.getSoundUrl())) {
                    File file = new File(svvVoiceView.getSoundUrl());
                    MvpPre.uploadFile(file, 2);
                    evExTxtView.setVisibility(View.GONE);
                }
            }

            @Override
            public void delete() {
                // Clearing voiceUrl makes onViewClicked fall back to the stored voice, if any, or
                // send none.
                voiceUrl = null;
                if (showVoiceExp) {
                    evExTxtView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void uploadImage() {
        // Opens the gallery for a single image without the camera; the pick is delivered to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/RenvaLor")
                .enableCrop(false)
                .compress(false)
                .videoMaxSecond(60)
                .recordVideoSecond(60)
                .cropCompressQuality(50)
                .minimumCompressSize(60)
                .compressSavePath(ImageUtils.getImagePath())
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; an empty or missing selection is ignored, and only the first
        // item is uploaded, using the compressed path when the media is marked compressed.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            LocalMedia media = selectList.get(0);
            if (media.isCompressed()) {
                MvpPre.uploadFile(new File(media.getCompressPath()), 1);
            } else {
                MvpPre.uploadFile(new File(media.getPath()), 1);
            }
        }
    }

    @Override
    public void skillDetail(SkillDetail skillDetail) {
        if (skillDetail.getPage_data() != null) {
            skillPicView.initView(skillDetail.getPage_data().getPrompt_image(), skillDetail.getPage_data().getExp_image());
            // An empty example voice hides the example view for good, and delete will not bring it
            // back.
            if (TextUtils.isEmpty(skillDetail.getPage_data().getExp_voice())) {
                showVoiceExp = false;
                evExTxtView.setVisibility(View.GONE);
            } else {
                showVoiceExp = true;
            }
            evExTxtView.setText(skillDetail.getPage_data().getExp_voice());
            svvVoiceView.setHintTxt(skillDetail.getPage_data().getPrompt_voice());
        }
        if (skillDetail.getForm_data() != null) {

            // Stored answers are a JSON object keyed by tag id as a string; for a form entry with
            // tag_id 7, tagMap.get("7") supplies its prefill value, or null when absent.
            Map<String, Object> tagMap = new HashMap<>();
            if (data != null && data.getDefault_data()!=null){
                tagMap = GsonUtils.GsonToMaps(data.getDefault_data().getTags_image());
            }

            for (SkillDetail.FormDataBean formDataBean : skillDetail.getForm_data()) {
                // Option 1 builds a single-choice view, 2 a multi-choice view and 3 a text field;
                // any other option gets no view and no entry in formList.
                if (formDataBean.getOption() == 1) {
                    ApplySingleChoiceView applySingleChoiceView = new ApplySingleChoiceView(getActivity());
                    applySingleChoiceView.setData(formDataBean);
                    applySingleChoiceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llInfo.addView(applySingleChoiceView);
                    formList.add(applySingleChoiceView);
                    applySingleChoiceView.setContent(tagMap.get(String.valueOf(formDataBean.getTag_id())));
                } else if (formDataBean.getOption() == 2) {
                    ApplyMultiChoiceView applyMultiChoiceView = new ApplyMultiChoiceView(getActivity());
                    applyMultiChoiceView.setData(formDataBean);
                    applyMultiChoiceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llInfo.addView(applyMultiChoiceView);
                    formList.add(applyMultiChoiceView);
                    applyMultiChoiceView.setContent(tagMap.get(String.valueOf(formDataBean.getTag_id())));
                } else if (formDataBean.getOption() == 3) {
                    CustomEditText customEditText = new CustomEditText(getActivity());
                    customEditText.setData(formDataBean);
                    customEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llInfo.addView(customEditText);
                    formList.add(customEditText);
                    customEditText.setContent(tagMap.get(String.valueOf(formDataBean.getTag_id())));
                }
            }
        }
    }

    @Override
    public void uploadSuccess(String url, int type) {
        // Type 1 is the license picture, which is also previewed; any other type is treated as the
        // voice upload.
        if (type == 1) {
            lisence_pic = url;
            skillPicView.loadImage(url);
        } else {
            voiceUrl = url;
        }
    }

    @Override
    public void expRefSuccess(String voice) {
        evExTxtView.setText(voice);
    }

    /**
     * Builds a JSON object from the form answers as key-to-value strings, for example
     * {"3":"a","5":"b"}. If any form's required() returns true, it returns "" at once, and
     * onViewClicked then treats the answers as missing unless a stored value fills them.
     */
    private String getJsonIfrom() {
        HashMap<String, String> jsonIfrom = new HashMap<>();
        for (IForm iForm : formList) {
            if (iForm.required()) {
                return "";
            }
            jsonIfrom.put(String.valueOf(iForm.getData().getKey()), String.valueOf(iForm.getData().getValue()));
        }
        String json = GsonUtils.GsonString(jsonIfrom);
        // Removes newlines from the serialized JSON before it is submitted.
        json = json.replaceAll("\n", "");
        return json;
    }

    @Override
    public void qualificationApplyResult(int returnResult, String failStr) {
        // Result 1 opens ResultActivity with returnResult 1; any other value opens it with
        // returnResult 3 and the failure text. Both use examineType 2, and the host activity is
        // then finished.
        if (returnResult == 1) {
            Intent intent1 = new Intent(getActivity(), ResultActivity.class);
            intent1.putExtra("examineType", 2);
            intent1.putExtra("returnResult", 1);
            startActivity(intent1);
        } else {
            Intent intent2 = new Intent(getActivity(), ResultActivity.class);
            intent2.putExtra("examineType", 2);
            intent2.putExtra("returnResult", 3);
            intent2.putExtra("failStr", failStr);
            startActivity(intent2);
        }
        getActivity().finish();
    }


    @OnClick(R2.id.tv_next)
    public void onViewClicked() {
        // avatarUrl comes from the host only when it is a SkillDetailActivity; otherwise it keeps
        // its earlier value.
        lisence_id = item.getLisence_id();
        if (getActivity() instanceof SkillDetailActivity) {
            avatarUrl = ((SkillDetailActivity) getActivity()).getAvatarUrl();
        }
        memo = explainView.getText();
        tag_image = getJsonIfrom();
        duration = svvVoiceView.getSoundLongTime();
        // A recording that was made but whose upload has not produced voiceUrl blocks submission
        // with a toast asking the user to confirm the recording.
        if (svvVoiceView.getTry() && TextUtils.isEmpty(voiceUrl)) {
            ToastUtils.show("你还没确认录音呢");
            return;
        }
        // For an earlier application with status 2, each empty value falls back to the stored one.
        // A non-empty stored duration must be a numeric string, or parseInt throws.
        if (data != null && data.getStatus() == 2 && data.getDefault_data() != null) {
            if (duration == 0 && !TextUtils.isEmpty(data.getDefault_data().getDuration())) {
                duration = Integer.parseInt(data.getDefault_data().getDuration());
            }
            if (TextUtils.isEmpty(voiceUrl)) {
                voiceUrl = data.getDefault_data().getVoice();
            }
            if (TextUtils.isEmpty(lisence_pic)) {
                lisence_pic = data.getDefault_data().getLisence_pic();
            }
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = data.getDefault_data().getAvatar();
            }
            if (TextUtils.isEmpty(tag_image)) {
                tag_image = data.getDefault_data().getTags_image();
            }
            if (TextUtils.isEmpty(memo)) {
                memo = data.getDefault_data().getMemo();
            }
        }
        LogUtils.e("提交资质申请", "\nlisence_id == " + lisence_id + "\navatarUrl == " + avatarUrl + "\nvoiceUrl == " + voiceUrl + "\nlisence_pic == " + lisence_pic + "\nmemo == " + memo + "\ntag_image == " + tag_image + "\nduration == " + duration);

        // lisence_id, avatar, license picture, memo and form answers are required; voiceUrl and
        // duration may be empty or 0.
        if (lisence_id == 0 || TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(lisence_pic) || TextUtils.isEmpty(memo) || TextUtils.isEmpty(tag_image)) {
            ToastUtils.show("信息不完整");
            return;
        }
        MvpPre.commitQualificationApp(lisence_id, avatarUrl, voiceUrl, lisence_pic, memo, tag_image, duration);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops audio whenever the fragment leaves the screen, reusing the event handler with a
        // null event.
        stopRecord(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRecord(StopRecordEvent event) {
        // The null check covers events that arrive before the views are bound.
        if (svvVoiceView != null) {
            svvVoiceView.stopAudio();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView keeps the subscription tied to the
        // view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The voice view's recorder and player are released before super.onDestroyView.
        if (svvVoiceView != null) {
            svvVoiceView.releaseVoiceManager();
            svvVoiceView.destroyPlayer();
        }
        super.onDestroyView();
    }
}
