/*
 * Builds the skill application form from its arguments. A new application gets a fresh
 * SkillApplyModel that carries the skill id; an edit gets a model parsed back from the JSON that
 * newInstance stored. initView fills the fields and wires the voice recorder, whose callbacks keep
 * the local recording path and length, and initData loads the rule list and the sample words.
 * Picked images and the recording go through upload, which hands back an address on the UI thread.
 * submit checks the form, uploads a new recording first if there is one, and then send posts the
 * model as an add or an update depending on editing.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.SkillApplyModel;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.data.even.ApplyStepChangeEvent;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.libcommon.widget.voice.RecordVoiceButton;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The skill application form (arguments "skill" and, when editing, "applyModel" as JSON): the
 * skill's rules (wordsRemark/getWordsBySkillId), a voice sample read from the given words
 * (skillVoice/randomExample), experience, a skill screenshot and a photo. Voice and images go to
 * the file store; the application goes to userApply/addUserApply (or updateUserApply when editing).
 */
public class ApplyStep1Fragment extends BaseFragment<IPresenter> {

    @BindView(R.id.tv_skill)
    EditText mTvSkill;
    @BindView(R.id.tv_title_voice)
    TextView mTvTitleVoice;
    @BindView(R.id.tv_tip_voice)
    TextView mTvTipVoice;
    @BindView(R.id.rl_voice)
    RelativeLayout mRlVoice;
    @BindView(R.id.tv_voice_sample)
    TextView mTvVoiceSample;
    @BindView(R.id.tv_sample_refresh)
    TextView mTvSampleRefresh;
    @BindView(R.id.tv_content_voice_sample)
    TextView mTvContentVoiceSample;
    @BindView(R.id.tv_exp_title)
    TextView mTvExpTitle;
    @BindView(R.id.tv_exp_tip)
    TextView mTvExpTip;
    @BindView(R.id.et_exp)
    EditText mEtExp;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_sample_game)
    RoundedImageView mIvSampleGame;
    @BindView(R.id.iv_image_game)
    RoundedImageView mIvImageGame;
    @BindView(R.id.cl_image_game)
    ConstraintLayout mClImageGame;
    @BindView(R.id.iv_sample)
    RoundedImageView mIvSample;
    @BindView(R.id.iv_image)
    RoundedImageView mIvImage;
    @BindView(R.id.cl_image)
    ConstraintLayout mClImage;
    @BindView(R.id.ll_voice)
    RecordVoiceButton mRecordVoiceButton;
    @BindView(R.id.ll_id)
    LinearLayout mLLId;
    @BindView(R.id.tv_image_tip)
    TextView mTvImageTip;
    @BindView(R.id.recycler_rules)
    RecyclerView mRecyclerRules;

    /**
     * Holds the subscription of every request made here; onDestroyView clears it so no pending
     * result reaches this view's widgets afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<String, BaseViewHolder> rules;
    /**
     * The application being built; its skill id drives both loads in initData, and submit writes
     * the experience, images and voice into it before send.
     */
    private SkillApplyModel model;
    /**
     * True only when a non-empty applyModel JSON was passed; it picks the resubmit label in
     * initView and the update call in send.
     */
    private boolean editing;
    /**
     * Local path of the latest recording, or null when there is none or it was cleared; a
     * non-empty value makes submit upload it before sending.
     */
    private String voicePath;
    /**
     * Recording length as reported by the recorder, cast to int; it is written to the model only
     * together with a newly uploaded voice.
     */
    private int voiceTime;
    /** Uploaded addresses: the skill screenshot and the photo. */
    private final String[] images = new String[2];

    /**
     * The model travels as a JSON string, so initView gets a parsed copy; a null applyModel leaves
     * the key out, and that absence is what marks a new application.
     */
    public static Fragment newInstance(int skill, SkillApplyModel applyModel) {
        ApplyStep1Fragment fragment = new ApplyStep1Fragment();
        Bundle args = new Bundle();
        args.putInt("skill", skill);
        if (null != applyModel) {
            args.putString("applyModel", JSON.toJSONString(applyModel));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_step1;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Falling back to an empty Bundle lets the reads below return null and 0 instead of
        // failing when no arguments were set.
        Bundle args = null == getArguments() ? new Bundle() : getArguments();
        String json = args.getString("applyModel");
        editing = !TextUtils.isEmpty(json);
        // Only a new model takes the skill id from the arguments; an edited one keeps whatever id
        // its JSON held.
        model = editing ? JSON.parseObject(json, SkillApplyModel.class) : new SkillApplyModel();
        if (!editing) {
            model.setSkillId(args.getInt("skill"));
        }
        mTvSkill.setText(model.getSkillName());
        mTvSkill.setEnabled(false);
        mTvTitleVoice.setText("语音介绍");
        mTvTipVoice.setText("请朗读下方示例内容，时长5-60秒");
        mTvVoiceSample.setText("示例");
        mTvSampleRefresh.setText("换一换");
        mTvExpTitle.setText("技能经验");
        mTvExpTip.setText("简单介绍一下你的技能经验");
        mEtExp.setText(model.getIntroduce());
        mTvImageTip.setText("上传技能截图和本人照片");
        mTvSubmit.setText(editing ? "重新提交" : "提交申请");
        // Saved images are one comma-joined string: "a,b" puts a in slot 0 with the screenshot
        // preview and b in slot 1 with the photo preview. Parts past the second are ignored, so a
        // resubmit can pass the image check without new uploads.
        if (null != model.getImages()) {
            String[] saved = model.getImages().split(",");
            for (int i = 0; i < saved.length && i < 2; i++) {
                images[i] = saved[i];
                ImageLoader.loadImage(mContext, i == 0 ? mIvImageGame : mIvImage, saved[i]);
            }
        }
        mRecyclerRules.setLayoutManager(new LinearLayoutManager(mContext));
        rules = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        mRecyclerRules.setAdapter(rules);
        // The recorder callbacks only update voicePath and voiceTime; nothing is uploaded until
        // submit.
        mRecordVoiceButton.setEnrecordVoiceListener(new RecordVoiceButton.EnRecordVoiceListener() {
            @Override
            public void onFinishRecord(long recLen, String currentTime, String recFilePath) {
                voicePath = recFilePath;
                voiceTime = (int) recLen;
            }

            @Override
            public void clearVoice() {
                voicePath = null;
                voiceTime = 0;
            }
        });
    }

    @Override
    protected void initData() {
        // Rules and sample words load independently and may arrive in either order.
        RemoteDataSource.getInstance().getApplyRulesBySkillId(model.getSkillId(), new JavaBaseObserver<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<String> list) {
                rules.setNewData(list);
            }
        });
        loadWords();
    }

    /**
     * Each call fetches new random words for the model's skill and replaces the sample text; the
     * sample and refresh taps reuse it.
     */
    private void loadWords() {
        RemoteDataSource.getInstance().getApplyRandomWords(model.getSkillId(), new JavaBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String words) {
                mTvContentVoiceSample.setText(words);
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_sample_refresh || id == R.id.tv_voice_sample) {
            loadWords();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    public void onImageViewClicked(View view) {
        int id = view.getId();
        // Maps the tapped view to a slot: either game view gives 0 (screenshot) and any other id
        // gives 1 (photo). The slot rides in the request code, so the photo is requested as 201.
        int index = (id == R.id.iv_image_game || id == R.id.iv_sample_game) ? 0 : 1;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(200 + index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Undoes the offset added when the gallery opened; codes outside 200–201, cancelled picks
        // and null data return early, so other results passing through this fragment are left
        // alone.
        int index = requestCode - 200;
        if (index < 0 || index > 1 || resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (null == result || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // Uses the compressed file when the selector produced one; the slot and its preview change
        // only after the upload succeeds.
        upload(new File(media.isCompressed() ? media.getCompressPath() : media.getPath()), url -> {
            images[index] = url;
            ImageLoader.loadImage(mContext, index == 0 ? mIvImageGame : mIvImage, url);
        });
    }

    /**
     * Callback for upload, run on the UI thread with the uploaded file's address.
     */
    private interface Uploaded {
        void done(String url);
    }

    /**
     * Uploads to the file store under the path OSSOperUtils.getPath derives from the file; the
     * address passed on is https plus the fixed host plus that same path. Both outcomes are posted
     * to the UI thread and dropped if the fragment has no activity by then. A failure shows a
     * toast and re-enables submit, so a failed voice upload can be retried.
     */
    private void upload(File file, Uploaded then) {
        String path = OSSOperUtils.getPath(file, 0);
        OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                if (null != getActivity()) {
                    getActivity().runOnUiThread(() -> then.done(String.format("https://%s/%s", "media-bucket.example", path)));
                }
            }

            @Override
            public void onFail() {
                if (null != getActivity()) {
                    getActivity().runOnUiThread(() -> {
                        ToastUtils.showShort("上传失败");
                        if (null != mTvSubmit) mTvSubmit.setEnabled(true);
                    });
                }
            }
        });
    }

    private void submit() {
        String exp = mEtExp.getText().toString().trim();
        // A voice is required unless the edited model already has a voice URL; resubmitting
        // without recording keeps the old voice.
        if (TextUtils.isEmpty(voicePath) && TextUtils.isEmpty(model.getVoiceUrl())) {
            ToastUtils.showShort("请录制语音介绍");
            return;
        }
        if (TextUtils.isEmpty(exp)) {
            ToastUtils.showShort("请填写技能经验");
            return;
        }
        if (TextUtils.isEmpty(images[0]) || TextUtils.isEmpty(images[1])) {
            ToastUtils.showShort("请上传技能截图和本人照片");
            return;
        }
        model.setIntroduce(exp);
        // Stored in the same comma-joined form that initView splits.
        model.setImages(images[0] + "," + images[1]);
        // Stays disabled until an upload fails or send errors; after a successful send it remains
        // disabled.
        mTvSubmit.setEnabled(false);
        // Without a new recording, the model's existing voice URL and time are sent unchanged.
        if (TextUtils.isEmpty(voicePath)) {
            send();
        } else {
            upload(new File(voicePath), url -> {
                model.setVoiceUrl(url);
                model.setVoiceTime(voiceTime);
                send();
            });
        }
    }

    private void send() {
        // One observer serves both add and update; on success it posts ApplyStepChangeEvent, and
        // on error it re-enables submit after the base handling.
        JavaBaseObserver<Boolean> observer = new JavaBaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Boolean ok) {
                ToastUtils.showShort("提交成功，请等待审核");
                EventBus.getDefault().post(new ApplyStepChangeEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != mTvSubmit) mTvSubmit.setEnabled(true);
            }
        };
        if (editing) {
            RemoteDataSource.getInstance().updateQualificationApply(model, observer);
        } else {
            RemoteDataSource.getInstance().addQualificationApply(model, observer);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown runs.
        disposables.clear();
        super.onDestroyView();
    }
}
