/*
 * Collects the data for a manual real-name check and sends it. The phone field's send action
 * requests a code and then starts the countdown. Each of the three camera taps opens the gallery
 * with request code 100 plus the slot; onActivityResult uploads the picked image, stores its
 * address in photos and shows it in that slot's preview. submit checks the name, ID number, code
 * and all three photos, then calls nameAuth with the handheld photo ahead of front and back.
 * Success posts NameIdentifySuccessEvent; failure re-enables the button.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.data.even.NameIdentifySuccessEvent;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.widget.IdentifyCodeView;
import com.mirovik.xqipao.widget.IdentifyEditView;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Manual real-name check: name, ID number, phone code and three photos (ID front, back, holding the
 * ID), each uploaded to the file store; then /api/user/auth (userId, fullName, idNumber, idCard =
 * the handheld photo, front, back). A sent application posts NameIdentifySuccessEvent, on which the
 * page reloads the check's state.
 */
public class ManualIdentifyFragment extends BaseFragment<IPresenter> {

    @BindView(R.id.iev_name)
    IdentifyEditView mIevName;
    @BindView(R.id.iev_no)
    IdentifyEditView mIevNo;
    @BindView(R.id.iev_phone)
    IdentifyEditView mIevPhone;
    @BindView(R.id.tv_tip_title)
    TextView mTvTipTitle;
    @BindView(R.id.id_1)
    ImageView mId1;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.iv_camera1)
    ImageView mIvCamera1;
    @BindView(R.id.id_2)
    ImageView mId2;
    @BindView(R.id.iv_2)
    ImageView mIv2;
    @BindView(R.id.iv_camera2)
    ImageView mIvCamera2;
    @BindView(R.id.id_3)
    ImageView mId3;
    @BindView(R.id.iv_camera3)
    ImageView mIvCamera3;
    @BindView(R.id.cl_idcard)
    ConstraintLayout mClIdcard;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.icv_code)
    IdentifyCodeView mIcvCode;
    @BindView(R.id.iv_shadow1)
    ImageView mIvShadow1;
    @BindView(R.id.iv_shadow2)
    ImageView mIvShadow2;
    @BindView(R.id.iv_shadow3)
    ImageView mIvShadow3;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /** Uploaded addresses of the front, back and handheld photos. */
    private final String[] photos = new String[3];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manual_identify;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        mIevName.setTitle("真实姓名");
        mIevNo.setTitle("身份证号");
        mIevPhone.setTitle("手机号");
        // Only sets the keyboard type; the length check in the send listener still guards the
        // value.
        mIevPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mTvTipTitle.setText("请上传身份证照片");
        mTvSubmit.setText("提交审核");
        // Only an 11-character number requests a code, and the countdown starts only after the
        // server answers with success.
        mIcvCode.setOnSendListener(() -> {
            String mobile = mIevPhone.getText();
            if (mobile.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            RemoteDataSource.getInstance().sendCode(SpUtils.getToken(), mobile, 6, new BaseObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(String s) {
                    mIcvCode.startCountDown();
                }
            });
        });
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // A camera icon and its shadow open the same slot: the first pair stores at 0 (front), the
        // second at 1 (back), the third at 2 (handheld).
        if (id == R.id.iv_camera1 || id == R.id.iv_shadow1) {
            pick(0);
        } else if (id == R.id.iv_camera2 || id == R.id.iv_shadow2) {
            pick(1);
        } else if (id == R.id.iv_camera3 || id == R.id.iv_shadow3) {
            pick(2);
        } else if (id == R.id.tv_exam) {
            ToastUtils.showShort("请保证证件四角完整、文字清晰、无反光");
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * The slot rides in the request code; slot 2 goes out as 102 and onActivityResult subtracts
     * 100 again.
     */
    private void pick(int index) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(100 + index);
    }

    private ImageView preview(int index) {
        // Maps a slot to the view its upload is shown in: 0 to mIv1, 1 to mIv2 and 2 to mId3.
        return index == 0 ? mIv1 : index == 1 ? mIv2 : mId3;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Undoes the offset; codes outside 100–102, a cancelled pick or null data return here.
        int index = requestCode - 100;
        if (index < 0 || index > 2 || resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (null == result || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // Uses the compressed file when the selector produced one.
        File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
        String path = OSSOperUtils.getPath(file, 0);
        OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                // The address is recorded before switching to the UI thread, so submit can see it
                // even when no activity is left to draw the preview; the preview is loaded only
                // while both an activity and a context exist.
                photos[index] = String.format("https://%s/%s", "media-bucket.example", path);
                if (null != getActivity()) {
                    getActivity().runOnUiThread(() -> {
                        if (null != mContext) {
                            ImageLoader.loadImage(mContext, preview(index), photos[index]);
                        }
                    });
                }
            }

            @Override
            public void onFail() {
                // A failed upload leaves the slot's earlier address, if any, in place.
                if (null != getActivity()) {
                    getActivity().runOnUiThread(() -> ToastUtils.showShort("上传失败"));
                }
            }
        });
    }

    private void submit() {
        String name = mIevName.getText();
        String no = mIevNo.getText();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        // Only the length is checked, which must be exactly 18 characters.
        if (no.length() != 18) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        // The code is checked for presence only; nameAuth takes no code argument.
        if (TextUtils.isEmpty(mIcvCode.getCode())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Any empty slot stops submit, so all three uploads must have succeeded.
        for (String photo : photos) {
            if (TextUtils.isEmpty(photo)) {
                ToastUtils.showShort("请上传完整的身份证照片");
                return;
            }
        }
        // Stays disabled after success; only an error re-enables it, after the base handler runs.
        mTvSubmit.setEnabled(false);
        // Argument order: user id, name, ID number, then the handheld photo (slot 2), the front
        // (slot 0) and the back (slot 1).
        RemoteDataSource.getInstance().nameAuth(SpUtils.getUserId(), name, no, photos[2], photos[0], photos[1], new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort("提交成功，请等待审核");
                EventBus.getDefault().post(new NameIdentifySuccessEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != mTvSubmit) mTvSubmit.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown runs.
        disposables.clear();
        super.onDestroyView();
    }
}
