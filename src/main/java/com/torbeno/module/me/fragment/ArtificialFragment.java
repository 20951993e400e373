/*
 * Runs the manual real-name verification screen, where the user enters a name, an ID number and an
 * SMS code and supplies three ID photos. Each photo tile opens a single-image picker whose request
 * code (701, 702 or 703) onActivityResult maps to upload type 1, 2 or 3. The presenter's
 * uploadSuccess callback then shows the returned URL in the matching tile and stores it in
 * idCardUrl1, idCardUrl2 or idCardUrl3. Submission is sent only after all three URLs exist and the
 * form passes the local checks. getCodeSuccess starts a 60-second resend countdown, and
 * commitAuthSuccess picks the next screen from the jumpType argument given to newInstance.
 */
package com.torbeno.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.InputFilterUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.RegexpUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.activity.ResultActivity;
import com.torbeno.module.me.contacts.ArtificialContacts;
import com.torbeno.module.me.presenter.ArtificialPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 人工认证
 */
public class ArtificialFragment extends BaseMvpFragment<ArtificialPresenter> implements ArtificialContacts.View{
    @BindView(R2.id.rl_name)
    RelativeLayout rlName;
    @BindView(R2.id.iv_name)
    ImageView ivName;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.rl_sfz)
    RelativeLayout rlSfz;
    @BindView(R2.id.iv_sfz)
    ImageView ivSfz;
    @BindView(R2.id.tv_sfz)
    TextView tvSfz;
    @BindView(R2.id.et_sfz)
    EditText etSfz;
    @BindView(R2.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R2.id.iv_phone_number)
    ImageView ivPhoneNumber;
    @BindView(R2.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.rl_yzm)
    RelativeLayout rlYzm;
    @BindView(R2.id.iv_yzm)
    ImageView ivYzm;
    @BindView(R2.id.et_yzm)
    EditText etYzm;
    @BindView(R2.id.tv_get_yzm)
    TextView tvGetYzm;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.iv_positive_phone)
    RoundedImageView ivPositivePhone;
    @BindView(R2.id.iv_side_phone)
    RoundedImageView ivSidePhone;
    @BindView(R2.id.iv_hold_phone)
    RoundedImageView ivHoldPhone;
    /**
     * Route selector read from the arguments; "01" and "02" are the only values commitAuthSuccess
     * acts on.
     */
    private String jumpType = "";
    /**
     * Server URLs of the front, back and hand-held ID photos, set only in uploadSuccess;
     * TextUtils.isEmpty treats both the initial null and "" as not uploaded.
     */
    private String idCardUrl1;
    private String idCardUrl2;
    private String idCardUrl3 = "";
    /**
     * Countdown subscription, kept so that onDestroy can stop it from updating views after the
     * fragment is gone.
     */
    private Disposable disposable;

    /**
     * Puts jumpType into the arguments bundle, and initArgs reads it back from there.
     */
    public static ArtificialFragment newInstance(String jumpType) {
        Bundle args = new Bundle();
        ArtificialFragment fragment = new ArtificialFragment();
        args.putString("jumpType", jumpType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        jumpType = args.getString("jumpType");
    }

    @Override
    protected ArtificialPresenter bindPresenter() {
        return new ArtificialPresenter(this,getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_artificial_real_name;
    }

    @Override
    protected void initView() {
        LogUtils.d("info", "hjw_uu_jumpType=============" + jumpType);
        // The phone field's hint shows the stored mobile number with its middle digits masked by
        // mobileCoding.
        etPhone.setHint(mobileCoding());
        InputFilterUtils.setEditTextInhibitInputSpaChat(etName);
    }

    @Override
    protected void initListener() {
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (null == etName) {
                    return;
                }
            }
        });
        etSfz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (null == etSfz) {
                    return;
                }
            }
        });
        etYzm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (null == etYzm) {
                    return;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }
    /**
     * 获取验证码倒计时
     */
    private void YzmTimes() {
        // Emits 1 through 60, the first value immediately and then one per second. Each value v
        // shows 60 - v, so the label runs from 59 down to 0 while the button stays disabled, and
        // completion restores the label and re-enables it. Callbacks run on the main thread
        // because they touch views.
        disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvGetYzm.setText((60 - aLong )+ "秒后重发");
                        tvGetYzm.setClickable(false);
                        tvGetYzm.setEnabled(false);
                        tvGetYzm.setBackgroundResource(R.drawable.me_bg_enabel_get_ver_code);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvGetYzm.setText("获取验证码");
                        tvGetYzm.setClickable(true);
                        tvGetYzm.setEnabled(true);
                        tvGetYzm.setBackgroundResource(R.drawable.me_bg_get_ver_code);
                    }
                }).subscribe();
    }
    /**
     * 选择图片
     */
    private void startChoosePhoto(int type){
        // The request code passed in returns as requestCode in onActivityResult, which routes the
        // result to the right photo slot; one image is picked, the camera is offered and cropping
        // is off.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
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
                .showCropFrame(false)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .isDragFrame(false)
                .forResult(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is uploaded when the selection list is null or empty.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() != 0) {
            LocalMedia media = selectList.get(0);
            // The compressed file is uploaded when one exists, otherwise the original path; 701
            // maps to type 1, 702 to type 2 and any other code to type 3.
            if (media.isCompressed()) {
                if (requestCode == 701) {
                    MvpPre.uploadFile(new File(media.getCompressPath()), 1);
                } else if (requestCode == 702) {
                    MvpPre.uploadFile(new File(media.getCompressPath()), 2);
                } else {
                    MvpPre.uploadFile(new File(media.getCompressPath()), 3);
                }
            } else {
                if (requestCode == 701) {
                    MvpPre.uploadFile(new File(media.getPath()), 1);
                } else if (requestCode == 702) {
                    MvpPre.uploadFile(new File(media.getPath()), 2);
                } else {
                    MvpPre.uploadFile(new File(media.getPath()), 3);
                }
            }
        }
    }

    @OnClick({R2.id.tv_get_yzm, R2.id.tv_commit,R2.id.iv_positive_phone,R2.id.iv_side_phone,R2.id.iv_hold_phone})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_yzm) {
            MvpPre.codeAuth();
        } else if (id == R.id.iv_positive_phone) {
            // A failure to open the picker is caught and shown as a toast instead of crashing the
            // screen.
            try {
                startChoosePhoto(701);
            } catch (Exception e) {
                ToastUtils.show("您手机版本过低，请升级手机系统");
            }
        } else if (id == R.id.iv_side_phone) {
            try {
                startChoosePhoto(702);
            } catch (Exception e) {
                ToastUtils.show("您手机版本过低，请升级手机系统");
            }
        } else if (id == R.id.iv_hold_phone) {
            try {
                startChoosePhoto(703);
            } catch (Exception e) {
                ToastUtils.show("您手机版本过低，请升级手机系统");
            }
        } else if (id == R.id.tv_commit) {
            new RegexpUtils();
            String name = etName.getText().toString();
            String sfz = etSfz.getText().toString();
            etPhone.getText().toString();
            String yzm = etYzm.getText().toString();
            // The name, ID number and code must be filled in and all three photos uploaded; the
            // first empty check stops the click with a toast.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sfz) || TextUtils.isEmpty(yzm) || TextUtils.isEmpty(idCardUrl1) || TextUtils.isEmpty(idCardUrl2)
            || TextUtils.isEmpty(idCardUrl3)) {
                ToastUtils.show("请填写完整的信息");
                return;
            }
            if (!RegexpUtils.isIDCode(sfz)) {
                ToastUtils.show("身份证号码有误");
                return;
            }
            // The code must be exactly four characters, so "123" is rejected before any request is
            // made.
            if (yzm.length() != 4) {
                ToastUtils.show("请输入完整的验证码");
                return;
            }
            // The hand-held photo URL comes before the front and back URLs in this call.
            MvpPre.commitArtificialAuth(name, sfz, yzm, idCardUrl3, idCardUrl1, idCardUrl2);
        }
    }
    @Override
    public void uploadSuccess(String resultUrl, int type) {
        //上传身份证正面
        if (type == 1){
            ImageUtils.loadImageView(resultUrl,ivPositivePhone);
            idCardUrl1 = resultUrl;
        }else if (type == 2){//上传身份证反面
            ImageUtils.loadImageView(resultUrl,ivSidePhone);
            idCardUrl2 = resultUrl;
        }else {//上传手持身份证照片
            ImageUtils.loadImageView(resultUrl,ivHoldPhone);
            idCardUrl3 = resultUrl;
        }
    }

    @Override
    public void getCodeSuccess() {
        // The countdown starts only after the presenter reports that the code was sent, not on the
        // click itself.
        YzmTimes();
    }

    @Override
    public void commitAuthSuccess(int errorCode) {
        // Acts only when SpUtils.isInputCorrect returns false for jumpType. With "01", error code
        // 20007 or 20008 opens ResultActivity with examineType 1 and returnResult 1, and the host
        // activity finishes whatever the code. With "02" the host activity only finishes.
        if (!SpUtils.isInputCorrect(jumpType)) {
            if (jumpType.equals("01")) {
                Intent intentLogin = new Intent(getContext(), ResultActivity.class);
                //发送已提交的状态
                if (errorCode == 20007){
                    intentLogin.putExtra("examineType",1);
                    intentLogin.putExtra("returnResult",1);
                    startActivity(intentLogin);
                }
                if (errorCode == 20008){
                    intentLogin.putExtra("examineType",1);
                    intentLogin.putExtra("returnResult",1);
                    startActivity(intentLogin);
                }
                getActivity().finish();
            } else if (jumpType.equals("02")) {
                getActivity().finish();
            }
        }
    }
    /**
     * 获取手机号码进行打码
     */
    private String mobileCoding(){
        // Indexes 3 to 6 are replaced by four asterisks, so "12345678901" becomes "123****8901"; a
        // null or empty number gives an empty hint.
        String mobile = SpUtils.getUserInfo().getMobile();
        if (!TextUtils.isEmpty(mobile)){
            StringBuilder builder = new StringBuilder(mobile);
            builder = builder.replace(3, 7, "****");
            return builder.toString();
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks so the countdown callbacks cannot touch views after
        // destruction.
        if (null != disposable) {
            disposable.dispose();
        }
    }
}
