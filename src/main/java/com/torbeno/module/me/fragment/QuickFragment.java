/*
 * Collects a name, an ID number and a four-character code, showing the stored mobile number partly
 * masked as the phone hint. initView fills the hint and two rule texts; initListener changes each
 * input's frame and icon as focus moves. onViewClicked either asks the presenter for a code or
 * checks the fields and submits them. When the presenter reports the code request succeeded
 * through getCodeSuccess, a countdown disables the code button until it completes, and onDestroy
 * disposes of that subscription.
 */
package com.torbeno.module.me.fragment;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.InputFilterUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.RegexpUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.QuickAuthContacts;
import com.torbeno.module.me.presenter.QuickAuthPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class QuickFragment extends BaseMvpFragment<QuickAuthPresenter> implements QuickAuthContacts.View {


    @BindView(R2.id.iv_name)
    ImageView ivName;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.rl_name)
    RelativeLayout rlName;
    @BindView(R2.id.iv_sfz)
    ImageView ivSfz;
    @BindView(R2.id.tv_sfz)
    TextView tvSfz;
    @BindView(R2.id.rl_sfz)
    RelativeLayout rlSfz;
    @BindView(R2.id.iv_phone_number)
    ImageView ivPhoneNumber;
    @BindView(R2.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R2.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R2.id.iv_yzm)
    ImageView ivYzm;
    @BindView(R2.id.tv_get_yzm)
    TextView tvGetYzm;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_sfz)
    EditText etSfz;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_yzm)
    EditText etYzm;
    @BindView(R2.id.rl_yzm)
    RelativeLayout rlYzm;
    @BindView(R2.id.tv_remarks1)
    TextView tvRemarks1;
    @BindView(R2.id.tv_remarks2)
    TextView tvRemarks2;
    /**
     * Countdown subscription started by yzmTimes; null until the first code request succeeds.
     */
    private Disposable disposable;

    @Override
    protected QuickAuthPresenter bindPresenter() {
        // getActivity returns null when the fragment is detached, so the presenter gets a null
        // context in that case.
        return new QuickAuthPresenter(this, getActivity());
    }

    public static QuickFragment newInstance() {
        return new QuickFragment();
    }

    @Override
    protected void initView() {
        // Shows the masked number from mobileCoding, or no hint when none is stored.
        etPhone.setHint(mobileCoding());
        String str1 = getResources().getString(R.string.me_quick_first_txt1);
         // SpanUtils applies setBold to the most recently appended segment, so only the leading
         // text is bold and the rule text after it is plain.
         SpannableStringBuilder str_rule1 = new SpanUtils()
                .append(str1)
                .setBold()
                .append(getResources().getString(R.string.me_quick_real_name_rule1))
                .create();
        tvRemarks1.setText(str_rule1);
        String str2 = getResources().getString(R.string.me_quick_first_txt2);
        SpannableStringBuilder str_rule2 = new SpanUtils()
                .append(str2)
                .setBold()
                .append(getResources().getString(R.string.me_quick_real_name_rule2))
                .create();
        tvRemarks2.setText(str_rule2);
        InputFilterUtils.setEditTextInhibitInputSpaChat(etName);
    }

    @Override
    protected void initListener() {
        super.initListener();
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Skips the update when the bound fields have already been nulled by unbind.
                if (etName == null) {
                    return;
                }
                rlName.setBackgroundResource(hasFocus ? R.drawable.me_bg_edit_select : R.drawable.me_bg_edit_normal);
                ivName.setImageResource(hasFocus ? R.mipmap.me_name_current : R.mipmap.me_name);
            }
        });
        etSfz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etSfz == null) {
                    return;
                }
                rlSfz.setBackgroundResource(hasFocus ? R.drawable.me_bg_edit_select : R.drawable.me_bg_edit_normal);
                ivSfz.setImageResource(hasFocus ? R.mipmap.me_idcard_active : R.mipmap.me_idcard);
            }
        });
        etYzm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etYzm == null) {
                    return;
                }
                rlYzm.setBackgroundResource(hasFocus ? R.drawable.me_bg_edit_select : R.drawable.me_bg_edit_normal);
                ivYzm.setImageResource(hasFocus ? R.mipmap.me_yzm_active : R.mipmap.me_yzm);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        LogUtils.d("TAG","QuickFragment---------------------我被启动了"  );
        return R.layout.me_fragment_quick_real_name;
    }

    @OnClick({R2.id.tv_get_yzm, R2.id.tv_submit})
    public void onViewClicked(View view) {
        // Compares against R.id values because the binding class registers the click listener
        // using R.id.
        int id = view.getId();
        if (id == R.id.tv_get_yzm) {
            // Only the request is sent here; the countdown starts in getCodeSuccess, so a failed
            // request leaves the button usable.
            MvpPre.codeAuth();
        } else if (id == R.id.tv_submit) {
            new RegexpUtils();

            String name = etName.getText().toString();
            String sfz = etSfz.getText().toString();
            String yzm = etYzm.getText().toString();

            // Any empty field stops submission with a toast; the phone field is not read because
            // it only shows a hint.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sfz) || TextUtils.isEmpty(yzm)) {
                ToastUtils.show("请填写完整的信息");
            }else{
                // The ID number is checked first, so an entry with both a bad ID and a short code
                // shows only the ID message.
                if (!RegexpUtils.isIDCode(sfz)) {
                    ToastUtils.show("身份证号码有误");
                    return;
                }
                // The code must be exactly four characters: "123" and "12345" are both rejected.
                if (yzm.length() != 4) {
                    ToastUtils.show("请输入完整的验证码");
                    return;
                }
                MvpPre.getAuthParams(name,sfz,yzm);
            }
        }
    }

    private void yzmTimes() {
        // Emits 1 through 60, the first at once and then one per second, on the main thread so the
        // button can be changed; completion follows the value 60.
        disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 60 - aLong is computed before the string join, so the label reads 59
                        // when aLong is 1 and 0 when aLong is 60.
                        tvGetYzm.setText(60 - aLong + "秒后重发");
                        tvGetYzm.setClickable(false);
                        tvGetYzm.setEnabled(false);
                        tvGetYzm.setBackgroundResource(R.drawable.me_bg_enabel_get_ver_code);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the last tick and restores the button's text, clickability
                        // and background.
                        tvGetYzm.setText("获取验证码");
                        tvGetYzm.setClickable(true);
                        tvGetYzm.setEnabled(true);
                        tvGetYzm.setBackgroundResource(R.drawable.me_bg_get_ver_code);
                    }
                })
                .subscribe();
    }

    private String mobileCoding() {
        String mobile = SpUtils.getUserInfo().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            StringBuilder phone = new StringBuilder(mobile);
            // Replaces indices 3 to 6 with four asterisks: "12345678901" becomes "123****8901"; a
            // number shorter than three characters makes replace throw.
            phone.replace(3, 7, "****");
            return phone.toString();
        }
        return "";
    }

    @Override
    public void getCodeSuccess() {
        // Starts the countdown only after the presenter confirms the code request.
        yzmTimes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks no longer touch the button after the fragment is destroyed.
        if (disposable != null)
            disposable.dispose();
    }
}
