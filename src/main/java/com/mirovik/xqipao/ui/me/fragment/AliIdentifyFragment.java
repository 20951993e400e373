/*
 * Collects a real name, an 18-character ID number, an 11-character phone number and its SMS code,
 * then opens the face check screen with the name and ID number. The code view's send listener
 * validates the phone, requests a code of type 6 with the stored token, and starts the countdown
 * only when the request answers. onViewClicked checks the fields in order and routes on success;
 * the phone and code are checked but not passed on. Pending code requests are disposed of when the
 * view is destroyed.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.widget.IdentifyCodeView;
import com.mirovik.xqipao.widget.IdentifyEditView;
import com.torbeno.libcommon.utils.SpUtils;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Quick real-name check: name, ID number and the phone's SMS code, then the face liveness check
 * (/me/FaceMainActivity jumpType "02", name, sfz), which reports the result itself.
 */
public class AliIdentifyFragment extends BaseFragment<IPresenter> {

    @BindView(R.id.iev_name)
    IdentifyEditView mIevName;
    @BindView(R.id.iev_no)
    IdentifyEditView mIevNo;
    @BindView(R.id.iev_phone)
    IdentifyEditView mIevPhone;
    @BindView(R.id.tv_tip_title)
    TextView mTvTipTitle;
    @BindView(R.id.tv_remark1)
    TextView mTvRemark1;
    @BindView(R.id.tv_remark2)
    TextView mTvRemark2;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.icv_code)
    IdentifyCodeView mIcvCode;

    /**
     * Holds the code request subscriptions; cleared in onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ali_identify;
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter; the code request goes straight to RemoteDataSource.
        return null;
    }

    @Override
    protected void initView(View view) {
        mIevName.setTitle("真实姓名");
        mIevNo.setTitle("身份证号");
        mIevPhone.setTitle("手机号");
        mIevPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mTvTipTitle.setText("温馨提示");
        mTvRemark1.setText("1. 认证信息仅用于身份核验，不会对外公开");
        mTvRemark2.setText("2. 提交后需完成人脸识别");
        mTvSubmit.setText("下一步");
        mIcvCode.setOnSendListener(() -> {
            String mobile = mIevPhone.getText();
            // Only the length is checked: any 11-character entry is accepted, and shorter or
            // longer ones stop here with a toast.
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
                    // The countdown starts only after a successful answer, so a failed request
                    // does not start it.
                    mIcvCode.startCountDown();
                }
            });
        });
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        String name = mIevName.getText();
        String no = mIevNo.getText();
        // Checks run in order and only the first failure is reported: the name, then the ID
        // length, the phone length and a non-empty code.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
        } else if (no.length() != 18) {
            ToastUtils.showShort("请输入正确的身份证号");
        } else if (mIevPhone.getText().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (TextUtils.isEmpty(mIcvCode.getCode())) {
            ToastUtils.showShort("请输入验证码");
        } else {
            // Only the name and ID number travel on, with jumpType "02"; this fragment gets no
            // result back.
            ARouter.getInstance().build("/me/FaceMainActivity")
                    .withString("jumpType", "02").withString("name", name).withString("sfz", no).navigation();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes of an unanswered code request so its onNext cannot start the countdown on a
        // destroyed view.
        disposables.clear();
        super.onDestroyView();
    }
}
